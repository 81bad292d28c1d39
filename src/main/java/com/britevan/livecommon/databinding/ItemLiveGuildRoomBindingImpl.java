/*
 * Instantiable subclass of ItemLiveGuildRoomBinding; it holds no state and passes component and
 * root through unchanged.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemLiveGuildRoomBindingImpl extends ItemLiveGuildRoomBinding {

    public ItemLiveGuildRoomBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
