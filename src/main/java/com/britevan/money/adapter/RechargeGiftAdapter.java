/*
 * Binds each first-recharge reward to a row of item_recharge_gift, loading the icon through
 * ImageLoader and looking up both views by id on every bind.
 */
package com.britevan.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.busnobility.model.RechargeGiftVO;
import com.britevan.money.R;
import com.britevan.util.glide.ImageLoader;

/**
 * Rewards of the first recharge (FirstRechargeDialog, the coin page's gift and mount lists): the
 * icon, then the name with its number (x10).
 */
public class RechargeGiftAdapter extends BaseListAdapter<RechargeGiftVO> {

    public RechargeGiftAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads mList from BaseListAdapter directly, so position must lie within it.
        RechargeGiftVO gift = mList.get(position);
        ImageLoader.load(gift.icon, (ImageView) holder.itemView.findViewById(R.id.ivGift));
        ((TextView) holder.itemView.findViewById(R.id.tvGiftName)).setText(gift.name + " x" + gift.number);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous holder is enough here because onBindViewHolder finds the views by id on
        // each bind instead of caching them.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_gift, parent, false)) {
        };
    }
}
