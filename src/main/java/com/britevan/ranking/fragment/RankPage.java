package com.britevan.ranking.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.ListPager;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.ranking.adapter.RankAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * What the three rank pages share: the list of one ranking in the page's row layout, by pages
 * under pull-to-refresh.
 */
class RankPage {

    private static final int PAGE_SIZE = 20;

    private RankPage() {
    }

    static void show(Context context, int rankType, int rowLayout, RecyclerView list, SmartRefreshLayout refreshLayout) {
        RankAdapter adapter = new RankAdapter(context, rowLayout);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        new ListPager<>(refreshLayout, adapter, PAGE_SIZE,
                (pageIndex, pageSize, callback) -> HttpApiAPPFinance.rankList(rankType, pageIndex, pageSize, callback)).refresh();
    }
}
