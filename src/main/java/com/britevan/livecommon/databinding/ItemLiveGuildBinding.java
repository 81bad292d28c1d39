/*
 * Adds no typed child views to its parent, leaving only the root reachable; the constructor hands
 * component and root directly to RootOnlyBinding.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.item_live_guild: the root alone (RootOnlyBinding).
 */
public abstract class ItemLiveGuildBinding extends RootOnlyBinding {

    protected ItemLiveGuildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
