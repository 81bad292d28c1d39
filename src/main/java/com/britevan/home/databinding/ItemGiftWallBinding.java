/*
 * Declares the three child views of a gift-wall cell, an image view and two text views, as public
 * final fields. The constructor sets each of them once, from the views that
 * ItemGiftWallBindingImpl found in the inflated item.
 */
package com.britevan.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_gift_wall, one gift of a gift wall (GiftWallAdapter).
 */
public abstract class ItemGiftWallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftNum;

    /**
     * _localFieldCount is the number of observable fields the binding watches.
     * ItemGiftWallBindingImpl passes 0, since it watches none.
     */
    protected ItemGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGift, TextView tvGiftName, TextView tvGiftNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.tvGiftName = tvGiftName;
        this.tvGiftNum = tvGiftNum;
    }
}
