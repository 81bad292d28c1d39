/*
 * Gives typed access to the back button, the tab strip and the ViewPager of the rank screen, and
 * holds the RankViewModel handed to the binding. Subclasses decide what setViewModel does beyond
 * storing; getViewModel returns whatever mViewModel holds, which is null until something is
 * stored.
 */
package com.britevan.ranking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.britevan.ranking.viewmodel.RankViewModel;

/**
 * Binding for fragment_rank (RankActivity): the back button, the rank tabs and their pager.
 */
public abstract class FragmentRankBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final LinearLayout layoutTabs;
    public final ViewPager viewPager;

    @Nullable
    protected RankViewModel mViewModel;

    /**
     * The local field count is passed through to ViewDataBinding; FragmentRankBindingImpl passes
     * 0.
     */
    protected FragmentRankBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView ivBack,
            LinearLayout layoutTabs,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutTabs = layoutTabs;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so the concrete binding decides whether storing a model also marks the binding
     * dirty.
     */
    public abstract void setViewModel(@Nullable RankViewModel viewModel);

    @Nullable
    public RankViewModel getViewModel() {
        return mViewModel;
    }
}
