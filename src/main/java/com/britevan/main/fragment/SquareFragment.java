/*
 * Builds a square screen: a scrolling text ad, a four-column grid of picture ads, a banner, a
 * three-column grid of hot topics, a horizontal strip of live labels with a scroll indicator, and
 * a two-column grid of entries for the selected label. initView binds the views and wires the
 * refresh, load-more and click listeners, and initData fires the ad requests and the header
 * request. The header callback marks the first label as checked and loads page 0 of its entries,
 * so label data always follows the header. pageIndex is the paging state shared by refresh,
 * load-more, label clicks and the header callback. The marquee is started and stopped with the
 * fragment's pause, resume and visibility changes, but only while its row is visible.
 */
package com.britevan.main.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.base.base.BaseFragment;
import com.britevan.baseLive.httpApi.HttpApiPublicLive;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buslivebas.model.LiveHomeAdsVO;
import com.britevan.commonview.badge.LinkJumper;
import com.britevan.commonview.view.BannerHelper;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.AppAds;
import com.britevan.libuser.model.AppHotSort;
import com.britevan.libuser.model.AppLiveChannel;
import com.britevan.libuser.model.HomeDto;
import com.britevan.main.R;
import com.britevan.main.adapter.AdsAdapter;
import com.britevan.main.adapter.AnchorGridAdapter;
import com.britevan.main.adapter.SubjectAdapter;
import com.britevan.main.adapter.TypeLabelAdapter;
import com.britevan.util.listener.ClickCallback;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.view.ItemLayout;
import com.britevan.util.view.MarqueeView;
import com.britevan.util.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import lib.base.core.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 广场
 */
public class SquareFragment extends BaseFragment {

    /**
     * Row holding the text marquee; the lifecycle hooks read its visibility to decide whether to
     * start or stop the marquee.
     */
    private LinearLayout layoutSquareAds;
    private MarqueeView tvSquareAds;
    /**
     * Scroll indicator under the label strip; refreshLabelIndicator sets its width, gravity and
     * left margin through FrameLayout.LayoutParams, so its parent must be a FrameLayout.
     */
    private TextView tvLabelIndicator;
    private RecyclerView rvSquareAds;      // 广场广告列表

    private RecyclerView recyclerViewSubject;   // 顶部主题列表
    private RecyclerView recyclerViewLable;     //直播标签列表
    private RecyclerView recyclerViewLableValue;  //直播标签数据列表

    private SubjectAdapter adapterSubject; //顶部主题适配器
    private TypeLabelAdapter liveChannelAdapter; //标签适配器
    private AnchorGridAdapter channelAdapter;  //直播标签数据适配器
    private AdsAdapter squareAdsAdapter; //广告位

    private LinearLayout llNoData;                  // 无数据
    private ItemLayout layoutBanner;                            // banner（广告位）
    private ConvenientBanner convenientBanner;

    private RefreshLayout refreshLayout;

    /**
     * Page number sent by getLiveChannelData. It is reset to 0 by refresh, label clicks and the
     * header callback, incremented by load-more, and decremented when a load-more request fails.
     */
    int pageIndex = 0;

