/*
 * Concrete form of ItemRoomMoreButtonLayoutBinding with no members of its own, handing component
 * and root to the parent constructor as received.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemRoomMoreButtonLayoutBindingImpl extends ItemRoomMoreButtonLayoutBinding {

    public ItemRoomMoreButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
