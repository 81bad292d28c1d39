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
import com.britevan.fans.adapter.FansAdapter;
import com.britevan.fans.databinding.FragmentFansBinding;
import com.britevan.fans.viewmodel.FansViewModel;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import lib.base.core.listener.OnItemClickListener;

/**
 * The fans page of FollowActivity: the users who follow me, pull to refresh, load more by pages.
 * A row's status button follows the fan back ("关注") or stops following them ("已关注").
 */
public class FansFragment extends BaseMVVMFragment<FragmentFansBinding, FansViewModel> {

    private FansAdapter adapter;
    /**
     * Page 0 replaces the list and higher pages append to it.
     */
    private int page = 0;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_fans;
    }

    @Override
    public void initData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FansAdapter(mContext);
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
        adapter.setOnItemClickListener(new OnItemClickListener<ApiUserAtten>() {
            @Override
            public void onItemClick(int position, ApiUserAtten item) {
                int follow = item.status == 0 ? 1 : 0;
                HttpApiAppUser.setAtten(follow, item.uid, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        if (code == 1) {
                            item.status = follow;
                            adapter.notifyItemChanged(position);
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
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
        HttpApiAppUser.getFansList(requested, FansConstants.pageSize, new HttpCallback2<ApiUserAtten>() {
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
