package com.britevan.ranking.fragment;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.ListPager;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.libuser.model.RanksDto;
import com.britevan.ranking.adapter.RankAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * What the three rank pages share: the period tabs (today, this week, all time) over the list of
 * one ranking in the page's row layout, by pages under pull-to-refresh.
 */
class RankPage {

    private static final int PAGE_SIZE = 20;

    private final TextView[] periods;
    private final ListPager<RanksDto> pager;
    private int period;

    RankPage(Context context, int rankType, int rowLayout, RecyclerView list, SmartRefreshLayout refreshLayout,
             TextView day, TextView week, TextView all) {
        this.periods = new TextView[]{day, week, all};
        RankAdapter adapter = new RankAdapter(context, rowLayout);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        pager = new ListPager<>(refreshLayout, adapter, PAGE_SIZE,
                (pageIndex, pageSize, callback) -> HttpApiAPPFinance.rankList(rankType, period, pageIndex, pageSize, callback));
        for (int i = 0; i < periods.length; i++) {
            final int chosen = i;
            periods[i].setOnClickListener(v -> showPeriod(chosen));
        }
        showPeriod(0);
    }

    private void showPeriod(int chosen) {
        period = chosen;
        for (int i = 0; i < periods.length; i++) {
            periods[i].setTextColor(Color.parseColor(i == chosen ? "#FFFF5EC6" : "#FF999999"));
        }
        pager.refresh();
    }
}
