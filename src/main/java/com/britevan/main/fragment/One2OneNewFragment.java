/*
 * Shows a refreshable list of one-to-one hosts in one of two layouts: a single-column large-card
 * list or a two-column staggered grid. An optional row of horizontal channel labels sits above it,
 * with a proportional scroll indicator. Loading runs as a chain: when labels are shown, the label
 * request picks showType first. getAdsList then fetches banner ads for that showType and always
 * follows with getListData, which pages hosts using the current address, sex and tabId filters.
 * isOne2OneBig selects the adapter, layout manager, decoration and list endpoint together, so
 * initAdapter must run before any request that follows a change. A weakly held Handler starts
 * auto-play once scrolling settles, and pauses or resumes it with visibility and lifecycle.
 */
package com.britevan.main.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.AppAds;
import com.britevan.libuser.model.AppLiveChannel;
import com.britevan.libuser.model.HomeDto;
import com.britevan.libuser.model.HomeO2OData;
import com.britevan.main.R;
import com.britevan.main.adapter.AnchorGridAdapter;
import com.britevan.main.adapter.One2OneHomeAdapter;
import com.britevan.main.adapter.TypeLabelAdapter;
import com.britevan.main.dialog.O2OSearchDialog;
import com.britevan.main.util.AutoPlayTool;
import com.britevan.util.listener.ClickCallback;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import app.event.ConfigManager;
import frame.lib.base.event.ChatRequestEvent;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.UserSession;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives clicks for the layout switch, filter, meet, choose-chat and request-chat views
 * registered in initListener.
 */
public class One2OneNewFragment extends BaseFragment implements View.OnClickListener {
    private RefreshLayout refreshLayout;
    private TextView tvLabelIndicator;
    private RecyclerView recyclerViewLabel;
    private RecyclerView recyclerViewValue;//内容列表

    private SpaceItemDecoration itemDecorationBig;

    private TypeLabelAdapter liveChannelAdapter;
    private One2OneHomeAdapter one2OneHomeAdapter;
    private AnchorGridAdapter mainRecommendAdapter;

    /**
     * Created in initData, so it is null before then; the lifecycle callbacks check for null
     * before posting to it.
     */
    private WeakFragmentHandler myHandler;

    /**
     * Scroll offset seen by the previous what 1 check; playback only starts once two consecutive
     * checks see the same value.
     */
    private int lastY = 0;
    /**
     * Shared player that is driven only through handler messages and is reset when a channel label
     * is chosen.
     */
    private AutoPlayTool autoPlayTool = new AutoPlayTool(60, 1);
    /**
     * Built in initData; gives each staggered-grid cell a 6 dp bottom gap and 2 dp on the side
     * that faces the other column.
     */
    private RecyclerView.ItemDecoration gridItemDecoration;

    /**
     * Cleared when the first indicator update finds every label already visible; after that the
     * indicator stays fixed at full width.
     */
    private boolean mIndicatorEnable = true;
    /**
     * Makes the all-visible check in refreshLabelIndicator run only on its first call.
     */
    private boolean mIndicatorInit;
    /**
     * Zero-based page to request. It is reset to 0 on refresh, filter or type change, increased by
     * load-more, and decreased again when a load-more request fails.
     */
    private int pageIndex = 0;
    /**
     * -1 means no filter; both list requests send it as 0 in that case.
     */
    private int sex = -1;//主页筛选性别
    private String tabId = "";//标签id
    private String address = "";

    /**
     * Sent as the type filter for both the ads and list requests; it stays -1 unless the
     * constructor or a label sets it.
     */
    private int showType = -1;//直播间类型（筛选）
    /**
     * True selects the single-column list backed by One2OneHomeAdapter; false selects the
     * two-column grid backed by AnchorGridAdapter.
     */
    private boolean isOne2OneBig;//是否是超大的1对1

    public One2OneNewFragment() {
    }

    /**
     * Lets the host set the initial type filter and layout mode; when labels are shown, the label
     * response overrides both.
     */
    public One2OneNewFragment(int showType, boolean isOne2OneBig) {
        this.isOne2OneBig = isOne2OneBig;
        this.showType = showType;
    }

    /**
     * Holds the fragment weakly so queued messages do not keep it alive. Message what 1 checks
     * whether scrolling has stopped, and what 2 pauses or resumes playback.
     */
    static class WeakFragmentHandler extends Handler {
        private final WeakReference<One2OneNewFragment> wrf;

