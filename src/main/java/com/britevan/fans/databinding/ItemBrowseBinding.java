/*
 * Holds the nine id views of one visit row and the ApiUserBrowse it shows. A subclass hands the
 * views to the constructor in field order and implements setViewModel. getViewModel returns
 * whatever mViewModel holds, which may be null.
 */
package com.britevan.fans.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.britevan.buscommon.modelvo.ApiUserBrowse;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_browse, one visit in the visitor list: the views with ids, and the
 * ApiUserBrowse the row shows (viewModel).
 */
public abstract class ItemBrowseBinding extends ViewDataBinding {

    public final RoundedImageView ivAvatar;
    public final ImageView ivGrade;
    public final ImageView ivNobleAvatarFrame;
    public final ImageView ivSex;
    public final RelativeLayout layoutBrowse;
    public final TextView tvAge;
    public final TextView tvLiaoTa;
    public final TextView tvTime;
    public final TextView tvUserName;

    /**
     * Protected so a subclass's setViewModel can store the row's value here; nothing in this class
     * sets it.
     */
    @Nullable
    protected ApiUserBrowse mViewModel;

    /**
     * Each of the nine views is stored as given, with no null check, and _localFieldCount goes on
     * to ViewDataBinding as its count of observed fields.
     */
    protected ItemBrowseBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RoundedImageView ivAvatar,
            ImageView ivGrade,
            ImageView ivNobleAvatarFrame,
            ImageView ivSex,
            RelativeLayout layoutBrowse,
            TextView tvAge,
            TextView tvLiaoTa,
            TextView tvTime,
            TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivGrade = ivGrade;
        this.ivNobleAvatarFrame = ivNobleAvatarFrame;
        this.ivSex = ivSex;
        this.layoutBrowse = layoutBrowse;
        this.tvAge = tvAge;
        this.tvLiaoTa = tvLiaoTa;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    /**
     * Left to the subclass; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable ApiUserBrowse viewModel);

    @Nullable
    public ApiUserBrowse getViewModel() {
        return mViewModel;
    }
}
