/*
 * Binds GiftWallDto items from the base adapter's mList into item_gift_wall rows through data
 * binding, with a single view holder type.
 */
package com.britevan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.buscommon.model.GiftWallDto;
import com.britevan.home.R;
import com.britevan.home.databinding.ItemGiftWallBinding;
import com.britevan.util.glide.ImageLoader;

/**
 * A gift wall: each gift a user has received, with its icon, name and count.
 */
public class GiftWallAdapter extends BaseListAdapter<GiftWallDto> {

    public GiftWallAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater uses the parent's context, and attachToRoot is false because RecyclerView
        // adds the row itself.
        ItemGiftWallBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_gift_wall, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        GiftWallDto gift = mList.get(position);
        // Passes the launcher icon for both of ImageLoader's resource arguments.
        ImageLoader.load(gift.gifticon, vh.binding.ivGift, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        vh.binding.tvGiftName.setText(gift.giftname);
        // Shows the count with an x prefix; for example, totalNum 3 is shown as x3.
        vh.binding.tvGiftNum.setText("x" + gift.totalNum);
    }

    /**
     * Keeps the row binding, so onBindViewHolder reaches the views without looking them up again.
     */
    class Vh extends RecyclerView.ViewHolder {
        ItemGiftWallBinding binding;

        Vh(@NonNull ItemGiftWallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
