/*
 * Adapter for a room's ads. It binds each LiveRoomAds entry from the inherited mList into
 * item_live_ads, with the image loaded from adsImg and the title from adsTitle. A tap hands the
 * inherited item listener the position and entry captured at bind time.
 */
package com.britevan.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.buslivebas.entity.LiveRoomAds;
import com.britevan.livecommon.R;
import com.britevan.util.glide.ImageLoader;

/**
 * A room's ads (item_live_ads): picture and title; a tap reports the ad.
 */
public class LiveAdsAdapter extends BaseListAdapter<LiveRoomAds> {

    public LiveAdsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_ads, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveRoomAds ads = mList.get(position);
        // Called with no placeholder or error image, unlike ContributionAdapter.
        ImageLoader.load(ads.adsImg, (ImageView) holder.itemView.findViewById(R.id.ivAds));
        ((TextView) holder.itemView.findViewById(R.id.tvAdsTitle)).setText(ads.adsTitle);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // Uses the position captured at bind time, which can go stale if rows move without
                // a rebind.
                mOnItemClickListener.onItemClick(position, ads);
            }
        });
    }
}
