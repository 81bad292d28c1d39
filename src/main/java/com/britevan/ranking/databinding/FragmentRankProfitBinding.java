/*
 * Gives typed access to the profit rank page's RecyclerView and SmartRefreshLayout, each stored
 * once by the constructor, and holds the RankViewModel the page was given. The concrete binding
 * supplies the views after inflation and implements setViewModel; getViewModel returns mViewModel,
 * which stays null until one is stored.
 */
package com.britevan.ranking.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.britevan.ranking.viewmodel.RankViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_rank_profit (RankProfitFragment): the ranks under pull-to-refresh.
 */
public abstract class FragmentRankProfitBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    @Nullable
    protected RankViewModel mViewModel;

    /**
     * _localFieldCount passes straight through to ViewDataBinding; FragmentRankProfitBindingImpl
     * sends 0.
     */
    protected FragmentRankProfitBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Left abstract so the concrete binding controls what happens on store.
     */
    public abstract void setViewModel(@Nullable RankViewModel viewModel);

    @Nullable
    public RankViewModel getViewModel() {
        return mViewModel;
    }
}
