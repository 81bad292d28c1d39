/*
 * Instantiable subclass of ItemTreasureChestGiftBinding; it adds no fields or logic and relays
 * both constructor arguments to its parent as given.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemTreasureChestGiftBindingImpl extends ItemTreasureChestGiftBinding {

    public ItemTreasureChestGiftBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
