/*
 * Exposes the family rank page's RecyclerView and SmartRefreshLayout as public final fields that
 * the constructor sets once. The concrete binding finds both views after inflation and passes them
 * in, so callers work with the fields rather than searching the view tree.
 */
package com.britevan.ranking.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_rank_family, a family rank page that RankListConfig does not list: the
 * ranks under pull-to-refresh.
 */
public abstract class FragmentRankFamilyBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    protected FragmentRankFamilyBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
