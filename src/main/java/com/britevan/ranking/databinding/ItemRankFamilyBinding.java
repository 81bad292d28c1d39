package com.britevan.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.britevan.libuser.model.RanksDto;
import com.britevan.ranking.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_rank_family, one row of the family rank: the views with ids, and the RanksDto the row shows (viewModel).
 */
public abstract class ItemRankFamilyBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivGrade;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvVotes;

    @Nullable
    protected RanksDto mViewModel;

    protected ItemRankFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivGrade, @NonNull TextView tvName, @NonNull TextView tvOrder, @NonNull TextView tvVotes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivGrade = ivGrade;
        this.tvName = tvName;
        this.tvOrder = tvOrder;
        this.tvVotes = tvVotes;
    }

    public abstract void setViewModel(@Nullable RanksDto viewModel);

    @Nullable
    public RanksDto getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemRankFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRankFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_family, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRankFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_family, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankFamilyBinding bind(@NonNull View view) {
        return (ItemRankFamilyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rank_family);
    }
}
