/*
 * Adapter for a guild's live rooms. It binds each LiveRoomInfoVO entry from the inherited mList
 * into item_live_guild_room, showing the room title and anchor name. A tap gives the inherited
 * item listener the position and room captured when the row was bound.
 */
package com.britevan.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.busfinance.modelvo.LiveRoomInfoVO;
import com.britevan.livecommon.R;

/**
 * A guild's rooms that are on (item_live_guild_room): title and anchor; a tap reports the room.
 */
public class RoomListAdapter extends BaseListAdapter<LiveRoomInfoVO> {

    public RoomListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_guild_room, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveRoomInfoVO room = mList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvRoomTitle)).setText(room.title);
        ((TextView) holder.itemView.findViewById(R.id.tvAnchorName)).setText(room.anchorName);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is captured at bind time, not read from the holder when the tap
                // happens.
                mOnItemClickListener.onItemClick(position, room);
            }
        });
    }
}
