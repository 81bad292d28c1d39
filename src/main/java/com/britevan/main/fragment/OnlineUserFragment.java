/*
 * Lists users near the stored coordinates in pages of PAGE_SIZE into NearbyAdapter. The fields
 * page and hasMore drive paging: the scroll listener requests the next page once the last row is
 * visible and more are expected, and every refresh path resets page to 0. A reply for page 0
 * replaces the list, while replies for later pages append to it. hasMore turns true only after a
 * full page arrives, so a short page ends the list.
 */
package com.britevan.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.PageInfo;
import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.main.R;
import com.britevan.main.adapter.NearbyAdapter;
import com.britevan.util.utils.ToastUtils;

import app.event.ConfigManager;
import framework.network.api.http.ListHttpCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * People nearby (附近的人): the signed-in users nearest to the stored place, in NearbyAdapter's rows
 * (a row opens the home page, its chat button asks openAuth(3)); pull to refresh, and the list
 * loads its next page at the end.
 */
public class OnlineUserFragment extends BaseFragment {

    /**
     * Serves both as the request size and as the full-page test that sets hasMore.
     */
    private static final int PAGE_SIZE = 30;

    private SwipeRefreshLayout refreshLayout;
    private View tvEmpty;
    private NearbyAdapter adapter;
    private final List<ApiUsersLine> users = new ArrayList<>();
    /**
     * page starts at 0, so the first request asks for page 0 and clears the list.
     */
    private int page;
    private boolean hasMore;

    /**
     * The home tab passes true; nothing in the app tells what false would change.
     */
    public OnlineUserFragment(boolean showTitle) {
    }

    /** The system's, when it restores the tab. */
    public OnlineUserFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meet;
    }

    @Override
    protected void initView() {
        refreshLayout = (SwipeRefreshLayout) mParentView.findViewById(R.id.refreshLayout);
        tvEmpty = mParentView.findViewById(R.id.tvEmpty);
        final RecyclerView recyclerView = (RecyclerView) mParentView.findViewById(R.id.recyclerView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NearbyAdapter(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // hasMore is cleared before the request so that further scroll events cannot fire
                // a second load while one is pending; a failed reply leaves it false, so paging
                // stops until a refresh resets page to 0.
                if (hasMore && layoutManager.findLastVisibleItemPosition() == users.size() - 1) {
                    hasMore = false;
                    page++;
                    getUsers();
                }
            }
        });
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getUsers();
            }
        });
        if (!mFirstLoadData) {
            getUsers();
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // the home tab may ask before the pager has made the page's view: initData loads then
        if (isFirstLoadData() && mParentView != null) {
            getUsers();
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
            page = 0;
            getUsers();
        }
    }

    private void getUsers() {
        // The page is snapshotted so the reply decides between clear and append by the page it
        // asked for, even if page changes before the reply arrives.
        final int requestPage = page;
        HttpApiOOOLive.getOnlineUserList(
                (float) ConfigManager.getInstance().get("latitude", 30.471287f),
                (float) ConfigManager.getInstance().get("longitude", 114.421730f),
                requestPage, PAGE_SIZE, new ListHttpCallback<ApiUsersLine>() {
                    @Override
                    public void onHttpRet(int code, String msg, PageInfo pageInfo, List<ApiUsersLine> list) {
                        refreshLayout.setRefreshing(false);
                        if (code != 1) {
                            ToastUtils.show(msg);
                            return;
                        }
                        if (requestPage == 0) {
                            users.clear();
                        }
                        if (list != null) {
                            users.addAll(list);
                        }
                        // For example, 30 rows leave hasMore true, while 12 rows or a null list
                        // set it false.
                        hasMore = list != null && list.size() == PAGE_SIZE;
                        // The same users list is handed over on every reply, with the new rows
                        // already added to it.
                        adapter.setUsers(users);
                        tvEmpty.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
