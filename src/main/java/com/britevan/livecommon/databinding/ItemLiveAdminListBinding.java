/*
 * Declares no views or variables of its own. Its protected constructor only forwards the binding
 * component and root view to RootOnlyBinding, so instances come from a subclass such as
 * ItemLiveAdminListBindingImpl.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.item_live_admin_list: the root alone (RootOnlyBinding).
 */
public abstract class ItemLiveAdminListBinding extends RootOnlyBinding {

    protected ItemLiveAdminListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
