/*
 * Concrete form of ItemVideoHotBinding. It forwards both arguments to that constructor and adds no
 * views or logic.
 */
package com.britevan.shortvideo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemVideoHotBindingImpl extends ItemVideoHotBinding {

    public ItemVideoHotBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
