/*
 * Declares the short-video row's thirty views as public final fields, plus the one variable, bean,
 * that the concrete subclass binds. The views arrive already found, through the constructor.
 * setBean is left abstract so the subclass can mark its bindings dirty, while getBean just returns
 * the stored mBean. ShortVideoFragment reaches the player view, the cover and the play icon
 * through these fields.
 */
package com.britevan.shortvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiShortVideoDto;

/**
 * Holds the views of R.layout.item_video_play, one short video of the home tab's pages and of the
 * player (VideoPlayAdapter), with one variable, bean: the author's name and avatar, the like icon
 * and the like and comment counts are bound from it.
 */
public abstract class ItemVideoPlayBinding extends ViewDataBinding {
    public final ImageView ivImagesShadow;
    /**
     * Its icon is chosen from bean.isLike by the subclass's executeBindings.
     */
    public final ImageView ivLike;
    public final ImageView ivPay;
    /**
     * Loaded with the author's avatar through ImageLoader by executeBindings.
     */
    public final ImageView ivUserAvatar;
    /**
     * Hidden by ShortVideoFragment when the player reports its first frame.
     */
    public final ImageView ivVideoCover;
    /**
     * Shown by ShortVideoFragment while a tap has paused the video.
     */
    public final ImageView ivVideoPlay;
    public final LinearLayout layoutAds;
    public final RelativeLayout layoutAdsBanner;
    public final LinearLayout layoutComment;
    public final LinearLayout layoutGift;
    public final LinearLayout layoutInfo;
    public final LinearLayout layoutLike;
    public final LinearLayout layoutOperation;
    public final LinearLayout layoutShare;
    public final LinearLayout layoutTimer;
    public final LinearLayout layoutVoice;
    public final LinearLayout llVideoShop;
    public final RecyclerView recyclerViewTag;
    public final RecyclerView rvAvatarAds;
    public final TextView tvAdsText;
    public final TextView tvAdsTitle;
    /**
     * Shows bean.comments as text.
     */
    public final TextView tvCommentNum;
    public final TextView tvFollow;
    /**
     * Shows bean.likes as text.
     */
    public final TextView tvLikeNum;
    public final TextView tvPicNum;
    public final TextView tvVideoShopName;
    public final TextView tvVideoTitle;
    /**
     * ShortVideoFragment attaches its shared TXVodPlayer here, and a tap on this view toggles
     * pause.
     */
    public final TXCloudVideoView txVideoView;
    public final SeekBar videoSeekBar;
    public final ViewPager viewpager;

    /**
     * Last value passed to setBean, null until then. executeBindings reads it and writes nothing
     * while it is null.
     */
    protected ApiShortVideoDto mBean;

    /**
     * The view parameters must come in the order the subclass casts its binding slots, 2 to 31.
     * Swapping two views of the same type would wire the wrong fields without any error.
     */
    protected ItemVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivImagesShadow
            , ImageView ivLike
            , ImageView ivPay
            , ImageView ivUserAvatar
            , ImageView ivVideoCover
            , ImageView ivVideoPlay
            , LinearLayout layoutAds
            , RelativeLayout layoutAdsBanner
            , LinearLayout layoutComment
            , LinearLayout layoutGift
            , LinearLayout layoutInfo
            , LinearLayout layoutLike
            , LinearLayout layoutOperation
            , LinearLayout layoutShare
            , LinearLayout layoutTimer
            , LinearLayout layoutVoice
            , LinearLayout llVideoShop
            , RecyclerView recyclerViewTag
            , RecyclerView rvAvatarAds
            , TextView tvAdsText
            , TextView tvAdsTitle
            , TextView tvCommentNum
            , TextView tvFollow
            , TextView tvLikeNum
            , TextView tvPicNum
            , TextView tvVideoShopName
            , TextView tvVideoTitle
            , TXCloudVideoView txVideoView
            , SeekBar videoSeekBar
            , ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImagesShadow = ivImagesShadow;
        this.ivLike = ivLike;
        this.ivPay = ivPay;
        this.ivUserAvatar = ivUserAvatar;
        this.ivVideoCover = ivVideoCover;
        this.ivVideoPlay = ivVideoPlay;
        this.layoutAds = layoutAds;
        this.layoutAdsBanner = layoutAdsBanner;
        this.layoutComment = layoutComment;
        this.layoutGift = layoutGift;
        this.layoutInfo = layoutInfo;
        this.layoutLike = layoutLike;
        this.layoutOperation = layoutOperation;
        this.layoutShare = layoutShare;
        this.layoutTimer = layoutTimer;
        this.layoutVoice = layoutVoice;
        this.llVideoShop = llVideoShop;
        this.recyclerViewTag = recyclerViewTag;
        this.rvAvatarAds = rvAvatarAds;
        this.tvAdsText = tvAdsText;
        this.tvAdsTitle = tvAdsTitle;
        this.tvCommentNum = tvCommentNum;
        this.tvFollow = tvFollow;
        this.tvLikeNum = tvLikeNum;
        this.tvPicNum = tvPicNum;
        this.tvVideoShopName = tvVideoShopName;
        this.tvVideoTitle = tvVideoTitle;
        this.txVideoView = txVideoView;
        this.videoSeekBar = videoSeekBar;
        this.viewpager = viewpager;
    }

    /**
     * The subclass stores the bean, marks it dirty and schedules a rebind.
     */
    public abstract void setBean(ApiShortVideoDto bean);

    /**
     * Returns the stored bean without triggering any binding.
     */
    public ApiShortVideoDto getBean() {
        return mBean;
    }
}
