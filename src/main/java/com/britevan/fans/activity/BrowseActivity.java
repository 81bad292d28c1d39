package com.britevan.fans.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.buscommon.modelvo.ApiUserBrowse;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.fans.FansConstants;
import com.britevan.fans.R;
import com.britevan.fans.adapter.BrowseAdapter;
import com.britevan.fans.databinding.ActivityBrowseBinding;
import com.britevan.fans.viewmodel.FansViewModel;
import com.britevan.util.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import framework.network.api.http.HttpCallback2;

/**
 * Who looked at my home page and when (MeFragment's visitors counter), newest first; pull to
 * refresh, load more by pages. A row opens the visitor's home page, "聊Ta" the chat.
 */
@Route(path = "/KlcFans/BrowseActivity")
public class BrowseActivity extends BaseMVVMActivity<ActivityBrowseBinding, FansViewModel> {

    private BrowseAdapter adapter;
    /**
     * Page 0 replaces the list and higher pages append to it.
     */
    private int page = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_browse;
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.fans_browse_title));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BrowseAdapter(mContext);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                load();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                load();
            }
        });
        load();
    }

    private void load() {
        final int requested = page;
        HttpApiAppUser.getVisitList(requested, FansConstants.pageSize, new HttpCallback2<ApiUserBrowse>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUserBrowse> list) {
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

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
