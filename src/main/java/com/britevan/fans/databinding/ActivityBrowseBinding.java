package com.britevan.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.britevan.fans.R;
import com.britevan.fans.viewmodel.FansViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_browse (BrowseActivity): the visits under pull-to-refresh.
 */
public abstract class ActivityBrowseBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    protected FansViewModel mViewModel;

    protected ActivityBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable FansViewModel viewModel);

    @Nullable
    public FansViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_browse, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_browse, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBrowseBinding bind(@NonNull View view) {
        return (ActivityBrowseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_browse);
    }
}
