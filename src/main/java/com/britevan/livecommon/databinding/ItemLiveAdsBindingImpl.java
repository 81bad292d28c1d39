/*
 * The instantiable subclass of ItemLiveAdsBinding; its public constructor passes both arguments up
 * unchanged.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemLiveAdsBindingImpl extends ItemLiveAdsBinding {

    public ItemLiveAdsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
