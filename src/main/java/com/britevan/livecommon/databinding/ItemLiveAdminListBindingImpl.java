/*
 * The instantiable subclass of ItemLiveAdminListBinding; its public constructor passes both
 * arguments up unchanged.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemLiveAdminListBindingImpl extends ItemLiveAdminListBinding {

    public ItemLiveAdminListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
