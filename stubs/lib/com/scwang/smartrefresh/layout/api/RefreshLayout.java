// Stands in for com.scwang.smartrefresh:SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout),
// which is not served: the served SmartRefreshLayout 2.1.0's RefreshLayout, with the old package's listener types.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);
}
