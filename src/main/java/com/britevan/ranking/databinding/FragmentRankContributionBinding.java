package com.britevan.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.britevan.ranking.R;
import com.britevan.ranking.viewmodel.RankViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_rank_contribution (RankContributionFragment): the period tabs and the ranks under pull-to-refresh.
 */
public abstract class FragmentRankContributionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvWeek;

    @Nullable
    protected RankViewModel mViewModel;

    protected FragmentRankContributionBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAll, @NonNull TextView tvDay, @NonNull TextView tvWeek) {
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

    @NonNull
    public static FragmentRankContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_contribution, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRankContributionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_contribution, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRankContributionBinding bind(@NonNull View view) {
        return (FragmentRankContributionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rank_contribution);
    }
}