    /**
     * Set by the first refreshLabelIndicator call, so the check whether the labels fit the strip
     * runs only once.
     */
    private boolean mIndicatorInit;
    /**
     * Cleared when all labels fit the strip; the indicator then stays 30dp wide and ignores
     * scrolling. Nothing in this class sets it back to true.
     */
    private boolean mIndicatorEnable = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    protected void initView() {
        this.tvLabelIndicator = mParentView.findViewById(R.id.tvLabelIndicator);
        this.layoutSquareAds = mParentView.findViewById(R.id.layoutSquareAds);
        this.tvSquareAds = mParentView.findViewById(R.id.tvSquareAds);
        tvSquareAds.setZOrderOnTop(false);
        tvSquareAds.setZOrderMediaOverlay(false);
        this.rvSquareAds = mParentView.findViewById(R.id.rvSquareAds);
        // Picture ads are laid out four per row.
        rvSquareAds.setLayoutManager(new GridLayoutManager(getContext(), 4));
        squareAdsAdapter = new AdsAdapter(getActivity());
        rvSquareAds.setAdapter(squareAdsAdapter);
        rvSquareAds.addItemDecoration(new SpaceItemDecoration(getContext(), 0, 0,5));
        squareAdsAdapter.setOnItemClickListener(new OnItemClickListener<LiveHomeAdsVO>() {
            @Override
            public void onItemClick(int position, LiveHomeAdsVO data) {
                // An ad with an empty adsUrl does nothing when tapped.
                if (!TextUtils.isEmpty(data.adsUrl)) {
                    LinkJumper.jump(getContext(), data.adsUrl);
                }
            }
        });


        // 顶部主题
        recyclerViewSubject = mParentView.findViewById(R.id.recyclerView_subject);
        recyclerViewSubject.setHasFixedSize(true);
        recyclerViewSubject.setNestedScrollingEnabled(false);
        // 需要一个GirdLayoutManager
        GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 3);
        recyclerViewSubject.setLayoutManager(layoutManager1);
        adapterSubject = new SubjectAdapter(new ArrayList<AppHotSort>());
        recyclerViewSubject.setAdapter(adapterSubject);
        recyclerViewSubject.addItemDecoration(new SpaceItemDecoration(getActivity(), 0, 10, 10));
        adapterSubject.setOnItemClickListener(new ClickCallback<AppHotSort>() {
            @Override
            public void onClick(AppHotSort data) {
                // Taps that isFastClick reports as too quick are dropped, so one burst of taps
                // cannot open the tag screen twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The tapped topic goes to the route as the parcelable extra "AppHotSort".
                ARouter.getInstance().build("/KlcMain/SquareTagActivity")
                        .withParcelable("AppHotSort", data)
                        .navigation();
            }
        });


        /**直播标签**/
        recyclerViewLable = mParentView.findViewById(R.id.recyclerView_lable);
        recyclerViewLable.setHasFixedSize(true);
        recyclerViewLable.setNestedScrollingEnabled(false);
        // 需要一个Linerlayoutmanager

