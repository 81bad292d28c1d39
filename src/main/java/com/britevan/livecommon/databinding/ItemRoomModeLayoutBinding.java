/*
 * Adds no child-view fields to RootOnlyBinding, so only the root is exposed; its constructor
 * relays component and root without change.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.item_room_mode_layout: the root alone (RootOnlyBinding).
 */
public abstract class ItemRoomModeLayoutBinding extends RootOnlyBinding {

    protected ItemRoomModeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
