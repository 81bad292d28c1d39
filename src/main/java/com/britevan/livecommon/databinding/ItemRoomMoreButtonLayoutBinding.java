/*
 * Declares no fields, so code using this binding reaches the root view only; the protected
 * constructor passes component and root straight to RootOnlyBinding.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.item_room_more_button_layout: the root alone (RootOnlyBinding).
 */
public abstract class ItemRoomMoreButtonLayoutBinding extends RootOnlyBinding {

    protected ItemRoomMoreButtonLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
