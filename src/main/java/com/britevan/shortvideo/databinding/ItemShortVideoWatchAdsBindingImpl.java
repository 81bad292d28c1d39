/*
 * Concrete, instantiable form of ItemShortVideoWatchAdsBinding. It calls that constructor
 * unchanged and holds no views of its own.
 */
package com.britevan.shortvideo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemShortVideoWatchAdsBindingImpl extends ItemShortVideoWatchAdsBinding {

    public ItemShortVideoWatchAdsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
