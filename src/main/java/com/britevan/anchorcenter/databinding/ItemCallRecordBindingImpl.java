package com.britevan.anchorcenter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The concrete call record item binding, passing the component and root straight to the parent.
 */
public class ItemCallRecordBindingImpl extends ItemCallRecordBinding {

    public ItemCallRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
