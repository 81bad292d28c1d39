package com.britevan.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.commonview.R;
import com.britevan.libuser.model.RanksDto;

/**
 * Holds the views of R.layout.item_fans_group_rank, one row of the fans group ranking, and the
 * RanksDto it shows, exposed under the name bean. The row's avatar, name and amount are bound from
 * bean; place, grade and coin icon are set by the adapter through the fields below.
 */
public abstract class ItemFansGroupRankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivGrade;

    @NonNull
    public final ImageView ivOrder;

    /**
     * The root of the layout.
     */
    @NonNull
    public final LinearLayout layoutListItemBg;

    @NonNull
    public final TextView order;

    // variables
    protected RanksDto mBean;

    /**
     * Arguments come in alphabetical field order, and the subclass must cast bindings slots to
     * match.
     */
    protected ItemFansGroupRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCoin, ImageView ivGrade, ImageView ivOrder, LinearLayout layoutListItemBg,
            TextView order) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCoin = ivCoin;
        this.ivGrade = ivGrade;
        this.ivOrder = ivOrder;
        this.layoutListItemBg = layoutListItemBg;
        this.order = order;
    }

    public abstract void setBean(@Nullable RanksDto bean);

    /**
     * Returns the last value passed to setBean, or null if none was set.
     */
    @Nullable
    public RanksDto getBean() {
        return mBean;
    }

    @NonNull
    public static ItemFansGroupRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFansGroupRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFansGroupRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFansGroupRankBinding>inflateInternal(inflater, R.layout.item_fans_group_rank, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemFansGroupRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemFansGroupRankBinding>inflateInternal(inflater, R.layout.item_fans_group_rank, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_fans_group_rank layout.
     */
    public static ItemFansGroupRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFansGroupRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFansGroupRankBinding)bind(component, view, R.layout.item_fans_group_rank);
    }
}
