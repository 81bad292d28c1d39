/*
 * Shows a paged, two-column staggered grid of videos from HttpApiVideoController.getVideoList,
 * with pull-to-refresh and load-more. The constructor fixes the query fields (type, hotId, uid)
 * and whether pull-to-refresh is allowed. initView builds the views, listeners and EventBus
 * registration, and initData starts the first fetch. Every fetch reads the shared page field:
 * refresh sets it to 0, load-more increments it before calling getDynamicListData, and a failed
 * fetch steps it back. EventBus events for deleted videos, likes and collects change the adapter
 * on the main thread.
 */
package com.britevan.trip.fragment;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.britevan.base.base.BaseFragment;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.libbas.model.HttpNone;
import com.britevan.trip.R;
import com.britevan.trip.adapter.TripVideoAdapter;
import com.britevan.trip.event.CollectEvent;
import com.britevan.trip.event.LikeEvent;
import com.britevan.trip.event.VideoEvent;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.ListHttpCallback;
import com.britevan.base.http.PageInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频动态列表
 */
public class TripListFragment extends BaseFragment {


    private RecyclerView recyclerView;
    private TripVideoAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private TextView Community_NoData;

    /**
     * Applied to the refresh layout only once, in initView, so changing it later has no effect.
     * Load-more is switched separately by each fetch result.
     */
    private boolean enableRefresh = true;

    /**
     * The type, hotId and uid fields are sent unchanged with every list request. uid is narrowed
     * to int at the call.
     */
    private int type = 0;
    private int hotId = 0;
    private long uid = 0;

    public TripListFragment() {
    }


    /**
     * 加载某个用户的动态列表，不可下拉刷新
     *
     * @param uid 用户id
     */
    public TripListFragment(Long uid) {
        this.type = 0;
        // Unboxing a null Long here throws a NullPointerException.
        this.uid = uid;
        this.enableRefresh = false;
    }

    /**
     * Pull-to-refresh stays enabled through the field default.
     */
    public TripListFragment(int type, long uid) {
        this.type = type;
        this.uid = uid;
    }

    public TripListFragment(int type, long uid, boolean enableRefresh) {
        this.type = type;
        this.uid = uid;
        this.enableRefresh = enableRefresh;
    }


    /**
     * tag is stored as the request type and id as hotId.
     */
    public TripListFragment(int tag, int id, long uid, boolean enableRefresh) {
        this.type = tag;
        this.hotId = id;
        this.uid = uid;
        this.enableRefresh = enableRefresh;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trip_list;
    }

    @Override
    protected void initData() {
        getDynamicListData();//请求网络
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy. The subscribers below use adapter, so an
        // event must not arrive before it is created a few lines down.
        EventBus.getDefault().register(this);
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        Community_NoData = mParentView.findViewById(R.id.Community_NoData);
        recyclerView = mParentView.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new TripVideoAdapter(getContext());
        recyclerView.setAdapter(adapter);


        // Gives each card 5dp above and below, plus a 3dp gap on the side facing the other column.
        // Cards side by side end up 6dp apart, and the outer edges get no inset.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                // Children of a StaggeredGridLayoutManager carry its LayoutParams, and span index
                // 0 is the left column.
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                outRect.top = DensityUtils.dp2px(5);
                outRect.bottom = DensityUtils.dp2px(5);
                if (spanIndex == 0) {//左
                    outRect.left = 0;
                    outRect.right = DensityUtils.dp2px(3);
                } else {//右
                    outRect.left = DensityUtils.dp2px(3);
                    outRect.right = 0;
                }

            }

        };

        recyclerView.addItemDecoration(itemDecoration);
        adapter.setOnTripListener(new TripVideoAdapter.OnTripListener() {
            @Override
            public void onLikeClick(int position, ApiUserVideo mData) {
                setLike(position);
            }
        });
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 0 makes the fetch callback replace the list instead of appending to it.
                page = 0;
                getDynamicListData();
            }

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request. The fetch callback rolls it back if the request
                // fails.
                page++;
                getDynamicListData();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteVideoItemEvent(VideoEvent videoEvent) {
        // With a null event or video, id stays 0 and removeVideo(0) is still called.
        int id = 0;
        if (videoEvent != null && videoEvent.video != null) {
            id = videoEvent.video.id;
        }
        adapter.removeVideo(id);
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 重新加载第一页数据
     */
    @Override
    public void refreshData() {
        // Same reset as pull-to-refresh, so the whole list is reloaded from the first page.
        super.refreshData();
        page = 0;
        getDynamicListData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTripLikeEvent(LikeEvent likeEvent) {
        adapter.updateLike(likeEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTripCollectEvent(CollectEvent collectEvent) {
        adapter.updateCollect(collectEvent);
    }


    /**
     * Zero-based page index shared by refresh, load-more and the fetch callback. The callback
     * reads its value when the response arrives, not the value that was sent.
     */
    int page = 0;

    /**
     * 获取视频列表
     */
    public void getDynamicListData() {
        // Requests 30 items per page. The same 30 is used below to decide whether more pages
        // exist.
        HttpApiVideoController.getVideoList(hotId, page, 30, (int) uid, type, new ListHttpCallback<ApiUserVideo>() {

            @Override
            public void onHttpRet(int ret, String msg, PageInfo info, List<ApiUserVideo> list) {
                if (ret == 1 && list != null) {
                    // Page 0 replaces the list and ends the refresh animation. Later pages append
                    // and end the load-more animation.
                    if (page == 0) {
                        adapter.setList(list);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.insertList(list);
                        refreshLayout.finishLoadMore();
                    }
                    // A full page suggests more may follow. For example, 30 items keep load-more
                    // on, while 12 items mark the last page and turn it off.
                    refreshLayout.setEnableLoadMore(list.size() == 30 ? true : false);
                } else {
                    // Both animations are stopped because either one may have started this
                    // request. Stepping page back makes the next load-more ask for the same page
                    // again: if page 3 fails, page returns to 2 and the next load-more requests 3.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (page > 0) {
                        page--;
                    }
                }

                // Based on the adapter's total count rather than this response, so an empty later
                // page leaves earlier items visible and hides the empty view.
                if (adapter.getItemCount() > 0) {
                    Community_NoData.setVisibility(View.GONE);
                } else {
                    Community_NoData.setVisibility(View.VISIBLE);
                }
                Community_NoData.setText("暂时没有动态\n去其他页面看看吧！");

            }
        });
    }
    /**
     * 点赞和取消点赞，成功后更新列表中的点赞状态和数量
     */
    public void setLike(int position) {
        // The item object is captured now and found again by indexOf after the response, because a
        // refresh in between can shift or replace the list.
        final ApiUserVideo video = adapter.getItem(position);
        HttpApiVideoController.videoZan(video.id, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int ret, String msg, HttpNone apiHttpNone) {
                if (ret == 1) {
                    // The server returns no new state, so the like is flipped locally on success.
                    // For example, isLike 1 with 10 likes becomes isLike 0 with 9.
                    if (video.isLike == 1) {
                        video.isLike = 0;
                        video.likes = video.likes - 1;

                    } else {
                        video.isLike = 1;
                        video.likes = video.likes + 1;

                    }
                    int index = adapter.getList().indexOf(video);
                    // indexOf gives -1 if the item is no longer in the list, and then nothing is
                    // redrawn. The "like" payload lets the adapter rebind only part of the item.
                    if (index >= 0) {
                        adapter.notifyItemChanged(index, "like");
                    }
                } else {
                    // On failure the local like state is left unchanged and only the server
                    // message is shown.
                    ToastUtils.show(msg);
                }
            }
        });
    }

}
