package com.britevan.base.adapter;

import com.britevan.util.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import framework.network.api.http.HttpCallback2;

/**
 * A list loaded by pages under pull-to-refresh: a pull reloads page 0, which replaces the rows; a
 * pull for more asks the next page, which is appended. A page that failed or came back empty is
 * asked again by the next pull for more.
 */
public class ListPager<T> {

    /** Asks the backend for one page. */
    public interface PageRequest<T> {
        void request(int pageIndex, int pageSize, HttpCallback2<T> callback);
    }

    private final SmartRefreshLayout refreshLayout;
    private final BaseListAdapter<T> adapter;
    private final int pageSize;
    private final PageRequest<T> request;
    private int page;

    public ListPager(SmartRefreshLayout refreshLayout, BaseListAdapter<T> adapter, int pageSize, PageRequest<T> request) {
        this.refreshLayout = refreshLayout;
        this.adapter = adapter;
        this.pageSize = pageSize;
        this.request = request;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                page++;
                load();
            }
        });
    }

    /** Loads the first page again. */
    public void refresh() {
        page = 0;
        load();
    }

    private void load() {
        final int requested = page;
        request.request(requested, pageSize, new HttpCallback2<T>() {
            @Override
            public void onHttpRet(int code, String msg, List<T> list) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (code == 1 && list != null) {
                    if (requested == 0) {
                        adapter.setList(list);
                    } else {
                        adapter.insertList(list);
                    }
                    if (requested > 0 && list.isEmpty()) {
                        page = requested - 1;
                    }
                } else {
                    page = requested > 0 ? requested - 1 : 0;
                    ToastUtils.show(msg);
                }
            }
        });
    }
}
