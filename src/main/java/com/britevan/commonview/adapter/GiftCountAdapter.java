/*
 * Lists the gift count choices held in mList of BaseListAdapter, one row each, and turns a row tap
 * into onItemClick with that row's position and setting.
 */
package com.britevan.commonview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.busnobility.entity.GiftAmountSetting;
import com.britevan.commonview.R;

/**
 * The gift panel's count popup (item_live_gift_count): one row per count, its number and name; a
 * tap reports the count to the item listener.
 */
public class GiftCountAdapter extends BaseListAdapter<GiftAmountSetting> {

    public GiftCountAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_gift_count, parent, false);
        return new CountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        CountViewHolder holder = (CountViewHolder) viewHolder;
        GiftAmountSetting amount = mList.get(position);
        holder.numberText.setText(String.valueOf(amount.numberOfGifts));
        // A null or empty name shows as an empty string, so a reused row never keeps the previous
        // setting's name.
        holder.nameText.setText(TextUtils.isEmpty(amount.name) ? "" : amount.name);
        // A new listener is set on every bind, replacing the one left from the row's last use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    static class CountViewHolder extends RecyclerView.ViewHolder {
        final TextView numberText;
        final TextView nameText;

        CountViewHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.tvGiftCount);
            nameText = itemView.findViewById(R.id.tvGiftCountName);
        }
    }
}
