/*
 * Instantiable subclass of ItemWatchNumberBinding; it adds nothing and passes both constructor
 * arguments through to its parent.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemWatchNumberBindingImpl extends ItemWatchNumberBinding {

    public ItemWatchNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
