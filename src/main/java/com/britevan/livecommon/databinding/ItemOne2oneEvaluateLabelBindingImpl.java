/*
 * Instantiable form of ItemOne2oneEvaluateLabelBinding; it adds no fields or behavior and hands
 * both arguments to its parent unchanged.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemOne2oneEvaluateLabelBindingImpl extends ItemOne2oneEvaluateLabelBinding {

    public ItemOne2oneEvaluateLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
