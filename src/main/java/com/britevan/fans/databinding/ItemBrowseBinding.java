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
import com.britevan.buscommon.modelvo.ApiUserBrowse;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_browse, one visit in the visitor list: the views with ids, and the ApiUserBrowse the row shows (viewModel).
 */
public abstract class ItemBrowseBinding extends ViewDataBinding {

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
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    @Nullable
    protected ApiUserBrowse mViewModel;

    protected ItemBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivGrade, @NonNull ImageView ivNobleAvatarFrame, @NonNull ImageView ivSex, @NonNull RelativeLayout layoutBrowse, @NonNull TextView tvAge, @NonNull TextView tvLiaoTa, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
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

    public abstract void setViewModel(@Nullable ApiUserBrowse viewModel);

    @Nullable
    public ApiUserBrowse getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_browse, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_browse, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrowseBinding bind(@NonNull View view) {
        return (ItemBrowseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_browse);
    }
}
