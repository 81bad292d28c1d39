/*
 * Gives the call setting image item a typed binding with no view fields or variables, so the
 * item's views are reached from the root held by RootOnlyBinding.
 */
package com.britevan.anchorcenter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.item_call_setting_image: the root alone (RootOnlyBinding).
 */
public abstract class ItemCallSettingImageBinding extends RootOnlyBinding {

    protected ItemCallSettingImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
