/*
 * Holds the gift contribution layout's RecyclerView and SmartRefreshLayout as public final
 * references, filled once by the constructor. The concrete binding finds these views after
 * inflation and supplies them, so code using the binding reads the fields instead of calling
 * findViewById.
 */
package com.britevan.ranking.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_gift_contribution, the gift contribution screen: the rows under pull-to-
 * refresh.
 */
public abstract class ActivityGiftContributionBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    protected ActivityGiftContributionBinding(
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
