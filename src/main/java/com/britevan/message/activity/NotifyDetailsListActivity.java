/*
 * Shows a paged list of notices for one notifyId, with the screen title taken from the title
 * field; both fields are annotated for routing-parameter injection. onCreate wires the
 * pull-to-refresh layout and a vertical RecyclerView, then loads the first page. Refresh resets
 * page to 0, and load-more increments it, before either calls loadNotices. The shared page field
 * picks which page is requested. When the response arrives, it also decides whether the adapter's
 * rows are replaced or appended, and which spinner is stopped.
 */
package com.britevan.message.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.busmsgcenter.model.AppSystemNoticeUser;
import com.britevan.libuser.httpApi.HttpApiMessage;
import com.britevan.message.R;
import com.britevan.message.adapter.NotifyDetailsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import framework.network.api.http.HttpCallback2;

import java.util.List;

@Route(path = "/KlcMessage/NotifyDetailsListActivity")
public class NotifyDetailsListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "notifyId")
    public long notifyId;

    SmartRefreshLayout smartRefresh;
    RecyclerView recyclerView;
    NotifyDetailsAdapter adapter;
    /**
     * Zero-based page index. Value 0 requests the first page and also selects
     * replace-and-finishRefresh handling in the callback.
     */
    int page = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notify_details_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(false);

        setTitle(title);

        smartRefresh = findViewById(R.id.smartRefresh);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        adapter = new NotifyDetailsAdapter();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        loadNotices();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Incremented before the request. On failure the callback rolls it back, so the same page
        // is asked for next time. For example, if page 2 fails, page drops to 1 and the next
        // load-more requests 2 again.
        page++;
        loadNotices();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 0;
        loadNotices();

    }

    // Page 0 replaces the list and ends a refresh; later pages append and end a load-more.
    private void loadNotices() {
        // Requests 20 items per page for notifyId. The callback reads page when it runs, not when
        // the request was sent.
        HttpApiMessage.getAppSystemNoticeUserList(notifyId, page, 20, new HttpCallback2<AppSystemNoticeUser>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppSystemNoticeUser> info) {
                // Only code 1 with a non-null list counts as success. Anything else only stops the
                // matching spinner.
                if (code == 1 && info != null) {
                    if (page == 0) {
                        adapter.replaceData(info);
                        smartRefresh.finishRefresh();
                    } else {
                        adapter.loadData(info);
                        smartRefresh.finishLoadMore();
                    }
                } else {
                    if (page == 0) {
                        smartRefresh.finishRefresh();
                    } else {
                        // Undoes the increment from onLoadMore. Page 0 has nothing to roll back.
                        page--;
                        smartRefresh.finishLoadMore();
                    }
                }
            }
        });
    }
}
