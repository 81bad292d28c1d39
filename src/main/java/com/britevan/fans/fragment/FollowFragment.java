package com.britevan.fans.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.fans.FansConstants;
import com.britevan.fans.R;
import com.britevan.fans.adapter.FollowAdapter;
import com.britevan.fans.databinding.FragmentFollowBinding;
import com.britevan.fans.viewmodel.FansViewModel;
import com.britevan.util.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import framework.network.api.http.HttpCallback2;

/**
 * The follow page of FollowActivity: the users I follow, pull to refresh, load more by pages. A
 * row's "聊Ta" opens the chat with them.
 */
public class FollowFragment extends BaseMVVMFragment<FragmentFollowBinding, FansViewModel> {

    private FollowAdapter adapter;
    /**
     * Page 0 replaces the list and higher pages append to it.
     */
    private int page = 0;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_follow;
    }

    @Override
    public void initData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FollowAdapter(mContext);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                load();
            }
        });
        refresh();
    }

    /** Loads the first page again. */
    public void refresh() {
        page = 0;
        load();
    }

    private void load() {
        final int requested = page;
        HttpApiAppUser.getAttenList(requested, FansConstants.pageSize, new HttpCallback2<ApiUserAtten>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUserAtten> list) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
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