        recyclerViewLable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        liveChannelAdapter = new TypeLabelAdapter(new ArrayList<AppLiveChannel>());
        recyclerViewLable.setAdapter(liveChannelAdapter);
        recyclerViewLable.addItemDecoration(new SpaceItemDecoration(getActivity(), 0, 12, 0));
        // Each scroll of the label strip recomputes the indicator's size and position.
        recyclerViewLable.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                refreshLabelIndicator();
            }
        });

        recyclerViewLableValue = mParentView.findViewById(R.id.recyclerView_lable_value);
        recyclerViewLableValue.setHasFixedSize(true);
        recyclerViewLableValue.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager2 = new GridLayoutManager(getActivity(), 2);
        recyclerViewLableValue.setLayoutManager(layoutManager2);
        channelAdapter = new AnchorGridAdapter(getActivity());
        recyclerViewLableValue.setAdapter(channelAdapter);
        recyclerViewLableValue.addItemDecoration(new SpaceItemDecoration(getActivity(), 0, 8, 8));


        llNoData = mParentView.findViewById(R.id.ll_no_data);

        layoutBanner = mParentView.findViewById(R.id.layoutBanner);
        convenientBanner = mParentView.findViewById(R.id.convenientBanner);

        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads the three ad sources and page 0 of the selected label, but not
                // the header, so the topics, labels and current selection stay as they are.
                getLiveHomeWordAds();
                getLiveHomePictureAds();
                getAdsList();
                pageIndex = 0;
                getLiveChannelData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is made; getLiveChannelData steps it
                // back if the request fails.
                pageIndex++;
                getLiveChannelData(false);
            }
        });

    }


    /**
     * 重置标签指示器
     */
    private void refreshLabelIndicator() {
        // Once the labels are known to fit the strip, the indicator keeps the fixed width set
        // below.
        if (!mIndicatorEnable) {
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) recyclerViewLable.getLayoutManager();
        if (lm == null) {
            return;
        }
        int firstVisibleItem = lm.findFirstVisibleItemPosition();
        int lastVisibleItem = lm.findLastVisibleItemPosition();
        // This runs on the first call only.
        if (!mIndicatorInit) {
            mIndicatorInit = true;
            //数据未填满标签容器
            if (lastVisibleItem + 1 >= liveChannelAdapter.getItemCount()) {
                mIndicatorEnable = false;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvLabelIndicator.getLayoutParams();
                layoutParams.width = DensityUtils.dp2px(30);
                tvLabelIndicator.setLayoutParams(layoutParams);
                return;
            }
        }
        // This is one less than the number of visible labels; for example, first 2 and last 6 give
        // 4.
        int visibleCount = lastVisibleItem - firstVisibleItem;
        //特殊处理首屏可见项
        if (lastVisibleItem == 0) {
            visibleCount = 0;
        }
        if (visibleCount == 0) {
            return;
        }
        int total = liveChannelAdapter.getItemCount();
        if (total <= 0) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvLabelIndicator.getLayoutParams();
        // Scales 30dp by visibleCount/total, multiplying before the integer division; if dp2px(30)
        // is 90px, a visibleCount of 4 and a total of 10 give 360/10 = 36px.
        layoutParams.width = DensityUtils.dp2px(30) * visibleCount / total;
        // When the last label is in view, the indicator is pinned to the right edge with no
        // margin, so it ends exactly at the end of the track.
        if (lastVisibleItem == total - 1) {
            layoutParams.gravity = Gravity.RIGHT;
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.gravity = Gravity.LEFT;
            // Otherwise it is offset by one step per hidden leading label, with the step divided
            // first: (90/10)*2 = 18px when the first visible index is 2.
            layoutParams.setMargins((DensityUtils.dp2px(30) / total) * firstVisibleItem, 0, 0, 0);
        }
        tvLabelIndicator.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        // Label entries are not requested here; they load from the header callback once the labels
        // have arrived.
        getLiveHomeWordAds();
        getLiveHomePictureAds();
        getAdsList();
        getHomeSquareLiveHeader();
        // A label tap reloads page 0 with the adapter's current selectedId.
        liveChannelAdapter.setOnItemClickListener(new ClickCallback<AppLiveChannel>() {
            @Override
            public void onClick(AppLiveChannel data) {
                pageIndex = 0;
                getLiveChannelData(true);
            }
        });
    }

    /**
     * 广告banner
     */
    private void getAdsList() {
        //加载广告
        HttpApiAppLogin.adslist(2, 2, new HttpCallback2<AppAds>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppAds> data) {
                // The banner is shown only for code 1 with a non-empty list; any other result
                // hides the whole banner layout.
                if (code == 1 && data != null && data.size() > 0) {
                    BannerHelper.showBanner(convenientBanner, data, getActivity());
                    layoutBanner.setVisibility(View.VISIBLE);
                } else {
                    layoutBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 广场头部数据：热门主题与直播标签
     * 获取标签后请求第一个标签的数据
     */
    private void getHomeSquareLiveHeader() {
        HttpApiHome.getHomeSquareLiveHeader(1, new HttpCallback<HomeDto>() {
            @Override
            public void onHttpRet(int code, String msg, HomeDto data) {
                if (code == 1 && data != null) {
                    //热门
                    List<AppHotSort> hotSorts = data.hotSorts;
                    if (hotSorts != null && !hotSorts.isEmpty()) {
                        recyclerViewSubject.setVisibility(View.VISIBLE);
                        adapterSubject.setData(data.hotSorts);
                    } else {
                        recyclerViewSubject.setVisibility(View.GONE);
                    }

                    //标签
                    List<AppLiveChannel> liveChannels = data.liveChannels;
                    if (liveChannels != null && !liveChannels.isEmpty()) {
                        recyclerViewLable.setVisibility(View.VISIBLE);
                        tvLabelIndicator.setVisibility(View.VISIBLE);
                        // Returns the strip to its start, so the checked first label is in view.
                        recyclerViewLable.scrollToPosition(0);
                        // Marks the first label as checked before the list is handed to the
                        // adapter. The data request that follows sends
                        // liveChannelAdapter.selectedId.
                        data.liveChannels.get(0).isChecked = 1;
                        liveChannelAdapter.setData(data.liveChannels);
                        pageIndex = 0;
                        getLiveChannelData(true);
                    } else {
                        recyclerViewLable.setVisibility(View.GONE);
                        tvLabelIndicator.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    /**
     * 标签数据
     */
    private void getLiveChannelData(boolean isRefresh) {
        // Requests 30 entries per page for the selected label, with selectedId narrowed to int;
        // the other arguments are fixed.
        HttpApiHome.getHomeDataList("", (int) liveChannelAdapter.selectedId, -1L, -1, -1, -1, 1, pageIndex, 30, 0, "", new HttpCallback2<AppHomeHallDTO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppHomeHallDTO> data) {
                // Both finish calls run on every response, including failures, so the spinner
                // stops whichever gesture started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (code == 1 && data != null) {
                    // Refresh replaces the list and switches between the grid and the no-data
                    // view. Load-more appends through loadData and leaves the empty state
                    // untouched.
                    if (isRefresh) {
                        channelAdapter.setData(data);
                        if (channelAdapter.getItemCount() > 0) {
                            recyclerViewLableValue.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        } else {
                            recyclerViewLableValue.setVisibility(View.GONE);

                            llNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        channelAdapter.loadData(data);
                    }
                } else if (!isRefresh && pageIndex > 0) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * 文字广告，滚动展示
     */
    private void getLiveHomeWordAds() {
        HttpApiPublicLive.getLiveHomeAdsList(2, new HttpCallback2<LiveHomeAdsVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<LiveHomeAdsVO> data) {
                // Only the first ad's description is shown. An empty or missing description hides
                // the row and stops the marquee.
                if (code == 1 && data != null && data.size() > 0 && !TextUtils.isEmpty(data.get(0).adsDescription)) {
                    layoutSquareAds.setVisibility(View.VISIBLE);
                    tvSquareAds.setText(data.get(0).adsDescription);
                    tvSquareAds.start();
                } else {
                    layoutSquareAds.setVisibility(View.GONE);
                    tvSquareAds.stop();
                }
            }
        });
    }

    /**
     * 图片广告
     */
    private void getLiveHomePictureAds() {
        HttpApiPublicLive.getLiveHomeAdsList(1, new HttpCallback2<LiveHomeAdsVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<LiveHomeAdsVO> data) {
                // The picture-ad grid is hidden unless the response is code 1 with at least one
                // ad.
                if (code == 1 && data != null && data.size() > 0) {
                    rvSquareAds.setVisibility(View.VISIBLE);
                    squareAdsAdapter.setList(data);
                } else {
                    rvSquareAds.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
        // The null check covers calls made before initView has bound the views.
        if (layoutSquareAds != null && layoutSquareAds.getVisibility() == View.VISIBLE) {
            tvSquareAds.stop();
        }
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        if (layoutSquareAds != null && layoutSquareAds.getVisibility() == View.VISIBLE) {
            tvSquareAds.start();
        }
    }

    @Override
    public void setShowed(boolean isVisibleToUser) {
        super.setShowed(isVisibleToUser);
        if (isVisibleToUser) {
            if (layoutSquareAds != null && layoutSquareAds.getVisibility() == View.VISIBLE) {
                tvSquareAds.start();
            }
        } else {
            if (layoutSquareAds != null && layoutSquareAds.getVisibility() == View.VISIBLE) {
                tvSquareAds.stop();
            }
        }
    }
}
