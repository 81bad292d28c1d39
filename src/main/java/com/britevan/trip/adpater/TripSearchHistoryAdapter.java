/*
 * Shows search-history strings as item_trip_search_history rows, one string per row in
 * tvSearchName. A tap on the text is passed, with its position and string, to
 * mOnItemClickListener, which is inherited from BaseAdapter. The tap is dropped when
 * ClickUtils.isFastClick() returns true.
 */
package com.britevan.trip.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.trip.R;
import com.britevan.trip.databinding.ItemTripSearchHistoryBinding;
import com.britevan.util.utils.ClickUtils;

public class TripSearchHistoryAdapter extends BaseAdapter<String> {
    public TripSearchHistoryAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTripSearchHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_trip_search_history,parent,false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh)holder;
        // Applies pending data-binding work before the text is set by hand.
        vh.binding.executePendingBindings();

        vh.binding.tvSearchName.setText(mList.get(position));

        // The listener is set again on every bind, so a recycled row reports the position it was
        // last bound to. A null listener makes the tap do nothing.
        vh.binding.tvSearchName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach its views directly.
     */
    class Vh extends RecyclerView.ViewHolder {
        ItemTripSearchHistoryBinding binding;

        public Vh(ItemTripSearchHistoryBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
