package com.britevan.anchorcenter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The concrete user task item binding, passing the component and root straight to the parent.
 */
public class ItemUserTaskBindingImpl extends ItemUserTaskBinding {

    public ItemUserTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
