/*
 * Holds the nine id views of one follow row and the ApiUserAtten it shows. A subclass supplies the
 * views to the constructor in field order and provides setViewModel. getViewModel reads back
 * mViewModel, which stays null until something stores a value.
 */
package com.britevan.fans.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_follow, one row of the follow list: the views with ids, and the ApiUserAtten
 * the row shows (viewModel).
 */
public abstract class ItemFollowBinding extends ViewDataBinding {

    public final RoundedImageView ivAvatar;
    public final ImageView ivGrade;
    public final ImageView ivNobleAvatarFrame;
    public final ImageView ivSex;
    public final RelativeLayout layoutBrowse;
    public final TextView tvAge;
    public final TextView tvLiaoTa;
    public final TextView tvUserName;
    public final TextView voiceOrLiveIv;

    /**
     * Written only by subclass code; this class just reads it in getViewModel.
     */
    @Nullable
    protected ApiUserAtten mViewModel;

    /**
     * Stores all nine views as passed, with no null checks, and hands _localFieldCount to
     * ViewDataBinding.
     */
    protected ItemFollowBinding(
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
            TextView tvUserName,
            TextView voiceOrLiveIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivGrade = ivGrade;
        this.ivNobleAvatarFrame = ivNobleAvatarFrame;
        this.ivSex = ivSex;
        this.layoutBrowse = layoutBrowse;
        this.tvAge = tvAge;
        this.tvLiaoTa = tvLiaoTa;
        this.tvUserName = tvUserName;
        this.voiceOrLiveIv = voiceOrLiveIv;
    }

    /**
     * Abstract here; a subclass decides how the value is kept, and null is permitted.
     */
    public abstract void setViewModel(@Nullable ApiUserAtten viewModel);

    @Nullable
    public ApiUserAtten getViewModel() {
        return mViewModel;
    }
}
