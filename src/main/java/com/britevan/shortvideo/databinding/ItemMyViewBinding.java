package com.britevan.shortvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_my_view, one video of the home page's 视频 tab (MyViewFragment).
 */
public abstract class ItemMyViewBinding extends ViewDataBinding {
    public final ImageView ivCover;
    public final TextView tvTitle;

    protected ItemMyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }
}
