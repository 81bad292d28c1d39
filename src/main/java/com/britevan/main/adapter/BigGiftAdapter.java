/*
 * Shows each gift pack entry as an icon plus a price label, choosing both from the entry's action
 * string. The three actions "video", "car" and "gift" each have their own icon and label format,
 * and any other action is shown as a coin amount. Each view holder keeps the data binding of its
 * item view so that the bind step can set the views directly.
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
import com.britevan.busnobility.model.GiftPackVO;
import com.britevan.commonview.badge.UnitIconLoader;
import com.britevan.main.R;
import com.britevan.main.databinding.ItemBigGiftBinding;
import com.britevan.util.glide.ImageLoader;

import app.event.ConfigManager;

/**
 * 大礼物适配器
 */
public class BigGiftAdapter extends BaseListAdapter<GiftPackVO> {

    public BigGiftAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBigGiftBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_big_gift, parent, false);
        return new BigGiftViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder here is created by onCreateViewHolder as a BigGiftViewHolder, so this cast
        // holds for every position.
        BigGiftViewHolder viewHolder = (BigGiftViewHolder) holder;
        // Runs any pending binding work now, before the views are set by hand below.
        viewHolder.binding.executePendingBindings();
        // The action is compared by exact, case-sensitive string equality, so an action that
        // matches none of the three names falls through to the coin branch.
        if (mList.get(position).action.equals("video")) {
            ImageLoader.load(R.mipmap.icon_video_free_give, viewHolder.binding.ivGift);
            viewHolder.binding.ivDayTag.setVisibility(View.GONE);
            viewHolder.binding.tvPrice.setText("私密视频(*"+mList.get(position).typeVal+")");
        } else if (mList.get(position).action.equals("car")) {
            // The day tag is shown only for "car" entries; every other branch hides it. For
            // example, name "Rose" with typeVal 7 gives the label "Rose(7天)".
            ImageLoader.load(mList.get(position).gifticon, viewHolder.binding.ivGift);
            viewHolder.binding.ivDayTag.setVisibility(View.VISIBLE);
            viewHolder.binding.tvPrice.setText(mList.get(position).name + "(" + mList.get(position).typeVal + "天)");
        } else if (mList.get(position).action.equals("gift")) {
            ImageLoader.load(mList.get(position).gifticon, viewHolder.binding.ivGift);
            viewHolder.binding.ivDayTag.setVisibility(View.GONE);
            // For example, name "Rose" with typeVal 3 gives the label "Rose(*3)".
            viewHolder.binding.tvPrice.setText(mList.get(position).name + "(*" + mList.get(position).typeVal + ")");
        } else {
            UnitIconLoader.loadUnitIcon(viewHolder.binding.ivGift);
            viewHolder.binding.ivDayTag.setVisibility(View.GONE);
            // For example, a typeVal of 100 gives "100" followed by the coin name that
            // ConfigManager returns, with no space between them.
            viewHolder.binding.tvPrice.setText(mList.get(position).typeVal + ConfigManager.getInstance().getCoinName());
        }
    }

    public class BigGiftViewHolder extends RecyclerView.ViewHolder {

        ItemBigGiftBinding binding;

        public BigGiftViewHolder(@NonNull ItemBigGiftBinding commonHeaderBinding) {
            super(commonHeaderBinding.getRoot());
            binding = commonHeaderBinding;
        }
    }
}
