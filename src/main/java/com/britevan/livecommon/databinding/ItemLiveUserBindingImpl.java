/*
 * The concrete subclass of ItemLiveUserBinding; it keeps no state and relays component and root to
 * its parent.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemLiveUserBindingImpl extends ItemLiveUserBinding {

    public ItemLiveUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
