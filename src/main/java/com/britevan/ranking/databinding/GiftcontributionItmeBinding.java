/*
 * Holds the seven views a gift contribution row exposes, from avatar to votes, as final fields set
 * once in the constructor, plus the RanksDto stored for the row. Subclasses implement setViewModel
 * and decide whether storing marks the row for rebinding; getViewModel just returns mViewModel,
 * which stays null until a value is stored.
 */
package com.britevan.ranking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.britevan.libuser.model.RanksDto;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for giftcontribution_itme, one row of a gift contribution list: the views with ids, and
 * the RanksDto the row shows (viewModel).
 */
public abstract class GiftcontributionItmeBinding extends ViewDataBinding {

    public final RoundedImageView avatar;
    public final ImageView ivCoin;
    public final RelativeLayout layoutListItemBg;
    public final TextView name;
    public final TextView order;
    /**
     * Typed as a plain View, so callers can use only View methods such as setVisibility on it.
     */
    public final View viewItemDivider;
    public final TextView votes;

    /**
     * Null until the subclass's setViewModel stores a row value.
     */
    @Nullable
    protected RanksDto mViewModel;

    /**
     * Views arrive in the same order as the fields, and each is assigned once below.
     */
    protected GiftcontributionItmeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RoundedImageView avatar,
            ImageView ivCoin,
            RelativeLayout layoutListItemBg,
            TextView name,
            TextView order,
            View viewItemDivider,
            TextView votes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.ivCoin = ivCoin;
        this.layoutListItemBg = layoutListItemBg;
        this.name = name;
        this.order = order;
        this.viewItemDivider = viewItemDivider;
        this.votes = votes;
    }

    /**
     * Abstract so the concrete binding decides whether storing a RanksDto also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable RanksDto viewModel);

    @Nullable
    public RanksDto getViewModel() {
        return mViewModel;
    }
}
