package com.britevan.anchorcenter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The concrete anchor task item binding, passing the component and root straight to the parent.
 */
public class ItemAnchorTaskBindingImpl extends ItemAnchorTaskBinding {

    public ItemAnchorTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
