/*
 * Shows a paged feed of user videos in a RecyclerView with pull-to-refresh and load-more,
 * requesting pages of 30 from HttpApiVideoController.getVideoList filtered by type, hotId and uid.
 * initView finds the views, builds the adapter, wires its like, comment and share callbacks and
 * registers with EventBus; getDynamicListData's callback uses adapter, refreshLayout and
 * Community_NoData, so those views must exist before a request returns. The page field is shared
 * state: refresh and refreshData reset it to 0, load-more increments it, and the list callback
 * rolls it back on failure. Like, comment, delete and bus events change adapter items in place,
 * and onDestroy drops the bus registration.
 */
package com.britevan.trend.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.busfinance.httpApi.HttpApiSupport;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.InviteDto;
import com.britevan.mob.ShareHelper;
import com.britevan.mob.bean.ShareDialogBean;
import com.britevan.mob.dialog.ShareDialog;
import com.britevan.trend.R;
import com.britevan.trip.dialog.TripCommentFragmentDialog;
import com.britevan.trend.adapter.TrendAdapter;
import com.britevan.trend.event.DeleteVideoEvent;
import com.britevan.util.utils.ClipboardUtils;
import com.britevan.util.utils.LogUtil;
import com.britevan.util.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lib.common.core.event.ZanCommentEvent;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.ListHttpCallback;
import com.britevan.base.http.PageInfo;
import framework.network.api.http.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrendListFragment extends BaseFragment {
    /**
     * Also used in initView to build location from TAG plus type, and as the log tag.
     */
    private static String TAG = TrendListFragment.class.getSimpleName();

    /**
     * Only read once, in initView, so it turns pull-to-refresh on or off; load-more is governed
     * separately by page size.
     */
    private boolean enableRefresh = true;//需要在使用方法之前进行赋值
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TrendAdapter adapter;
    private TextView Community_NoData;
    /**
     * Zero-based page index; 0 means the next result replaces the list, anything higher appends.
     */
    int page = 0;
    /**
     * Sent as the feed filter and picks the empty-state text: 0, 1 and 2 have their own messages.
     */
    private int type = 0;
    /**
     * Passed as the first argument of getVideoList; stays 0 unless the three-argument constructor
     * is used.
     */
    private int hotId = 0;
    /**
     * Narrowed to int when the request is built, so a value outside int range is sent truncated.
     */
    private long uid = 0;
    /**
     * Only the Long constructor sets this; it is handed to the adapter to show dates.
     */
    private boolean isHomePage;


    private String location = "";

    public TrendListFragment() {
    }

    public TrendListFragment(int type, long uid) {
        this.type = type;
        this.uid = uid;
    }

    public TrendListFragment(int type, int hotId, long uid) {
        this.type = type;
        this.hotId = hotId;
        this.uid = uid;
    }

    public TrendListFragment(int type, long uid, boolean enableRefresh) {
        this.type = type;
        this.uid = uid;
        this.enableRefresh = enableRefresh;
    }

    /**
     * The Long is unboxed into uid, so a null userId throws NullPointerException; this variant
     * uses type 0, disables pull-to-refresh and shows dates.
     */
    public TrendListFragment(Long userId) {
        this.type = 0;
        this.uid = userId;
        this.enableRefresh = false;
        this.isHomePage = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend_list;
    }

    /**
     * Stays null until getInviteCodeInfo succeeds; until then the copy-link share action does
     * nothing.
     */
    private InviteDto inviteDto;

    private void getInviteCodeInfo() {
        HttpApiSupport.getInviteCodeInfo(new HttpCallback<InviteDto>() {
            @Override
            public void onHttpRet(int code, String msg, InviteDto data) {
                // Only code 1 with data replaces the stored value; failures keep whatever was
                // there.
                if (code == 1 && data != null) {
                    inviteDto = data;
                }
            }
        });
    }

    @Override
    protected void initData() {
        getDynamicListData();
        getInviteCodeInfo();
    }

    @Override
    protected void initView() {
        // Must be paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        location = TAG + type;

        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        Community_NoData = mParentView.findViewById(R.id.Community_NoData);
        adapter = new TrendAdapter(getContext());
        adapter.setShowDate(isHomePage);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnTrendListener(new TrendAdapter.OnTrendActionListener() {
            @Override
            public void onLike(int position, ApiUserVideo bean) {
                setLike(position);
            }

            @Override
            public void onComment(int position, ApiUserVideo dt) {
                TripCommentFragmentDialog trendCommentFragmentDialog = new TripCommentFragmentDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("ActivityBean", dt);
                trendCommentFragmentDialog.setArguments(bundle);
                trendCommentFragmentDialog.setOnCommentNumChangeListener(new TripCommentFragmentDialog.OnCommentNumChangeListener() {
                    @Override
                    public void onChange(int total) {
                        //总评论数
                        adapter.getItem(position).comments = total;
                        adapter.notifyItemChanged(position, "comment");
                    }
                });
                // Shown through the activity's fragment manager, so getActivity must be non-null
                // here.
                trendCommentFragmentDialog.show(getActivity().getSupportFragmentManager(), "TrendCommentFragmentDialog");
            }

            @Override
            public void onShare(int position, ApiUserVideo dt) {
                ShareDialog shareDialog = new ShareDialog();
                Bundle bundle = new Bundle();
                ArrayList<ShareDialogBean> shareDialogBeans = new ArrayList<>();
                ShareDialogBean shareDialogBean;
                shareDialogBean = new ShareDialogBean();
                // Ids 1002, 1001 and 1003 are extra entries that the onItemClick branches below
                // recognise.
                shareDialogBean.id = 1002;
                shareDialogBean.iconRes = R.mipmap.icon_invitation_url_copy;
                shareDialogBean.title = "复制链接";
                shareDialogBeans.add(shareDialogBean);
                // The video's owner gets a delete entry; everyone else gets a report entry
                // instead.
                if (dt.uid == UserSession.getUid()) {
                    shareDialogBean = new ShareDialogBean();
                    shareDialogBean.id = 1001;
                    shareDialogBean.iconRes = R.mipmap.icon_share_delete;
                    shareDialogBean.title = "删除";
                    shareDialogBeans.add(shareDialogBean);
                } else {
                    shareDialogBean = new ShareDialogBean();
                    shareDialogBean.id = 1003;
                    shareDialogBean.iconRes = R.mipmap.icon_share_report;
                    shareDialogBean.title = "举报";
                    shareDialogBeans.add(shareDialogBean);
                }
                bundle.putParcelableArrayList("SHARE_DIALOG_OTHER_BEANS", shareDialogBeans);
                shareDialog.setArguments(bundle);
                shareDialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                    @Override
                    public void onItemClick(long id) {
                        // Ids 1 to 4 come from the dialog's own share targets and map to the
                        // channel strings "qq", "qzone", "wx" and "wchat", each sharing dt.uid.
                        if (id == 3) {
                            ShareHelper.getInstance().share(0, 1, dt.uid, "wx");
                        } else if (id == 4) {
                            ShareHelper.getInstance().share(0, 1, dt.uid, "wchat");
                        } else if (id == 1) {
                            ShareHelper.getInstance().share(0, 1, dt.uid, "qq");
                        } else if (id == 2) {
                            ShareHelper.getInstance().share(0, 1, dt.uid, "qzone");
                        } else if (id == 1002) {
                            if (inviteDto == null)
                                return;
                            ClipboardUtils.copy(inviteDto.inviteUrl);
                        } else if (id == 1001) {
                            // On success the item is removed from the adapter by id; the server
                            // message is toasted in every case.
                            HttpApiVideoController.videoDel(dt.id, new HttpCallback<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone data) {
                                    if (code == 1) {
                                        adapter.removeVideo(dt.id);
                                    }
                                    ToastUtils.show(msg);
                                }
                            });
                        } else if (id == 1003) {
                            // Opens the report screen with the video id as trendId.
                            ARouter.getInstance().build("/KlcTrend/TrendReportActivity").withLong("trendId", dt.id).navigation();
                        }
                    }
                });

                shareDialog.show(getChildFragmentManager(), "ShareDialog");
            }


        });
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 makes the callback replace the list and finish the refresh
                // animation.
                page = 0;
                getDynamicListData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request; the callback decrements it again if the request
                // fails.
                page++;
                getDynamicListData();
            }
        });
    }

    public void getDynamicListData() {
        // The page size 30 here must match the full-page check below.
        HttpApiVideoController.getVideoList(hotId, page, 30, (int) this.uid, type, new ListHttpCallback<ApiUserVideo>() {
            @Override
            public void onHttpRet(int code, String message, PageInfo pageInfo, List<ApiUserVideo> data) {
                if (code == 1 && data != null) {
                    // Page 0 replaces the list and ends the refresh; later pages append and end
                    // the load-more.
                    if (page == 0) {
                        adapter.setList(data);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.insertList(data);
                        refreshLayout.finishLoadMore();
                    }
                    // A full page suggests more may exist: 30 items keeps load-more on, 12 turns
                    // it off. When the total is a multiple of 30, one extra empty request is
                    // needed to switch it off.
                    refreshLayout.setEnableLoadMore(data.size() == 30);
                } else {
                    // Rolling back lets the next load-more retry the same page; for example, a
                    // failed page 2 returns to 1, and the next scroll asks for 2 again.
                    if (page > 0) {
                        page--;
                    }
                    // Both animations are finished because the failing request may have come from
                    // either gesture.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Uses the adapter count after the update, so a failed refresh keeps old items and
                // hides the empty view.
                if (adapter.getItemCount() > 0) {
                    Community_NoData.setVisibility(View.GONE);
                } else {
                    Community_NoData.setVisibility(View.VISIBLE);
                }
                // Other type values keep the layout's default text.
                switch (type) {
                    case 0:
                        Community_NoData.setText("暂时没有动态\n去其他页面看看吧！");
                        break;
                    case 1:
                        Community_NoData.setText("暂时没有推荐动态\n去其他页面看看吧！");
                        break;
                    case 2:
                        Community_NoData.setText("你还没有关注任何人\n去其他页面看看吧！");
                        break;
                }
            }
        });
    }

    /**
     * The like state only changes after the server reports success; nothing is toggled
     * optimistically.
     */
    public void setLike(final int position) {
        final ApiUserVideo video = adapter.getItem(position);
        HttpApiVideoController.videoZan(video.id, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if (code == 1) {
                    // The toggle mirrors the server: 1 with 10 likes becomes 0 with 9, and 0 with
                    // 9 becomes 1 with 10.
                    if (video.isLike == 1) {
                        video.isLike = 0;
                        video.likes -= 1;
                    } else {
                        video.isLike = 1;
                        video.likes += 1;
                    }
                    // The index is looked up again because the list may have changed while the
                    // request ran; if the video is gone (-1), no rebind happens.
                    int index = adapter.getList().indexOf(video);
                    if (index >= 0) {
                        adapter.notifyItemChanged(index, "like");
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Delivered on the main thread so the adapter can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setZanCommentEvent(ZanCommentEvent zanCommentEvent) {
        adapter.setZanComment(zanCommentEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteVideoItemEvent(DeleteVideoEvent deleteVideoEvent) {
        // If the event or its video is null, removeVideo is called with id 0.
        int videoId = 0;
        if (deleteVideoEvent != null && deleteVideoEvent.video != null) {
            videoId = deleteVideoEvent.video.id;
        }
        LogUtil.log(TAG, "onDeleteVideoItemEvent  瀑布流");
        LogUtil.log(TAG, "onDeleteVideoItemEvent  type " + type + "  hotId  " + hotId);
        LogUtil.log(TAG, "onDeleteVideoItemEvent  " + videoId);
        adapter.removeVideo(videoId);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Same reset as pull-to-refresh, but triggered from outside.
        page = 0;
        getDynamicListData();
    }
}
