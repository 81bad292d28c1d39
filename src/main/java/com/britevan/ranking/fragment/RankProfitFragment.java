/*
 * Shows one ranking list in a fragment whose layout has recyclerView and refreshLayout; RankPage
 * does all the list work.
 */
package com.britevan.ranking.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.ranking.R;
import com.britevan.ranking.databinding.FragmentRankProfitBinding;
import com.britevan.ranking.viewmodel.RankViewModel;

/**
 * 收益榜: the users who received the most in gifts sent through the app.
 */
public class RankProfitFragment extends BaseMVVMFragment<FragmentRankProfitBinding, RankViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_rank_profit;
    }

    @Override
    public void initData() {
        // Rank type 1 goes to HttpApiAPPFinance.rankList, rows use item_rank_profit, and RankPage
        // starts the first refresh itself.
        RankPage.show(mContext, 1, R.layout.item_rank_profit, binding.recyclerView, binding.refreshLayout);
    }
}
