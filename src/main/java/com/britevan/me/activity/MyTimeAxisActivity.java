/*
 * Pages through the user's trend records into a TimeAxisAdapter. onCreate wires pull-to-refresh
 * and load-more to load, which requests one page. On success, load replaces the list for page 0
 * and hands any later page to insertList. The field page remembers the last page that came back,
 * so load-more asks for the one after it.
 */
package com.britevan.me.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.libuser.model.AppTrendsRecord;
import com.britevan.me.R;
import com.britevan.me.adapter.TimeAxisAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import framework.network.api.http.HttpCallback2;

/**
 * My time axis: what I did, newest first, 20 a page; pulling down loads the first page again,
 * pulling up the next.
 */
@Route(path = "/KlcMe/MyTimeAxisActivity")
public class MyTimeAxisActivity extends BaseActivity {

    private static final int PAGE_SIZE = 20;

    private SmartRefreshLayout smartRefresh;
    private TimeAxisAdapter adapter;
    /**
     * Index of the last page that returned code 1 with a non-null list. It starts at 0, and only
     * load's callback changes it.
     */
    private int page;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_time_axis;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.time_axis_title));
        smartRefresh = findViewById(R.id.smartRefresh);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TimeAxisAdapter(this);
        recyclerView.setAdapter(adapter);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(0);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after pages 0 and 1 have loaded, page is 1, so this requests page 2.
                load(page + 1);
            }
        });
        load(0);
    }

    private void load(int pageIndex) {
        HttpApiAppUser.getTrendsRecordList(pageIndex, PAGE_SIZE, new HttpCallback2<AppTrendsRecord>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppTrendsRecord> list) {
                // On a failure code or a null list, page keeps its value, so the next load-more
                // asks for the same index again.
                if (code == 1 && list != null) {
                    page = pageIndex;
                    if (pageIndex == 0) {
                        adapter.setList(list);
                    } else {
                        adapter.insertList(list);
                    }
                }
                // Both finish calls run on every reply, so the spinner of whichever gesture
                // started the request stops, even on failure.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
            }
        });
    }
}
