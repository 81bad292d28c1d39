/*
 * The instantiable subclass of ItemLiveGapListBinding; it adds nothing and passes both constructor
 * arguments straight through.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemLiveGapListBindingImpl extends ItemLiveGapListBinding {

    public ItemLiveGapListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
