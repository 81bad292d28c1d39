/*
 * Loads the quick-match users around the stored coordinates into a RecyclerView, showing each with
 * avatar, name, city with distance, and price per minute. A load starts from initData when
 * mFirstLoadData is false, from loadData once the view exists, on pull to refresh and from
 * refreshData. Each successful reply replaces the whole list, since there is no paging. A row's
 * avatar opens the home page by route, and its call button starts a video call through
 * CallLauncher. clear() asks the server to leave the quick match and ignores the reply.
 */
package com.britevan.main.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.commonview.badge.CallLauncher;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.main.R;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ToastUtils;

import app.event.ConfigManager;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;

import java.util.ArrayList;
import java.util.List;

/**
 * Quick match (速配): entering it from the stored place lists the users offered for a video call,
 * nearest first, each with where they are and their price per minute; a row's avatar opens the
 * home page, its button starts the video call. Leaving it (clear) tells the server.
 */
public class MeetAudienceManyFragment extends BaseFragment {

    private SwipeRefreshLayout refreshLayout;
    private View tvEmpty;
    /**
     * The adapter's only data source; meetUser refills it on each successful reply and then
     * notifies the adapter.
     */
    private final List<ApiCfgPayCallOneVsOne> users = new ArrayList<>();
    private final RecyclerView.Adapter<MeetHolder> adapter = new RecyclerView.Adapter<MeetHolder>() {
        @NonNull
        @Override
        public MeetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MeetHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_many_people, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MeetHolder holder, int position) {
            holder.bind(users.get(position));
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    };

    /**
     * Every caller passes true (the home tab, and the quick match's own screen); nothing in the app
     * tells what false would change.
     */
    public MeetAudienceManyFragment(boolean showTitle) {
    }

    /** The system's, when it restores the tab. */
    public MeetAudienceManyFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meet;
    }

    @Override
    protected void initView() {
        // These views are read later by initData, refreshData and the reply in meetUser, so
        // initView must run before any load.
        refreshLayout = (SwipeRefreshLayout) mParentView.findViewById(R.id.refreshLayout);
        tvEmpty = mParentView.findViewById(R.id.tvEmpty);
        RecyclerView recyclerView = (RecyclerView) mParentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                meetUser();
            }
        });
        if (!mFirstLoadData) {
            meetUser();
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // the home tab may ask before the pager has made the page's view: initData loads then
        if (isFirstLoadData() && mParentView != null) {
            meetUser();
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // A refreshData that arrives before initView does nothing, because the reply would touch
        // views that do not exist yet.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
            meetUser();
        }
    }

    private void meetUser() {
        // The coordinates come from ConfigManager's "latitude" and "longitude", with fixed
        // defaults used when none is stored.
        HttpApiOOOLive.meetUser(
                (float) ConfigManager.getInstance().get("latitude", 30.471287f),
                (float) ConfigManager.getInstance().get("longitude", 114.421730f),
                new HttpCallback2<ApiCfgPayCallOneVsOne>() {
                    @Override
                    public void onHttpRet(int code, String msg, List<ApiCfgPayCallOneVsOne> list) {
                        // The spinner is stopped before the code is checked, so it ends on failure
                        // as well as on success.
                        refreshLayout.setRefreshing(false);
                        // Any code other than 1 is a failure: its msg is shown and the current
                        // list is kept.
                        if (code != 1) {
                            ToastUtils.show(msg);
                            return;
                        }
                        // A success replaces the list rather than appending to it, and a null list
                        // counts as empty, which shows tvEmpty.
                        users.clear();
                        if (list != null) {
                            users.addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                        tvEmpty.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /** Leaves the quick match. */
    public void clear() {
        // The reply is ignored, so a failure to leave is not reported and the shown list is not
        // cleared.
        HttpApiOOOLive.exitMeetUser(new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
            }
        });
    }

    class MeetHolder extends RecyclerView.ViewHolder {
        final ImageView ivAvatar;
        final TextView tvName;
        final TextView tvCity;
        final TextView tvPrice;
        final View tvCall;

        MeetHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvName = itemView.findViewById(R.id.tvName);
            tvCity = itemView.findViewById(R.id.tvCity);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvCall = itemView.findViewById(R.id.tvCall);
        }

        void bind(final ApiCfgPayCallOneVsOne user) {
            final Context context = itemView.getContext();
            // ic_launcher serves both as the placeholder and as the image shown on a load error.
            ImageLoader.load(user.avatar, ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            tvName.setText(user.userName);
            // For example, city "Wuhan" at distance 3 shows "Wuhan · 3km", while a null or empty
            // city shows only "3km".
            tvCity.setText(user.city == null || user.city.isEmpty() ? user.distance + "km" : user.city + " · " + user.distance + "km");
            // The int cast truncates the price: a videoCoin of 12.9 shows as "12" followed by the
            // coin name and "/分钟".
            tvPrice.setText((int) user.videoCoin + ConfigManager.getInstance().getCoinName() + "/分钟");
            ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", user.userId).navigation();
                }
            });
            tvCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fast repeat taps are dropped; the user's id and role go to CallLauncher with
                    // a fixed type of 1, and context was taken when the row was bound.
                    if (ClickUtils.isFastClick()) return;
                    CallLauncher.getInstance().call(context, user.userId, user.role, 1);
                }
            });
        }
    }
}