        WeakFragmentHandler(One2OneNewFragment fragment) {
            wrf = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive after the fragment is gone are dropped here.
            One2OneNewFragment fragment = wrf.get();
            if (fragment == null) {
                return;
            }
            View view;
            switch (msg.what) {
                case 1:
                    view = (View) msg.obj;
                    // An unchanged offset since the previous check means the list has settled, so
                    // playback starts. Otherwise the check is re-posted 5 ms later with the same
                    // view, playback stops, and the new offset is stored for the next comparison.
                    if (fragment.lastY == view.getScrollY()) {
                        fragment.autoPlayTool.play(fragment.recyclerViewValue);
                        Log.e("handler>>>", "播放");
                    } else {
                        //未停止，继续检测其状态
                        fragment.myHandler.sendMessageDelayed(fragment.myHandler.obtainMessage(1,
                                view), 5);
                        fragment.autoPlayTool.stop();
                        fragment.lastY = view.getScrollY();
                        Log.e("handler>>>", "停止");
                    }
                    break;
                case 2:
                    // Senders use arg1 1 to pause and 2 to resume.
                    if (msg.arg1 == 1) {
                        fragment.autoPlayTool.pause();
                    } else {
                        fragment.autoPlayTool.resume();
                    }
                    break;
            }
        }
    }

