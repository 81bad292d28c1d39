/*
 * Shows an ad banner above a two-column grid of hall entries that supports pull-to-refresh and
 * load-more paging. initView binds the views and registers the refresh and load-more listeners.
 * initData, and each refresh, loads the banner and page 0 of the grid. A refresh replaces the
 * grid's data, while a load-more appends the next page. pageIndex is shared across these requests
 * and is rolled back when a load-more fails.
 */
package com.britevan.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.base.base.BaseFragment;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.commonview.view.BannerHelper;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.AppAds;
import com.britevan.main.R;
import com.britevan.main.adapter.AnchorGridAdapter;
import com.britevan.util.view.ItemLayout;
import com.britevan.util.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import framework.network.api.http.HttpCallback2;
import framework.network.api.http.ListHttpCallback;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class FollowLiveFragment extends BaseFragment {
    /**
     * Zero-based page number that the next getRecommendData call requests; refresh sets it to 0
     * and load-more increments it before fetching.
     */
    private int pageIndex = 0;
    private AnchorGridAdapter adapter;
    private ConvenientBanner convenientBanner;
    private ItemLayout layoutBanner;
    private RefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_live;
    }

    private void getAdsList() {
        HttpApiAppLogin.adslist(31, 31, new HttpCallback2<AppAds>() {

            @Override
            public void onHttpRet(int code, String msg, List<AppAds> list) {
                // The whole banner row is hidden when the call fails or returns no ads, so an
                // empty carousel never takes up space.
                if (code == 1 && list != null && list.size() > 0) {
                    BannerHelper.showBanner(convenientBanner, list, getActivity());
                    layoutBanner.setVisibility(View.VISIBLE);
                } else {
                    layoutBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    public void getRecommendData(final boolean isRefresh) {
        // Captures the page this request was for, so a late failure only rolls back if pageIndex
        // hasn't moved since; e.g. load-more moves 2→3 and fails, pageIndex is still 3, so it
        // returns to 2, but if a refresh reset it to 0 meanwhile, 0≠3 and it is left alone.
        final int requestedPage = pageIndex;
        HttpApiHome.lobbyAttention(-1, pageIndex, 30, new ListHttpCallback<AppHomeHallDTO>() {

            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<AppHomeHallDTO> list) {
                // Both indicators are stopped whichever gesture started the request, and on
                // failure as well as success, so no spinner is left running.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (code == 1 && list != null) {
                    // A refresh replaces the grid's items, while a load-more appends them after
                    // the existing ones.
                    if (isRefresh) {
                        adapter.setData(list);
                    } else {
                        adapter.loadData(list);
                    }
                } else if (!isRefresh && pageIndex == requestedPage) {
                    // Step back so the next load-more asks for this page again.
                    pageIndex--;
                }
            }
        });
    }

    @Override
    protected void initData() {
        getAdsList();
        // Reset before loading so that running initData again starts from the first page.
        pageIndex = 0;
        getRecommendData(true);
    }

    @Override
    protected void initView() {
        layoutBanner = mParentView .findViewById(R.id.layoutBanner);
        convenientBanner = mParentView.findViewById(R.id.convenientBanner);
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new AnchorGridAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        SpaceItemDecoration decoration = new SpaceItemDecoration(getActivity(), 0, 8.0F, 8.0F);
        recyclerView.addItemDecoration(decoration);

        refreshLayout = (RefreshLayout) mParentView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh also reloads the banner, not just the grid.
                pageIndex = 0;
                getRecommendData(true);
                getAdsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request because getRecommendData reads pageIndex at call
                // time to pick the page.
                pageIndex++;
                getRecommendData(false);
            }
        });
    }
}
