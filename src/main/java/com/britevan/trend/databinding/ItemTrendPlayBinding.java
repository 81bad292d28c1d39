/*
 * Keeps the sixteen views of one full-screen post page as final fields, filled once by the
 * constructor, and keeps the post shown in mViewModel. Writing the model and rebinding are left to
 * the implementing class's setViewModel. getViewModel hands the same object back, so code that
 * holds only the binding can reach the post it shows.
 */
package com.britevan.trend.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.tencent.rtmp.ui.TXCloudVideoView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_trend_play, one post of the full-screen player (TrendPlayAdapter), with one variable, viewModel: the author's name and avatar and the like and comment counts are bound from it.
 */
public abstract class ItemTrendPlayBinding extends ViewDataBinding {
    /**
     * Fields and constructor parameters run in alphabetical order of the view names; a new view
     * goes in at its sorted place in both.
     */
    public final ImageView ivLike;
    public final ImageView ivUserAvatar;
    public final ImageView ivVideoCover;
    public final ImageView ivVideoPlay;
    public final LinearLayout layoutComment;
    public final LinearLayout layoutLike;
    public final LinearLayout layoutShare;
    public final TextView tvAddress;
    public final TextView tvCommentNum;
    public final TextView tvFollow;
    public final TextView tvLikeNum;
    public final TextView tvPicNum;
    public final TextView tvTime;
    public final TextView tvVideoTitle;
    /**
     * A video surface view from the imported com.tencent.rtmp.ui package, not a platform widget.
     */
    public final TXCloudVideoView txVideoView;
    public final ViewPager viewpager;

    /**
     * Null until a model is set.
     */
    protected ApiUserVideo mViewModel;

    protected ItemTrendPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivLike
            , ImageView ivUserAvatar
            , ImageView ivVideoCover
            , ImageView ivVideoPlay
            , LinearLayout layoutComment
            , LinearLayout layoutLike
            , LinearLayout layoutShare
            , TextView tvAddress
            , TextView tvCommentNum
            , TextView tvFollow
            , TextView tvLikeNum
            , TextView tvPicNum
            , TextView tvTime
            , TextView tvVideoTitle
            , TXCloudVideoView txVideoView
            , ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLike = ivLike;
        this.ivUserAvatar = ivUserAvatar;
        this.ivVideoCover = ivVideoCover;
        this.ivVideoPlay = ivVideoPlay;
        this.layoutComment = layoutComment;
        this.layoutLike = layoutLike;
        this.layoutShare = layoutShare;
        this.tvAddress = tvAddress;
        this.tvCommentNum = tvCommentNum;
        this.tvFollow = tvFollow;
        this.tvLikeNum = tvLikeNum;
        this.tvPicNum = tvPicNum;
        this.tvTime = tvTime;
        this.tvVideoTitle = tvVideoTitle;
        this.txVideoView = txVideoView;
        this.viewpager = viewpager;
    }

    public abstract void setViewModel(ApiUserVideo viewModel);

    /**
     * Returns the last model set, or null if none has been set; it reads the field directly and
     * triggers no rebind.
     */
    public ApiUserVideo getViewModel() {
        return mViewModel;
    }
}
