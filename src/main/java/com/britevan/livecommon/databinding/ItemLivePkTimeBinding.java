/*
 * Exposes nothing beyond the root view, since it declares no fields; its protected constructor
 * simply relays component and root to RootOnlyBinding.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.item_live_pk_time: the root alone (RootOnlyBinding).
 */
public abstract class ItemLivePkTimeBinding extends RootOnlyBinding {

    protected ItemLivePkTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
