/*
 * The instantiable class behind ItemRoomModeLayoutBinding; it holds no state and forwards both
 * constructor arguments unchanged to its parent.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemRoomModeLayoutBindingImpl extends ItemRoomModeLayoutBinding {

    public ItemRoomModeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
