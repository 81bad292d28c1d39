/*
 * Shows a list of ads, each row an ItemSquareAdsBinding whose image view loads the ad's adsImg.
 * The items and the click listener are BaseListAdapter's inherited mList and mOnItemClickListener.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.buslivebas.model.LiveHomeAdsVO;
import com.britevan.main.R;
import com.britevan.main.databinding.ItemSquareAdsBinding;
import com.britevan.util.glide.ImageLoader;

/**
 * The square's picture ads (item_square_ads); a tap reaches the item click listener.
 */
public class AdsAdapter extends BaseListAdapter<LiveHomeAdsVO> {

    public AdsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        ItemSquareAdsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_square_ads, parent, false);
        return new AdsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final LiveHomeAdsVO ad = mList.get(position);
        ItemSquareAdsBinding binding = ((AdsViewHolder) holder).binding;
        ImageLoader.load(ad.adsImg, binding.ivAds);
        // A new listener is set on every bind, so a recycled row reports the position and ad of
        // its latest bind.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still gets taps, and
                // with none set a tap does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, ad);
                }
            }
        });
    }

    /**
     * Keeps the row's binding so onBindViewHolder reaches ivAds without a view lookup.
     */
    static class AdsViewHolder extends RecyclerView.ViewHolder {

        final ItemSquareAdsBinding binding;

        AdsViewHolder(ItemSquareAdsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
