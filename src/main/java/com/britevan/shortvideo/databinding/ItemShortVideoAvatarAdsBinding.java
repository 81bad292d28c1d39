/*
 * Declares the binding type for the avatar ads cell of the short video list and adds no fields.
 * Its protected constructor leaves creation to a subclass.
 */
package com.britevan.shortvideo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Holds R.layout.item_short_video_avatar_ads: the root alone (RootOnlyBinding).
 */
public abstract class ItemShortVideoAvatarAdsBinding extends RootOnlyBinding {

    protected ItemShortVideoAvatarAdsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
