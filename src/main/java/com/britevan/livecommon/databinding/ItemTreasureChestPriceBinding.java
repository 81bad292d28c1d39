/*
 * Exposes only the root, as it declares no view fields; its constructor simply hands the component
 * and root view up to RootOnlyBinding.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.item_treasure_chest_price: the root alone (RootOnlyBinding).
 */
public abstract class ItemTreasureChestPriceBinding extends RootOnlyBinding {

    protected ItemTreasureChestPriceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
