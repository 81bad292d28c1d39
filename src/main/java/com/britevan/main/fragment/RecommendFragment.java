/*
 * Builds a home-screen fragment with a banner carousel above a two-column staggered grid of
 * home-hall entries, and supports pull-to-refresh and paged loading. Both loaders run on first
 * data load and again on refresh, while load-more requests only the grid. The views and the
 * adapter are assigned in initView, and the network callbacks use them. The shared pageIndex
 * tracks the last page requested, and a failed load-more steps it back.
 */
package com.britevan.main.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.base.base.BaseFragment;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.commonview.view.BannerHelper;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.AppAds;
import com.britevan.main.R;
import com.britevan.main.adapter.AnchorGridAdapter;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.view.ItemLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import framework.network.api.http.HttpCallback2;

import java.util.List;

/**
 * 首页推荐fragment
 */
public class RecommendFragment extends BaseFragment {

    private AnchorGridAdapter adapter;
    private RefreshLayout refreshLayout;
    //轮播图
    private ConvenientBanner convenientBanner;
    //轮播图布局
    private ItemLayout layoutBanner;

    //页数
    private int pageIndex = 0;


    /**
     * 请求轮播图所需数据
     */
    private void getAdsList() {
        HttpApiAppLogin.adslist(3, 12, new HttpCallback2<AppAds>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppAds> list) {
                // The carousel appears only on success code 1 with a non-empty list. An error, a
                // null list or an empty list hides the whole banner layout instead of leaving an
                // empty carousel.
                if (1 == code && null != list && list.size() > 0) {
                    BannerHelper.showBanner(convenientBanner, list, getActivity());
                    layoutBanner.setVisibility(View.VISIBLE);
                } else {
                    layoutBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        layoutBanner = mParentView.findViewById(R.id.layoutBanner);
        convenientBanner = mParentView.findViewById(R.id.convenientBanner);
        // Two vertical spans give the two-column grid, and each item keeps its own height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // With change animations off and a zero change duration, items updated through change
        // notifications are rebound in place without a cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(layoutManager);

        adapter = new AnchorGridAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // Span index 0 is the left column, which gets 4dp on its right, and the right
                // column gets 4dp on its left. This makes an 8dp gap between columns and none at
                // the outer edges, with 8dp below every item.
                int position = layoutParams.getSpanIndex();
                outRect.bottom = DensityUtils.dp2px(8);
                // 左右间距
                if (position == 0) {
                    outRect.left = 0;
                    outRect.right = DensityUtils.dp2px(4);
                } else {
                    outRect.left = DensityUtils.dp2px(4);
                    outRect.right = 0;
                }

            }
        });

        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts paging at page 0 and reloads the banner as well as the grid.
                pageIndex = 0;
                getRecommendData(true);
                getAdsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                getRecommendData(false);
            }
        });
    }


    /**
     * Requests page pageIndex with a page size of 30. A refresh replaces the adapter's list, and a
     * load-more appends to it.
     */
    public void getRecommendData(boolean refresh) {
        HttpApiHome.getHomeDataList("", -1, -1, -1, 1, -1, -1, pageIndex, 30, 0, "", new HttpCallback2<AppHomeHallDTO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppHomeHallDTO> list) {
                // Both indicators are stopped on every response, success or failure, so whichever
                // gesture started the call always ends.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (code == 1) {
                    if (refresh) {
                        adapter.setData(list);
                    } else {
                        adapter.loadData(list);
                    }
                } else if (!refresh) {
                    // This lets the next load-more retry the same page. For example, pageIndex 2
                    // becomes 3 on load-more and returns to 2 if the call fails. A failed refresh
                    // leaves the list and page 0 unchanged.
                    pageIndex--;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load fetches page 0 in replace mode, together with the banner.
        getRecommendData(true);
        getAdsList();
    }
}
