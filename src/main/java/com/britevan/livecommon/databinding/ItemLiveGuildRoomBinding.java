/*
 * Declares no fields of its own, so callers work with the root view alone; both constructor
 * arguments pass untouched to RootOnlyBinding's constructor.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.item_live_guild_room: the root alone (RootOnlyBinding).
 */
public abstract class ItemLiveGuildRoomBinding extends RootOnlyBinding {

    protected ItemLiveGuildRoomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
