package com.britevan.ranking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.britevan.ranking.viewmodel.RankViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_rank_profit (RankProfitFragment): the period tabs and the ranks under
 * pull-to-refresh.
 */
public abstract class FragmentRankProfitBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvAll;
    public final TextView tvDay;
    public final TextView tvWeek;

    @Nullable
    protected RankViewModel mViewModel;

    protected FragmentRankProfitBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            TextView tvAll,
            TextView tvDay,
            TextView tvWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvAll = tvAll;
        this.tvDay = tvDay;
        this.tvWeek = tvWeek;
    }

    public abstract void setViewModel(@Nullable RankViewModel viewModel);

    @Nullable
    public RankViewModel getViewModel() {
        return mViewModel;
    }
}
