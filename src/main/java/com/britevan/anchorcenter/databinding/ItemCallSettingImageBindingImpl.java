package com.britevan.anchorcenter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The concrete call setting image item binding, passing the component and root straight to the
 * parent.
 */
public class ItemCallSettingImageBindingImpl extends ItemCallSettingImageBinding {

    public ItemCallSettingImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
