/*
 * Shows one ranking list in a fragment whose layout has recyclerView and refreshLayout; all list
 * work is handed to RankPage.
 */
package com.britevan.ranking.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.ranking.R;
import com.britevan.ranking.databinding.FragmentRankContributionBinding;
import com.britevan.ranking.viewmodel.RankViewModel;

/**
 * 贡献榜: the users who sent the most in gifts through the app.
 */
public class RankContributionFragment extends BaseMVVMFragment<FragmentRankContributionBinding, RankViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_rank_contribution;
    }

    @Override
    public void initData() {
        // Rank type 2 goes to HttpApiAPPFinance.rankList, rows use item_rank_contribution, and
        // RankPage starts the first refresh itself.
        RankPage.show(mContext, 2, R.layout.item_rank_contribution, binding.recyclerView, binding.refreshLayout);
    }
}
