/*
 * Shows one pageable list of users for a tab of the seek home screen, filtered by the three flags
 * it was built with. initView restores the flags from the arguments and sets up the list. initData
 * loads page 0, load-more fetches the next page, and refreshData starts over from page 0. Every
 * request sends the stored location and a page size of 30.
 */
package com.britevan.seek.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseFragment;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.britevan.busseek.modelvo.AppSeekUserVO;
import com.britevan.seek.R;
import com.britevan.seek.adapter.SeekUserListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import framework.network.api.http.HttpCallback2;
import app.event.ConfigManager;

import java.util.List;

public class SeekListFragment extends BaseFragment {

    /**
     * Each flag is sent to the query as 0 or 1. They are kept in the arguments, from which a tab
     * that the system restores through the no-argument constructor reads them.
     */
    private int isAround, isNew, isRecommend;
    /**
     * The zero-based page of the latest request. It is moved before a request and moved back if
     * that request fails.
     */
    private int page = 0;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private SeekUserListAdapter seekListAdapter;

    public SeekListFragment() {
    }

    public SeekListFragment(int isAround, int isNew, int isRecommend) {
        this.isAround = isAround;    // 附近
        this.isNew = isNew;          // 新鲜
        this.isRecommend = isRecommend;  // 推荐
        Bundle args = new Bundle();
        args.putIntArray("flags", new int[]{isAround, isNew, isRecommend});
        setArguments(args);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seek_list;
    }

    @Override
    protected void initData() {
        getSeekHomeUserList();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Resetting to 0 makes the reply replace the list instead of appending to it.
        page = 0;
        getSeekHomeUserList();
    }

    private void getSeekHomeUserList() {
        // 未取到定位时使用默认经纬度
        Float nowLatitude = ConfigManager.getInstance().get("latitude", 30.471287f);
        Float nowLongitude = ConfigManager.getInstance().get("longitude", 114.421730f);
        HttpApiSeekController.getSeekHomeUserList(isAround, isNew, isRecommend, nowLatitude, nowLongitude,
                page, 30, 0L, new HttpCallback2<AppSeekUserVO>() {
                    @Override
                    public void onHttpRet(int code, String msg, List<AppSeekUserVO> datas) {
                        // Both indicators are stopped on every reply, because the same callback
                        // serves pull-to-refresh and load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (code == 1 && datas != null) {
                            // Page 0 replaces the adapter contents, and later pages are appended.
                            // On failure, a page above 0 is stepped back so the next load-more
                            // asks for the same page again; for example, a failed page 3 leaves
                            // page at 2.
                            if (page == 0) {
                                seekListAdapter.setList(datas);
                            } else {
                                seekListAdapter.insertList(datas);
                            }
                        } else if (page > 0) {
                            page--;
                        }
                    }
                });
    }


    @Override
    protected void initView() {
        // initView must run before any request, because the query reads these fields and the
        // callback uses refreshLayout and seekListAdapter.
        int[] flags = getArguments().getIntArray("flags");
        isAround = flags[0];
        isNew = flags[1];
        isRecommend = flags[2];
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);

        recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        seekListAdapter = new SeekUserListAdapter(getContext());
        recyclerView.setAdapter(seekListAdapter);

        initListeners();
    }

    private void initListeners() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getSeekHomeUserList();
            }
        });
    }
}
