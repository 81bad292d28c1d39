package com.britevan.ranking.databinding;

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
import com.britevan.libuser.model.RanksDto;
import com.britevan.ranking.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for giftcontribution_itme, one row of a gift contribution list: the views with ids, and the RanksDto the row shows (viewModel).
 */
public abstract class GiftcontributionItmeBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final RelativeLayout layoutListItemBg;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView order;

    @NonNull
    public final View viewItemDivider;

    @NonNull
    public final TextView votes;

    @Nullable
    protected RanksDto mViewModel;

    protected GiftcontributionItmeBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RoundedImageView avatar, @NonNull ImageView ivCoin, @NonNull RelativeLayout layoutListItemBg, @NonNull TextView name, @NonNull TextView order, @NonNull View viewItemDivider, @NonNull TextView votes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.ivCoin = ivCoin;
        this.layoutListItemBg = layoutListItemBg;
        this.name = name;
        this.order = order;
        this.viewItemDivider = viewItemDivider;
        this.votes = votes;
    }

    public abstract void setViewModel(@Nullable RanksDto viewModel);

    @Nullable
    public RanksDto getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GiftcontributionItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GiftcontributionItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.giftcontribution_itme, root, attachToRoot, component);
    }

    @NonNull
    public static GiftcontributionItmeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.giftcontribution_itme, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftcontributionItmeBinding bind(@NonNull View view) {
        return (GiftcontributionItmeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.giftcontribution_itme);
    }
}
