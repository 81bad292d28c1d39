package com.britevan.trend.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_trend_picture, one picture of a post's grid (trend PictureAdapter).
 */
public abstract class ItemTrendPictureBinding extends ViewDataBinding {
    public final ImageView ivPicture;

    protected ItemTrendPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivPicture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
    }
}
