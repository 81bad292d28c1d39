/*
 * Adapts the base class's list of MeTopItem to item_me_top cells. onCreateViewHolder inflates a
 * binding, and onBindViewHolder fetches that binding back from the row's root view to set the icon
 * and name and to forward taps.
 */
package com.britevan.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.me.R;
import com.britevan.me.bean.MeTopItem;
import com.britevan.me.databinding.ItemMeTopBinding;

/**
 * The me tab's top grid: each cell shows its icon and name; a tap goes to the item listener.
 */
public class TabMeTopAdapter extends BaseListAdapter<MeTopItem> {

    public TabMeTopAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        ItemMeTopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_me_top, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Works because the inflated root carries its binding, so no view holder field is needed.
        ItemMeTopBinding binding = DataBindingUtil.getBinding(holder.itemView);
        MeTopItem item = mList.get(position);
        binding.ivIcon.setImageResource(item.iconRes);
        binding.tvName.setText(item.name);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read at tap time, so it stays correct if rows moved since
                // binding. item is the one bound here.
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), item);
            }
        });
    }
}
