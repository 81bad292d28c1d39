package com.britevan.shortvideo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Holds R.layout.item_my_view: the root alone (RootOnlyBinding).
 */
public abstract class ItemMyViewBinding extends RootOnlyBinding {

    protected ItemMyViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
