package com.britevan.fans.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.britevan.base.adapter.ListPager;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.fans.FansConstants;
import com.britevan.fans.R;
import com.britevan.fans.adapter.FollowAdapter;
import com.britevan.fans.databinding.FragmentFollowBinding;
import com.britevan.fans.viewmodel.FansViewModel;

/**
 * The follow page of FollowActivity: the users I follow, pull to refresh, load more by pages. A
 * row's "聊Ta" opens the chat with them.
 */
public class FollowFragment extends BaseMVVMFragment<FragmentFollowBinding, FansViewModel> {

    private FollowAdapter adapter;
    private ListPager<ApiUserAtten> pager;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_follow;
    }

    @Override
    public void initData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FollowAdapter(mContext);
        binding.recyclerView.setAdapter(adapter);
        pager = new ListPager<>(binding.refreshLayout, adapter, FansConstants.pageSize, HttpApiAppUser::getAttenList);
        pager.refresh();
    }

    /** Loads the first page again, once the page is shown (it loads it first itself). */
    public void refresh() {
        if (pager != null) {
            pager.refresh();
        }
    }
}
