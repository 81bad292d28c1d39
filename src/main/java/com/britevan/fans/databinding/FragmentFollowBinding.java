/*
 * Holds the refresh layout and list of fragment_follow along with the FansViewModel set on it.
 * FragmentFollowBindingImpl gives both views to the constructor and keeps the model via
 * setViewModel, which getViewModel then returns.
 */
package com.britevan.fans.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.britevan.fans.viewmodel.FansViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_follow (FollowFragment): the users followed under pull-to-refresh.
 */
public abstract class FragmentFollowBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    @Nullable
    protected FansViewModel mViewModel;

    /**
     * Keeps both views as passed; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentFollowBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            SmartRefreshLayout refreshLayout,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable FansViewModel viewModel);

    @Nullable
    public FansViewModel getViewModel() {
        return mViewModel;
    }
}
