/*
 * Declares no view fields, so this type gives access to the root alone; its constructor forwards
 * component and root unchanged to RootOnlyBinding.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.item_watch_number: the root alone (RootOnlyBinding).
 */
public abstract class ItemWatchNumberBinding extends RootOnlyBinding {

    protected ItemWatchNumberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
