/*
 * Concrete form of ItemLiveGuildBinding with no fields or logic of its own, forwarding component
 * and root upward.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemLiveGuildBindingImpl extends ItemLiveGuildBinding {

    public ItemLiveGuildBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
