package com.britevan.anchorcenter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The concrete live data item binding, passing the component and root straight to the parent.
 */
public class ItemLiveDataBindingImpl extends ItemLiveDataBinding {

    public ItemLiveDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
