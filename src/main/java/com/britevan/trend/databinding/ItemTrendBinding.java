/*
 * Exposes the 21 views of one post row as final fields, assigned once by the constructor from the
 * views ItemTrendBindingImpl finds; the layout declares no variable, so no setter exists and the
 * views carry no bound data.
 */
package com.britevan.trend.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_trend, one post of the post list (TrendAdapter).
 */
public abstract class ItemTrendBinding extends ViewDataBinding {
    /**
     * Fields run in alphabetical order of the view names, and the Impl fills them from slots in
     * the same order: the five ImageViews come from slots 1 to 5.
     */
    public final ImageView avatarIv;
    public final ImageView coverIv;
    public final ImageView ivNobleAvatarFrame;
    public final ImageView ivNobleGrade;
    public final ImageView ivWealthGradeImg;
    /**
     * The four LinearLayouts take slots 6 to 9, and layoutVideo takes slot 10.
     */
    public final LinearLayout layoutAddress;
    public final LinearLayout layoutDate;
    public final LinearLayout layoutSex;
    public final LinearLayout layoutUserName;
    public final FrameLayout layoutVideo;
    /**
     * nameTv is slot 11 and rvPictures slot 12; the remaining TextViews take 13 to 21.
     */
    public final TextView nameTv;
    public final RecyclerView rvPictures;
    public final TextView tvAddTime;
    public final TextView tvAddress;
    public final TextView tvComment;
    public final TextView tvContent;
    public final TextView tvDateDay;
    public final TextView tvDateMonth;
    public final TextView tvLike;
    public final TextView tvShare;
    public final TextView tvTopic;

    /**
     * With many parameters of the same type, swapping two TextViews still compiles but wires one
     * view under the other's name, so a new view goes in at its sorted place both here and in the
     * Impl.
     */
    protected ItemTrendBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView avatarIv
            , ImageView coverIv
            , ImageView ivNobleAvatarFrame
            , ImageView ivNobleGrade
            , ImageView ivWealthGradeImg
            , LinearLayout layoutAddress
            , LinearLayout layoutDate
            , LinearLayout layoutSex
            , LinearLayout layoutUserName
            , FrameLayout layoutVideo
            , TextView nameTv
            , RecyclerView rvPictures
            , TextView tvAddTime
            , TextView tvAddress
            , TextView tvComment
            , TextView tvContent
            , TextView tvDateDay
            , TextView tvDateMonth
            , TextView tvLike
            , TextView tvShare
            , TextView tvTopic
    ) {
        // The Impl passes 0, as the row watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.coverIv = coverIv;
        this.ivNobleAvatarFrame = ivNobleAvatarFrame;
        this.ivNobleGrade = ivNobleGrade;
        this.ivWealthGradeImg = ivWealthGradeImg;
        this.layoutAddress = layoutAddress;
        this.layoutDate = layoutDate;
        this.layoutSex = layoutSex;
        this.layoutUserName = layoutUserName;
        this.layoutVideo = layoutVideo;
        this.nameTv = nameTv;
        this.rvPictures = rvPictures;
        this.tvAddTime = tvAddTime;
        this.tvAddress = tvAddress;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvDateDay = tvDateDay;
        this.tvDateMonth = tvDateMonth;
        this.tvLike = tvLike;
        this.tvShare = tvShare;
        this.tvTopic = tvTopic;
    }
}
