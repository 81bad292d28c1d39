package com.britevan.anchorcenter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The concrete edit anchor item binding, passing the component and root straight to the parent.
 */
public class ItemEditAnchorBindingImpl extends ItemEditAnchorBinding {

    public ItemEditAnchorBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
