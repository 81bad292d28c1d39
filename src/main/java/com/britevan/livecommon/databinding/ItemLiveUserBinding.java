/*
 * No child views are declared here, so only the root is available; the constructor passes
 * component and root on to RootOnlyBinding.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.item_live_user: the root alone (RootOnlyBinding).
 */
public abstract class ItemLiveUserBinding extends RootOnlyBinding {

    protected ItemLiveUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
