/*
 * Declares no views or variables of its own. Its protected constructor only forwards the binding
 * component and root view to RootOnlyBinding, so instances come from ItemLiveAdsBindingImpl.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.item_live_ads: the root alone (RootOnlyBinding).
 */
public abstract class ItemLiveAdsBinding extends RootOnlyBinding {

    protected ItemLiveAdsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
