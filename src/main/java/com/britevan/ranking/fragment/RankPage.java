package com.britevan.ranking.fragment;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.libuser.model.RanksDto;
import com.britevan.ranking.adapter.RankAdapter;
import com.britevan.util.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import framework.network.api.http.HttpCallback2;

/**
 * What the three rank pages share: the period tabs (today, this week, all time), the list of one
 * ranking in the page's row layout, pull to refresh and load more by pages.
 */
class RankPage {

    private static final int PAGE_SIZE = 20;

    private final int rankType;
    private final SmartRefreshLayout refreshLayout;
    private final TextView[] periods;
    private final RankAdapter adapter;
    private int period;
    /**
     * Page 0 replaces the list and higher pages append to it.
     */
    private int page;

    RankPage(Context context, int rankType, int rowLayout, RecyclerView list, SmartRefreshLayout refreshLayout,
             TextView day, TextView week, TextView all) {
        this.rankType = rankType;
        this.refreshLayout = refreshLayout;
        this.periods = new TextView[]{day, week, all};
        adapter = new RankAdapter(context, rowLayout);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        for (int i = 0; i < periods.length; i++) {
            final int chosen = i;
            periods[i].setOnClickListener(v -> showPeriod(chosen));
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 0;
                load();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                page++;
                load();
            }
        });
        showPeriod(0);
    }

    private void showPeriod(int chosen) {
        period = chosen;
        for (int i = 0; i < periods.length; i++) {
            periods[i].setTextColor(Color.parseColor(i == chosen ? "#FFFF5EC6" : "#FF999999"));
        }
        page = 0;
        load();
    }

    private void load() {
        final int requested = page;
        final int askedPeriod = period;
        HttpApiAPPFinance.rankList(rankType, askedPeriod, requested, PAGE_SIZE, new HttpCallback2<RanksDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<RanksDto> list) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (askedPeriod != period) {
                    return;
                }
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
