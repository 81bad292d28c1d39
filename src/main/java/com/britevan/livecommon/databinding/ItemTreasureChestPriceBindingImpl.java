/*
 * The concrete type for ItemTreasureChestPriceBinding; it keeps no state and passes component and
 * root unchanged into the parent constructor.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemTreasureChestPriceBindingImpl extends ItemTreasureChestPriceBinding {

    public ItemTreasureChestPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
