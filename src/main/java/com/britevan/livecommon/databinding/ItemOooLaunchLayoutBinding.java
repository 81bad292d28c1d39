/*
 * Carries no view fields of its own, so users of this type get the root alone; construction passes
 * component and root straight to RootOnlyBinding.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.item_ooo_launch_layout: the root alone (RootOnlyBinding).
 */
public abstract class ItemOooLaunchLayoutBinding extends RootOnlyBinding {

    protected ItemOooLaunchLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
