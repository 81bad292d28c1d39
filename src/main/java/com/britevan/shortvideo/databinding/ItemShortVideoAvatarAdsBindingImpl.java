/*
 * Concrete form of the avatar ads binding: it passes both arguments unchanged to
 * ItemShortVideoAvatarAdsBinding's constructor and adds nothing.
 */
package com.britevan.shortvideo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemShortVideoAvatarAdsBindingImpl extends ItemShortVideoAvatarAdsBinding {

    public ItemShortVideoAvatarAdsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
