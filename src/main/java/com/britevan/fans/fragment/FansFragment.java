/*
 * Lists the current user's fans. A ListPager pulls pages from HttpApiAppUser.getFansList into a
 * FansAdapter inside the refresh layout's RecyclerView. initData builds the list, wires the row
 * click and loads page one. A click sends the opposite follow state for that row's uid and, on
 * success, updates the row in place.
 */
package com.britevan.fans.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.britevan.base.adapter.ListPager;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.fans.FansConstants;
import com.britevan.fans.R;
import com.britevan.fans.adapter.FansAdapter;
import com.britevan.fans.databinding.FragmentFansBinding;
import com.britevan.fans.viewmodel.FansViewModel;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.ToastUtils;

import framework.network.api.http.HttpCallback;
import lib.base.core.listener.OnItemClickListener;

/**
 * The fans page of FollowActivity: the users who follow me, pull to refresh, load more by pages.
 * A row's status button follows the fan back ("关注") or stops following them ("已关注").
 */
public class FansFragment extends BaseMVVMFragment<FragmentFansBinding, FansViewModel> {

    private FansAdapter adapter;
    private ListPager<ApiUserAtten> pager;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_fans;
    }

    @Override
    public void initData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FansAdapter(mContext);
        binding.recyclerView.setAdapter(adapter);
        // Each page asks for FansConstants.pageSize rows; the pager is handed the refresh layout
        // and adapter it fills.
        pager = new ListPager<>(binding.refreshLayout, adapter, FansConstants.pageSize, HttpApiAppUser::getFansList);
        adapter.setOnItemClickListener(new OnItemClickListener<ApiUserAtten>() {
            @Override
            public void onItemClick(int position, ApiUserAtten item) {
                // Status 0 sends 1, and any other status sends 0; for example, a row with status 2
                // also sends 0.
                int follow = item.status == 0 ? 1 : 0;
                HttpApiAppUser.setAtten(follow, item.uid, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        // Only code 1 counts as success. In that case the item takes the sent
                        // status and only that row redraws, at the position captured when it was
                        // clicked. Otherwise the row is left as it was and the server message is
                        // toasted.
                        if (code == 1) {
                            item.status = follow;
                            adapter.notifyItemChanged(position);
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
            }
        });
        pager.refresh();
    }

    /** Loads the first page again, once the page is shown (it loads it first itself). */
    public void refresh() {
        // pager is null before initData runs, so an early call does nothing.
        if (pager != null) {
            pager.refresh();
        }
    }
}
