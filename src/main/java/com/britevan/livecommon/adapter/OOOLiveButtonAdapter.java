/*
 * Adapter for the entries in the call's "more" sheet. It keeps its own copy of the BottomMenuItem
 * list, filled by setData, and holds no Context; it inflates item_ooo_live_button from the
 * parent's context. Each bind shows an entry's icon resource and title. A tap forwards the
 * holder's current position and the item now at that position to the listener set by
 * setOnItemClickListener.
 */
package com.britevan.livecommon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.livecommon.R;

import java.util.ArrayList;
import java.util.List;

import lib.base.core.listener.OnItemClickListener;
import lib.common.base.model.BottomMenuItem;

/**
 * The entries of the call's "more" sheet: an icon over its title; a tap goes to the listener.
 */
public class OOOLiveButtonAdapter extends RecyclerView.Adapter<OOOLiveButtonAdapter.ButtonHolder> {

    /**
     * Owned copy; setData clears it and copies the new entries in.
     */
    private final List<BottomMenuItem> mList = new ArrayList<>();
    /**
     * May be null; the click handler checks it before each call.
     */
    private OnItemClickListener<BottomMenuItem> mOnItemClickListener;

    public void setData(List<BottomMenuItem> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<BottomMenuItem> listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ButtonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is used because the adapter is constructed without one.
        return new ButtonHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ooo_live_button, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ButtonHolder holder, int position) {
        BottomMenuItem item = mList.get(position);
        // iconRes is passed to setImageResource, so it must be a drawable resource id.
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(item.title);
        // A fresh listener replaces the previous one each time the holder is bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The item is looked up again by the current position, so the listener gets
                    // whatever now sits at that position in mList, not the item captured when the
                    // row was bound.
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition(), mList.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    /**
     * Caches the icon and title views once, so binding a row does no lookups.
     */
    static class ButtonHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        ButtonHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivButtonIcon);
            title = itemView.findViewById(R.id.tvButtonTitle);
        }
    }
}
