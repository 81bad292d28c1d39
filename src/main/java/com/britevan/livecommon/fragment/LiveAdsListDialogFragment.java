/*
 * Lists the room's ads from the "twoAdsList" argument in a four-column grid inside a bottom sheet
 * whose height wraps its content. When the user taps an ad with a non-empty URL, its jump type
 * decides the action: the link is either opened directly or dispatched as an event for other
 * listeners to handle.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.buslivebas.entity.LiveRoomAds;
import com.britevan.commonview.badge.LinkJumper;
import com.britevan.livecommon.R;
import com.britevan.livecommon.adapter.LiveAdsAdapter;
import com.britevan.util.view.SpaceItemDecoration;
import com.britevan.livecommon.LiveConstants;
import app.event.EventDispatcher;
import lib.base.core.listener.OnItemClickListener;

import java.util.ArrayList;

/**
 * 直播间多个广告列表
 */
public class LiveAdsListDialogFragment extends BaseDialogFragment {
    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_ads_list;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ArrayList<LiveRoomAds> twoAdsList = getArguments().getParcelableArrayList("twoAdsList");
        // A missing or empty list skips all setup, so the grid gets no adapter and the dialog
        // shows no ads.
        if (twoAdsList != null && twoAdsList.size() > 0) {
            RecyclerView mRvAds = mRootView.findViewById(R.id.rvLiveAds);
            mRvAds.setLayoutManager(new GridLayoutManager(getContext(), 4));
            BaseListAdapter<LiveRoomAds> mAdapter = new LiveAdsAdapter(getContext());
            mRvAds.setAdapter(mAdapter);
            mRvAds.addItemDecoration(new SpaceItemDecoration(getContext(), 0, 0, 5));
            mAdapter.setOnItemClickListener(new OnItemClickListener<LiveRoomAds>() {
                @Override
                public void onItemClick(int position, LiveRoomAds item) {
                    // Taps on ads without a URL are ignored.
                    if (!TextUtils.isEmpty(item.adsUrl)) {
                        // Jump type 1 opens the URL through LinkJumper. Any other value, such as 0
                        // or 2, dispatches LiveConstants.ADS_JUMP_EVENT with the URL instead.
                        if (item.adsJumpType == 1) {
                            LinkJumper.openUrl(mContext, item.adsUrl);
                        } else {
                            EventDispatcher.getInstance().dispatch(LiveConstants.ADS_JUMP_EVENT, item.adsUrl);
                        }
                    }
                }
            });
            // The list is handed over only after the click listener is in place.
            mAdapter.setList(twoAdsList);
        }
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Unlike a fixed height, the sheet grows with the number of ad rows it holds.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
