/*
 * Shows a paged list of contribution ranks for one show and keeps the page counter in step with
 * the server's answers. initData reads showId from the arguments, builds the adapter and list,
 * wires pull-to-refresh and load-more, then fetches the first page. getData must run only after
 * initData, because its callback writes into the adapter and the refresh layout that initData sets
 * up. Refresh resets the zero-based page to 0 so the reply replaces the list, and load-more
 * advances it so the reply is appended. A failed load-more steps the page back.
 */
package com.britevan.livecommon.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.libuser.model.RanksDto;
import com.britevan.livecommon.R;
import com.britevan.livecommon.adapter.ContributionAdapter;
import com.britevan.livecommon.databinding.UserContributionBinding;
import com.britevan.livecommon.viewmodel.UserContributionViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import frame.core.common.config.AppConstants;
import app.event.EventDispatcher;
import framework.network.api.http.HttpCallback2;
import lib.base.core.listener.OnItemClickListener;

import java.util.List;

public class UserContributionDialogFragment extends BaseMVVMFragment<UserContributionBinding, UserContributionViewModel> {
    /**
     * Zero-based page index sent with each request; 0 means the reply replaces the list instead of
     * being appended.
     */
    private int page = 0;
    private String showId;

    /**
     * The system's, when it restores the list; showId is then read from the arguments.
     */
    public UserContributionDialogFragment() {
    }

    /**
     * showId is also stored in the arguments, because initData reads it back from there and
     * overwrites the field.
     */
    public UserContributionDialogFragment(String showId) {
        this.showId = showId;
        Bundle args = new Bundle();
        args.putString("showId", showId);
        setArguments(args);
    }


    private ContributionAdapter adapter;
    /**
     * Requests pages of 30 entries for the current page and showId; the other numeric arguments
     * are passed through unchanged.
     */
    public void getData() {
        HttpApiAPPFinance.contributionList(AppConstants.CONTRIBUTION_TARGET, 4, page, 30, -1, showId,
                0, new HttpCallback2<RanksDto>() {
                    @Override
                    public void onHttpRet(int code, String msg, List<RanksDto> rankAPPList) {
                        // Both indicators are finished on every reply, success or not, since
                        // either gesture may have started this request.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();

                        // Only code 1 counts as success; a null list on success leaves the adapter
                        // unchanged.
                        if (code == 1) {
                            if (rankAPPList != null) {
                                if (page == 0) {
                                    adapter.setList(rankAPPList);
                                } else {
                                    adapter.insertList(rankAPPList);
                                }
                            }
                        } else if (page > 0) {
                            // Rolls back the increment made by onLoadMore, so the next load-more
                            // asks for the same page again; for example page 2 goes to 3, the
                            // request fails, and page returns to 2.
                            page--;
                        }
                    }
                });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.user_contribution;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData() {
        // Restores showId from the arguments, which covers a fragment rebuilt through the empty
        // constructor.
        showId = getArguments().getString("showId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.contributionRecy.setLayoutManager(layoutManager);
        adapter = new ContributionAdapter(getContext());
        binding.contributionRecy.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<RanksDto>() {
            @Override
            public void onItemClick(int position, RanksDto obj) {
                // Publishes the tapped entry's userId as a user-click event rather than handling
                // it here.
                EventDispatcher.getInstance().dispatch(AppConstants.EVENT_USER_CLICK, obj.userId);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before fetching so the callback sees page 0 and replaces the list.
                page = 0;

                getData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, and undone in the callback if the request fails.
                page++;

                getData();
            }
        });

        // Initial load of page 0, once the adapter and listeners exist.
        getData();
    }
}