    /**
     * Resumes playback when mShowed is true and pauses it otherwise, with the same 5 ms delay used
     * by onResume.
     */
    @Override
    public void getUserVisibleHintFragment() {
        super.getUserVisibleHintFragment();
        if (null != myHandler) {
            if (mShowed) {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 2, 0), 5);
            } else {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 1, 0), 5);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one2one_new;
    }

    /**
     * Only finds and configures views; the content list gets its adapter and layout manager later,
     * from initAdapter in initData.
     */
    @Override
    protected void initView() {
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        tvLabelIndicator = mParentView.findViewById(R.id.tvLabelIndicator);

        recyclerViewLabel = mParentView.findViewById(R.id.recyclerViewLabel);
        recyclerViewLabel.setHasFixedSize(true);
        recyclerViewLabel.setNestedScrollingEnabled(false);
        recyclerViewLabel.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        liveChannelAdapter = new TypeLabelAdapter(new ArrayList<>());
        recyclerViewLabel.setAdapter(liveChannelAdapter);
        recyclerViewLabel.addItemDecoration(new SpaceItemDecoration(getActivity(), 0, 12, 0));

        // Both casts reach the same animator; disabling change animations and using a zero change
        // duration makes in-place item updates redraw without a cross-fade.
        recyclerViewValue = mParentView.findViewById(R.id.recyclerViewValue);
        ((DefaultItemAnimator) recyclerViewValue.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recyclerViewValue.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerViewValue.getItemAnimator().setChangeDuration(0L);
        recyclerViewValue.setHasFixedSize(true);
        recyclerViewValue.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        // The handler must exist before initListener registers the scroll listener that posts to
        // it.
        myHandler = new WeakFragmentHandler(this);
        itemDecorationBig = new SpaceItemDecoration(getActivity(), 0, 0, 5);
        gridItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only staggered-grid children receive offsets; in the linear layout this
                // decoration is removed anyway.
                if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                    outRect.bottom = DensityUtils.dp2px(6);
                    // Span 0 is the left column, with 0 dp on its outer edge and 2 dp on its inner
                    // edge, so the two columns end up 4 dp apart.
                    if (spanIndex == 0) {
                        outRect.left = 0;
                        outRect.right = DensityUtils.dp2px(2);
                    } else {
                        outRect.left = DensityUtils.dp2px(2);
                        outRect.right = 0;
                    }
                }
            }
        };
        // Needs both gridItemDecoration and itemDecorationBig, so it must run after both are
        // created.
        initAdapter();

        // This local sex shadows the filter field; the stored user info is read here only to
        // choose the request-chat label text.
        int sex = ConfigManager.getInstance().getObject("UserInfo", ApiUserInfo.class).sex;
        if (sex == 2) {//女生 请求聊天改成 抢聊
            ((TextView) mParentView.findViewById(R.id.tvRequestChat)).setText("抢聊");
        }

        //混合首页1对1 直接列表显示，不需要请求顶部标签列表
        if (ConfigUtils.getBoolean(R.bool.mainIndicatorOne2one)) {
            // With the config flag set, the label bar is hidden and loading starts directly with
            // ads, using the constructor's showType. Otherwise the label request chooses showType
            // first.
            mParentView.findViewById(R.id.layoutLabel).setVisibility(View.GONE);
            mParentView.findViewById(R.id.layoutLabelIndicator).setVisibility(View.GONE);
            getAdsList();
        }
        else{
            mParentView.findViewById(R.id.layoutLabel).setVisibility(View.VISIBLE);
            mParentView.findViewById(R.id.layoutLabelIndicator).setVisibility(View.VISIBLE);
            // Every scroll of the label row recomputes the indicator.
            recyclerViewLabel.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    refreshLabelIndicator();
                }
            });
            getLabel();
        }

        initListener();
    }

    //只有需要请求顶部标签列表，才需要
    private void refreshLabelIndicator() {
        // The 30 dp indicator track is split into total equal slots: the width covers the visible
        // span, and the left margin skips firstPosition slots. Example with 10 labels,
        // dp2px(30)=90, first 2 and last 5: span is 3, width is 3*90/10=27, and margin is
        // 90/10*2=18. When the last label is visible, the bar snaps right with no margin.
        if (mIndicatorEnable) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewLabel.getLayoutManager();
            if (layoutManager != null) {
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                if (!mIndicatorInit) {
                    mIndicatorInit = true;
                    // On the first call, if the last visible position reaches the end, every label
                    // fits on screen. The indicator is then fixed at the full 30 dp and all later
                    // updates are skipped.
                    if (lastPosition + 1 >= liveChannelAdapter.getItemCount()) {
                        mIndicatorEnable = false;
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvLabelIndicator.getLayoutParams();
                        layoutParams.width = DensityUtils.dp2px(30);
                        tvLabelIndicator.setLayoutParams(layoutParams);
                        return;
                    }
                }
                int span = lastPosition - firstPosition;
                // When only position 0 is visible, span becomes 0 and the indicator is left as it
                // was.
                if (lastPosition == 0) {
                    span = 0;
                }
                if (span != 0) {
                    int total = liveChannelAdapter.getItemCount();
                    if (total > 0) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvLabelIndicator.getLayoutParams();
                        // Integer arithmetic truncates here; the 27 px above comes from 270/10,
                        // and uneven totals round down.
                        layoutParams.width = span * DensityUtils.dp2px(30) / total;
                        if (lastPosition == total - 1) {
                            layoutParams.gravity = Gravity.RIGHT;
                            layoutParams.setMargins(0, 0, 0, 0);
                        } else {
                            layoutParams.gravity = Gravity.LEFT;
                            layoutParams.setMargins(DensityUtils.dp2px(30) / total * firstPosition, 0, 0, 0);
                        }
                        tvLabelIndicator.setLayoutParams(layoutParams);
                    }
                }
            }
        }
    }

    /**
     * Swaps adapter, decoration and layout manager together. Each decoration is removed before one
     * is added, so repeated calls never stack offsets. Each adapter is created once and reused
     * across switches.
     */
    private void initAdapter() {
        if (isOne2OneBig) {
            if (one2OneHomeAdapter == null) {
                one2OneHomeAdapter = new One2OneHomeAdapter(getActivity());
            }
            recyclerViewValue.setAdapter(one2OneHomeAdapter);
            recyclerViewValue.removeItemDecoration(gridItemDecoration);
            recyclerViewValue.removeItemDecoration(itemDecorationBig);
            recyclerViewValue.addItemDecoration(itemDecorationBig);
            recyclerViewValue.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            if (mainRecommendAdapter == null) {
                mainRecommendAdapter = new AnchorGridAdapter(getActivity());
            }
            recyclerViewValue.setAdapter(mainRecommendAdapter);
            recyclerViewValue.removeItemDecoration(itemDecorationBig);
            recyclerViewValue.removeItemDecoration(gridItemDecoration);
            recyclerViewValue.addItemDecoration(gridItemDecoration);
            recyclerViewValue.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        }
    }

    /**
     * Wires the click targets, pull-to-refresh, load-more and the settled-scroll check for
     * auto-play.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        mParentView.findViewById(R.id.ivOneScreen).setOnClickListener(this);
        mParentView.findViewById(R.id.ivOneBigSwitch).setOnClickListener(this);
        mParentView.findViewById(R.id.layoutMeet).setOnClickListener(this);
        mParentView.findViewById(R.id.layoutChooseChat).setOnClickListener(this);
        mParentView.findViewById(R.id.layoutRequestChat).setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 0 and reloads ads, and the ads callback then reloads
                // the list.
                pageIndex = 0;
                getAdsList();//刷新滚动图
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before requesting; getListData steps it back if that
                // request fails.
                pageIndex++;
                getListData(false);
            }
        });

        recyclerViewValue.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each time scrolling stops, a check is queued for 500 ms later to confirm the
                // offset is stable before playback starts.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    myHandler.sendMessageDelayed(myHandler.obtainMessage(1, recyclerView), 500);
                }
            }
        });
    }

    /**
     * 顶部标签
     */
    private void getLabel() {
        // On success with at least one channel, picks the first channel's id as showType, reads
        // the layout mode from config, rebuilds the adapter and starts the ads-then-list chain. A
        // failure or an empty channel list leaves the content unloaded.
        HttpApiHome.getHomeSquareLiveHeader(3, new HttpCallback<HomeDto>() {
            @Override
            public void onHttpRet(int code, String msg, HomeDto Dto) {
                if (code == 1 && Dto != null) {
                    if (Dto.liveChannels != null && Dto.liveChannels.size() > 0) {
                        liveChannelAdapter.setData(Dto.liveChannels);
                        showType = (int) Dto.liveChannels.get(0).id;//默认选第一个

                        isOne2OneBig = ConfigUtils.getBoolean(R.bool.one2OneFragmentBig);
                        initAdapter();
                        getAdsList();
                    }
                }
            }
        });
        // Choosing a label calls the static One2OneHomeAdapter.clearAll and resets playback. It
        // then restarts loading from page 0 with that label's id as showType.
        liveChannelAdapter.setOnItemClickListener(new ClickCallback<AppLiveChannel>() {
            @Override
            public void onClick(AppLiveChannel music) {
                One2OneHomeAdapter.clearAll();
                autoPlayTool.reset();
                showType = (int) music.id;
                isOne2OneBig = ConfigUtils.getBoolean(R.bool.one2OneFragmentBig);
                initAdapter();
                pageIndex = 0;
                getAdsList();
            }
        });
    }

    /**
     * 轮播图数据
     */
    private void getAdsList() {
        // Whether or not ads arrive, the list is always requested afterwards with true. Only the
        // adapter matching isOne2OneBig has its ads set or cleared; the other adapter is not
        // touched.
        HttpApiAppLogin.adslist(5, showType, new HttpCallback2<AppAds>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppAds> ads) {
                if (code == 1 && ads != null && ads.size() > 0) {
                    if (isOne2OneBig) {
                        if (one2OneHomeAdapter != null) {
                            one2OneHomeAdapter.setAds(ads);
                        }
                    } else {
                        if (mainRecommendAdapter != null) {
                            mainRecommendAdapter.setAds(ads);
                        }
                    }
                    getListData(true);
                } else {
                    if (isOne2OneBig) {
                        if (one2OneHomeAdapter != null) {
                            one2OneHomeAdapter.clearAds();
                        }
                    } else {
                        if (mainRecommendAdapter != null) {
                            mainRecommendAdapter.clearAds();
                        }
                    }
                    getListData(true);
                }
            }
        });
    }

    /**
     * 列表
     * @param isLoad
     */
    private void getListData(boolean isLoad) {
        // True is passed after ads load and after a filter search and goes to addData; false is
        // passed by load-more and goes to loadData. Only a failed false request steps pageIndex
        // back: a load-more from page 2 to 3 that fails returns it to 2.
        if (isOne2OneBig) {
            // Stored latitude and longitude are read on every call, with fixed defaults when none
            // is stored; each page holds 30 items.
            HttpApiHome.getHomO2ODataList(address, showType, -1, -1,
                    ConfigManager.getInstance().get("latitude", Float.valueOf(30.471287f)),
                    ConfigManager.getInstance().get("longitude", Float.valueOf(114.42173f)),
                    pageIndex, 30, sex == -1 ? 0 : sex, tabId, new HttpCallback2<HomeO2OData>() {
                        @Override
                        public void onHttpRet(int code, String msg, List<HomeO2OData> list) {
                            // Both the refresh and load-more indicators are finished on every
                            // response, whether it succeeds or fails.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (code == 1 && list != null) {
                                if (isLoad) {
                                    one2OneHomeAdapter.addData(list);
                                    // After new data in the large list, a settled-scroll check is
                                    // queued so auto-play can start without the user scrolling.
                                    myHandler.sendMessageDelayed(myHandler.obtainMessage(1, recyclerViewValue), 500);
                                } else {
                                    one2OneHomeAdapter.loadData(list);
                                }
                            } else if (!isLoad) {
                                pageIndex--;
                            }
                        }
                    });
        } else {
            HttpApiHome.getHomeDataList(address, showType, -1, -1, -1, -1, 3, pageIndex, 30, sex == -1 ? 0 : sex, tabId, new HttpCallback2<AppHomeHallDTO>() {
                @Override
                public void onHttpRet(int code, String msg, List<AppHomeHallDTO> list) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (code == 1 && list != null) {
                        if (isLoad) {
                            mainRecommendAdapter.addData(list);//刷新
                        } else {
                            mainRecommendAdapter.loadData(list);
                        }
                    } else if (!isLoad) {
                        pageIndex--;
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != myHandler) {
            myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 1, 0), 5);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != myHandler) {
            if (mShowed) {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 2, 0), 5);
            } else {
                myHandler.sendMessageDelayed(myHandler.obtainMessage(2, 1, 0), 5);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != myHandler) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onClick(View v) {
        // A tap judged too fast by ClickUtils is ignored entirely.
        if (ClickUtils.isFastClick()) {//防止快速连续点击
            return;
        }
        // Toggling the layout swaps the adapter and reloads ads and list from page 0.
        if (v.getId() == R.id.ivOneBigSwitch) {
            isOne2OneBig = !isOne2OneBig;
            initAdapter();
            pageIndex = 0;
            getAdsList();
        } else if (v.getId() == R.id.ivOneScreen) {//筛选
            // The dialog is seeded with the current filters through its arguments. On search the
            // three fields are updated and only the list is reloaded from page 0; ads are not
            // fetched again.
            O2OSearchDialog p = new O2OSearchDialog();
            p.setOnSearchListener(new O2OSearchDialog.OnSearchListener() {
                @Override
                public void onSearch(String page, int sex, String tabId) {
                    One2OneNewFragment.this.address = page;
                    One2OneNewFragment.this.sex = sex;
                    One2OneNewFragment.this.tabId = tabId;
                    pageIndex = 0;
                    getListData(true);
                }
            });
            Bundle bundle = new Bundle();
            bundle.putString("o2oSearchAddress", address);
            bundle.putInt("o2oSearchSex", sex);
            bundle.putString("o2oSearchTab", tabId);
            p.setArguments(bundle);
            p.show(getActivity().getSupportFragmentManager(), "O2OSearchDialog");
        } else if (v.getId() == R.id.layoutMeet) {
            // Fetches the current user on each tap. Role 0 opens the single audience screen and
            // any other role opens the anchor screen; a failed request does nothing.
            HttpApiAppUser.getUserInfo(UserSession.getUid(), new HttpCallback<ApiUserInfo>() {
                @Override
                public void onHttpRet(int code, String msg, ApiUserInfo apiUserInfo) {
                    if (code == 1 && apiUserInfo != null) {
                        if (apiUserInfo.role == 0) {//观众
                            ARouter.getInstance().build("/KlcMain/MeetAudienceSingleActivity").navigation();
                        } else {
                            ARouter.getInstance().build("/KlcMain/MeetAnchorActivity").navigation();
                        }
                    }
                }
            });
        } else if (v.getId() == R.id.layoutChooseChat) {
            // Same role check as the meet button, but audience users are sent to the many-audience
            // screen.
            HttpApiAppUser.getUserInfo(UserSession.getUid(), new HttpCallback<ApiUserInfo>() {
                @Override
                public void onHttpRet(int code, String msg, ApiUserInfo apiUserInfo) {
                    if (code == 1 && apiUserInfo != null) {
                        if (apiUserInfo.role == 0) {//观众
                            ARouter.getInstance().build("/KlcMain/MeetAudienceManyActivity").navigation();
                        } else {
                            ARouter.getInstance().build("/KlcMain/MeetAnchorActivity").navigation();
                        }
                    }
                }
            });
        } else if (v.getId() == R.id.layoutRequestChat) {//请求对聊
            // Sends the label currently shown, which initData may have changed, as the payload of
            // the chat request event.
            EventBus.getDefault().post(new ChatRequestEvent(((TextView) mParentView.findViewById(R.id.tvRequestChat)).getText().toString().trim()));
        }
    }
}
