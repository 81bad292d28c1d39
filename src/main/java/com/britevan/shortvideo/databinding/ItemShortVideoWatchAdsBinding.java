/*
 * Adds no views or variables. Both constructor arguments go to RootOnlyBinding, which clears the
 * root's tag and binds nothing.
 */
package com.britevan.shortvideo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Holds R.layout.item_short_video_watch_ads: the root alone (RootOnlyBinding).
 */
public abstract class ItemShortVideoWatchAdsBinding extends RootOnlyBinding {

    protected ItemShortVideoWatchAdsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
