/*
 * Concrete type for ItemLivePkTimeBinding, adding no members and forwarding its two constructor
 * arguments as given.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemLivePkTimeBindingImpl extends ItemLivePkTimeBinding {

    public ItemLivePkTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
