/*
 * Shows rooms from the inherited mList as a grid, with an optional ad banner at position 0 that
 * shifts every room index by head(). getItemViewType returns the banner type or the room's
 * liveType, and onCreateViewHolder turns that value into a layout. onBindViewHolder then either
 * fills the banner or sets the room as the layout's viewModel variable. The room layouts share one
 * holder type because they are bound through BR ids, not typed fields.
 */
package com.britevan.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.commonview.badge.RoomJoiner;
import com.britevan.commonview.view.BannerHelper;
import com.britevan.libuser.model.AppAds;
import com.britevan.main.BR;
import com.britevan.main.R;
import com.britevan.main.databinding.LayoutHeadBannerBinding;

import java.util.ArrayList;

import java.util.List;

/**
 * The grid of rooms (live rooms as item_recommend_live, voice rooms as item_recommend_voice), under
 * an ad banner when it has ads; a tap enters the room through RoomJoiner.
 */
public class AnchorGridAdapter extends BaseListAdapter<AppHomeHallDTO> {

    /**
     * View type of the banner row; any other view type is taken as a room's liveType.
     */
    private static final int TYPE_ADS = -1;

    private final List<AppAds> ads = new ArrayList<>();

    public AnchorGridAdapter(Context context) {
        super(context);
    }

    public void setData(List<AppHomeHallDTO> list) {
        setList(list);
    }

    public void addData(List<AppHomeHallDTO> list) {
        setList(list);
    }

    public void loadData(List<AppHomeHallDTO> list) {
        insertList(list);
    }

    /**
     * Copies the entries into ads, so later changes to the caller's list are not seen; an empty
     * list hides the banner.
     */
    public void setAds(List<AppAds> list) {
        ads.clear();
        ads.addAll(list);
        notifyDataSetChanged();
    }

    public void clearAds() {
        ads.clear();
        notifyDataSetChanged();
    }

    /** 1 while the banner heads the grid. */
    private int head() {
        return ads.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Example: three rooms and one ad give 4 positions, with position 0 the banner and
        // positions 1 to 3 the rooms 0 to 2.
        return mList.size() + head();
    }

    @Override
    public int getItemViewType(int position) {
        return position < head() ? TYPE_ADS : mList.get(position - head()).liveType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADS) {
            return new AnchorViewHolder(LayoutHeadBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        // A liveType of 2 picks the voice layout; any other room type gets the live layout.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                viewType == 2 ? R.layout.item_recommend_voice : R.layout.item_recommend_live, parent, false);
        return new AnchorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = ((AnchorViewHolder) holder).binding;
        if (position < head()) {
            // In a staggered grid the banner spans all columns; under another layout manager the
            // params are left as they are.
            if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            }
            // The adapter's context must be an Activity, or this cast throws.
            BannerHelper.showBanner(((LayoutHeadBannerBinding) binding).convenientBanner, ads, (Activity) mContext);
            return;
        }
        final AppHomeHallDTO room = mList.get(position - head());
        // Setting the variable by BR id lets either room layout take the room, and
        // executePendingBindings applies it at once so a recycled row does not briefly show the
        // previous room.
        binding.setVariable(BR.viewModel, room);
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomJoiner.getInstance().enterLiveRoom(room, mContext);
            }
        });
    }

    static class AnchorViewHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;

        AnchorViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
