/*
 * Adds no child-view fields, so callers reach only the root view; the constructor relays component
 * and root straight to RootOnlyBinding.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.kick_list_itme: the root alone (RootOnlyBinding).
 */
public abstract class KickListItmeBinding extends RootOnlyBinding {

    protected KickListItmeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
