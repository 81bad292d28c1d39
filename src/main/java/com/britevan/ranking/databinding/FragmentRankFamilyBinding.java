package com.britevan.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.britevan.ranking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_rank_family, a family rank page that RankListConfig does not list: the ranks under pull-to-refresh.
 */
public abstract class FragmentRankFamilyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected FragmentRankFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentRankFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_family, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRankFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_family, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRankFamilyBinding bind(@NonNull View view) {
        return (FragmentRankFamilyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rank_family);
    }
}
