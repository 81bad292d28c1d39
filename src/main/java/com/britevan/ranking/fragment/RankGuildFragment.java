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
import com.britevan.ranking.databinding.FragmentRankGuildBinding;
import com.britevan.ranking.viewmodel.RankViewModel;

/**
 * 公会榜: the guilds whose members received the most in gifts.
 */
public class RankGuildFragment extends BaseMVVMFragment<FragmentRankGuildBinding, RankViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_rank_guild;
    }

    @Override
    public void initData() {
        // Rank type 3 goes to HttpApiAPPFinance.rankList, rows use item_rank_guild, and RankPage
        // starts the first refresh itself.
        RankPage.show(mContext, 3, R.layout.item_rank_guild, binding.recyclerView, binding.refreshLayout);
    }
}
