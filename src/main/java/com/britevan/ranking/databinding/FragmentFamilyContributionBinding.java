/*
 * Gives typed access to the views of the fragment_family_contribution layout, which binds no data
 * variables. The abstract class holds one final field per view with an id and offers static
 * factories. Each inflate overload inflates the layout through the data binding library, and each
 * bind overload wraps an already inflated root; the short forms pass the default binding component
 * to the deprecated long forms. A generated subclass looks the views up once and hands them to the
 * protected constructor, so callers read and fill the views through these fields instead of
 * searching by id.
 */
package com.britevan.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.ranking.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFamilyContributionBinding extends ViewDataBinding {
    /**
     * Views with the same trailing digit belong together: the 1, 2 and 3 groups each have an
     * avatar, a coin image, a wrap image, a rank layout, a votes layout, a name text and a votes
     * text.
     */
    public final RoundedImageView ivAvatar1;
    public final RoundedImageView ivAvatar2;
    public final RoundedImageView ivAvatar3;
    public final ImageView ivCoin1;
    public final ImageView ivCoin2;
    public final ImageView ivCoin3;
    public final ImageView ivWrap1;
    public final ImageView ivWrap2;
    public final ImageView ivWrap3;
    public final RelativeLayout layoutRank1;
    public final RelativeLayout layoutRank2;
    public final RelativeLayout layoutRank3;
    public final LinearLayout layoutVotes1;
    public final LinearLayout layoutVotes2;
    public final LinearLayout layoutVotes3;
    public final RecyclerView recyProfit;
    public final SmartRefreshLayout smartProfit;
    public final TextView tvName1;
    public final TextView tvName2;
    public final TextView tvName3;
    public final TextView tvNone;
    public final TextView tvVotes1;
    public final TextView tvVotes2;
    public final TextView tvVotes3;
    public final View viewBg;

    /**
     * Receives views already found by the subclass, in a fixed parameter order; _localFieldCount
     * is the number of observable fields the base class tracks, which the subclass passes as 0.
     */
    protected FragmentFamilyContributionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RoundedImageView ivAvatar1, RoundedImageView ivAvatar2,
            RoundedImageView ivAvatar3, ImageView ivCoin1, ImageView ivCoin2, ImageView ivCoin3,
            ImageView ivWrap1, ImageView ivWrap2, ImageView ivWrap3, RelativeLayout layoutRank1,
            RelativeLayout layoutRank2, RelativeLayout layoutRank3, LinearLayout layoutVotes1,
            LinearLayout layoutVotes2, LinearLayout layoutVotes3, RecyclerView recyProfit,
            SmartRefreshLayout smartProfit, TextView tvName1, TextView tvName2, TextView tvName3,
            TextView tvNone, TextView tvVotes1, TextView tvVotes2, TextView tvVotes3, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivCoin1 = ivCoin1;
        this.ivCoin2 = ivCoin2;
        this.ivCoin3 = ivCoin3;
        this.ivWrap1 = ivWrap1;
        this.ivWrap2 = ivWrap2;
        this.ivWrap3 = ivWrap3;
        this.layoutRank1 = layoutRank1;
        this.layoutRank2 = layoutRank2;
        this.layoutRank3 = layoutRank3;
        this.layoutVotes1 = layoutVotes1;
        this.layoutVotes2 = layoutVotes2;
        this.layoutVotes3 = layoutVotes3;
        this.recyProfit = recyProfit;
        this.smartProfit = smartProfit;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvNone = tvNone;
        this.tvVotes1 = tvVotes1;
        this.tvVotes2 = tvVotes2;
        this.tvVotes3 = tvVotes3;
        this.viewBg = viewBg;
    }

    public static FragmentFamilyContributionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFamilyContributionBinding inflate(LayoutInflater inflater,
            Object component) {
        // With a null parent and attachToRoot false the root comes back detached, so layout_
        // attributes on the layout's root element are not resolved against any container.
        return ViewDataBinding.<FragmentFamilyContributionBinding>inflateInternal(inflater, R.layout.fragment_family_contribution, null, false, component);
    }

    /**
     * Suits the case where the eventual parent is known, so the root's layout parameters are built
     * for it; passing false leaves adding the view to the caller.
     */
    public static FragmentFamilyContributionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFamilyContributionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentFamilyContributionBinding>inflateInternal(inflater, R.layout.fragment_family_contribution, root, attachToRoot, component);
    }

    public static FragmentFamilyContributionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFamilyContributionBinding bind(View view,
            Object component) {
        // The layout id tells the library which binding class to build for a view it has not bound
        // before.
        return (FragmentFamilyContributionBinding)bind(component, view, R.layout.fragment_family_contribution);
    }
}
