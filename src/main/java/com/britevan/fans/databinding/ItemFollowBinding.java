package com.britevan.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.britevan.fans.R;
import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_follow, one row of the follow list: the views with ids, and the ApiUserAtten the row shows (viewModel).
 */
public abstract class ItemFollowBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivGrade;

    @NonNull
    public final ImageView ivNobleAvatarFrame;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final RelativeLayout layoutBrowse;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvLiaoTa;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView voiceOrLiveIv;

    @Nullable
    protected ApiUserAtten mViewModel;

    protected ItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivGrade, @NonNull ImageView ivNobleAvatarFrame, @NonNull ImageView ivSex, @NonNull RelativeLayout layoutBrowse, @NonNull TextView tvAge, @NonNull TextView tvLiaoTa, @NonNull TextView tvUserName, @NonNull TextView voiceOrLiveIv) {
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

    public abstract void setViewModel(@Nullable ApiUserAtten viewModel);

    @Nullable
    public ApiUserAtten getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_follow, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_follow, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFollowBinding bind(@NonNull View view) {
        return (ItemFollowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_follow);
    }
}
