/*
 * Declares typed fields for the six views of the item_family_contribution layout and holds its one
 * variable, an AppFamilyUserRankVO named viewModel. A generated subclass supplies the views and
 * implements setViewModel. The static inflate and bind factories default the binding component and
 * resolve the layout through its resource id.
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

import com.britevan.buschatroom.modelvo.AppFamilyUserRankVO;
import com.britevan.ranking.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFamilyContributionBinding extends ViewDataBinding {
    public final RoundedImageView avatar;
    public final ImageView ivCoin;
    public final LinearLayout layoutListItemBg;
    public final TextView name;
    public final TextView order;
    public final TextView tvVotes;
    /**
     * Holds the last model given to setViewModel; getViewModel returns it, or null before any set.
     */
    protected AppFamilyUserRankVO mViewModel;

    protected ItemFamilyContributionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RoundedImageView avatar, ImageView ivCoin,
            LinearLayout layoutListItemBg, TextView name, TextView order, TextView tvVotes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.ivCoin = ivCoin;
        this.layoutListItemBg = layoutListItemBg;
        this.name = name;
        this.order = order;
        this.tvVotes = tvVotes;
    }

    /**
     * Implementations store the model and schedule a rebind rather than writing the views at once.
     */
    public abstract void setViewModel(AppFamilyUserRankVO viewModel);

    public AppFamilyUserRankVO getViewModel() {
        return mViewModel;
    }

    public static ItemFamilyContributionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyContributionBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and without attaching, leaving the root detached.
        return ViewDataBinding.<ItemFamilyContributionBinding>inflateInternal(inflater, R.layout.item_family_contribution, null, false, component);
    }

    /**
     * Takes the eventual parent so the root's layout parameters fit it; false leaves adding the
     * view to the caller.
     */
    public static ItemFamilyContributionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyContributionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemFamilyContributionBinding>inflateInternal(inflater, R.layout.item_family_contribution, root, attachToRoot, component);
    }

    public static ItemFamilyContributionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyContributionBinding bind(View view,
            Object component) {
        // Builds the binding for a view whose root came from item_family_contribution.
        return (ItemFamilyContributionBinding)bind(component, view, R.layout.item_family_contribution);
    }
}
