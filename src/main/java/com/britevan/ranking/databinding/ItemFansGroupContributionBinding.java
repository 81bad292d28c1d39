/*
 * Declares typed fields for the six views of the item_fans_group_contribution layout and holds its
 * one variable, a RanksDto named bean. A subclass supplies the views in the constructor's
 * parameter order and implements setBean. The static inflate and bind factories create the binding
 * from the layout, and the short forms pass the default binding component to the deprecated ones.
 */
package com.britevan.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.RanksDto;
import com.britevan.ranking.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFansGroupContributionBinding extends ViewDataBinding {
    public final RoundedImageView avatar;
    public final ImageView ivCoin;
    public final LinearLayout layoutListItemBg;
    public final TextView name;
    public final TextView order;
    public final TextView votes;
    /**
     * Set through setBean; getBean returns the last value, or null before any set.
     */
    protected RanksDto mBean;

    /**
     * Views arrive already found by the subclass; _localFieldCount is the count of observable
     * fields the base class tracks.
     */
    protected ItemFansGroupContributionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RoundedImageView avatar, ImageView ivCoin,
            LinearLayout layoutListItemBg, TextView name, TextView order, TextView votes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.ivCoin = ivCoin;
        this.layoutListItemBg = layoutListItemBg;
        this.name = name;
        this.order = order;
        this.votes = votes;
    }

    /**
     * Abstract here; the subclass decides how a new bean reaches the views.
     */
    public abstract void setBean(RanksDto bean);

    public RanksDto getBean() {
        return mBean;
    }

    public static ItemFansGroupContributionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFansGroupContributionBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and without attaching, so the root is returned detached.
        return ViewDataBinding.<ItemFansGroupContributionBinding>inflateInternal(inflater, R.layout.item_fans_group_contribution, null, false, component);
    }

    public static ItemFansGroupContributionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFansGroupContributionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemFansGroupContributionBinding>inflateInternal(inflater, R.layout.item_fans_group_contribution, root, attachToRoot, component);
    }

    public static ItemFansGroupContributionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFansGroupContributionBinding bind(View view,
            Object component) {
        // Builds the binding for a view whose root came from item_fans_group_contribution.
        return (ItemFansGroupContributionBinding)bind(component, view, R.layout.item_fans_group_contribution);
    }
}
