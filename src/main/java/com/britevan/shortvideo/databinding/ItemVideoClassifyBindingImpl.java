/*
 * Concrete form of ItemVideoClassifyBinding. It passes its two arguments straight to that
 * constructor and adds nothing.
 */
package com.britevan.shortvideo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemVideoClassifyBindingImpl extends ItemVideoClassifyBinding {

    public ItemVideoClassifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
