/*
 * Adapter for the guild drawer. It lists the guilds in mList and then adds one extra last row that
 * offers to join a guild. Both kinds of row use the same layout and differ only in the label and
 * the click target. Guild rows report to the inherited item click listener, and the add row
 * reports to OnGuildAddListener.
 */
package com.britevan.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.libuser.model.AdminUser;
import com.britevan.livecommon.R;

/**
 * The guild drawer's guilds (item_live_guild), then a last row that offers to join a guild.
 */
public class GuildListAdapter extends BaseListAdapter<AdminUser> {

    /**
     * View type for the trailing add row; guild rows use 0.
     */
    private static final int TYPE_ADD = 1;
    private OnGuildAddListener guildAddListener;

    public interface OnGuildAddListener {
        void onGuildAdd();
    }

    public GuildListAdapter(Context context) {
        super(context);
    }

    public void setOnLiveRoomGuildAddListener(OnGuildAddListener listener) {
        guildAddListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: with 3 guilds, the count is 4, positions 0 to 2 are guilds and position 3 is
        // the add row. With no guilds, only the add row remains.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The add row is always the last position, which equals mList.size().
        return position == mList.size() ? TYPE_ADD : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored here, so both row types inflate item_live_guild.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_guild, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView name = holder.itemView.findViewById(R.id.tvGuildName);
        // The same test as getItemViewType picks the add row. It sets a fixed label and a click
        // that calls the add listener, not the item listener.
        if (position == mList.size()) {
            name.setText(R.string.live_guild_add);
            holder.itemView.setOnClickListener(v -> {
                if (guildAddListener != null) {
                    guildAddListener.onGuildAdd();
                }
            });
        } else {
            AdminUser guild = mList.get(position);
            name.setText(guild.username);
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // Reports the position captured at bind time, not the holder's current adapter
                    // position.
                    mOnItemClickListener.onItemClick(position, guild);
                }
            });
        }
    }
}
