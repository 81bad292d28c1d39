package com.britevan.ranking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.britevan.ranking.viewmodel.RankViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_rank_guild (RankGuildFragment): the period tabs and the guilds' ranks
 * under pull-to-refresh.
 */
public abstract class FragmentRankGuildBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvAll;
    public final TextView tvDay;
    public final TextView tvWeek;

    @Nullable
    protected RankViewModel mViewModel;

    protected FragmentRankGuildBinding(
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
