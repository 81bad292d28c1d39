/*
 * Declares no views or variables of its own. Its protected constructor only forwards the binding
 * component and root view to RootOnlyBinding, so instances come from a subclass such as
 * InfoGuardListItmeBindingImpl.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.info_guard_list_itme: the root alone (RootOnlyBinding).
 */
public abstract class InfoGuardListItmeBinding extends RootOnlyBinding {

    protected InfoGuardListItmeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
