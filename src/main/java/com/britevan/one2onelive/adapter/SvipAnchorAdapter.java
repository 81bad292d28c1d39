/*
 * Shows one row per host with the host's name, avatar and per-minute price, and reports taps on a
 * row's invite button or avatar to a single listener as the row position. setData replaces the
 * backing list and redraws every row. Taps dereference the listener with no null check, so
 * setClickListener must be called before any row can be tapped.
 */
package com.britevan.one2onelive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.libuser.model.EnableInvtHost;
import com.britevan.one2onelive.R;
import com.britevan.util.glide.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import app.event.ConfigManager;

import java.util.ArrayList;
import java.util.List;

public class SvipAnchorAdapter extends RecyclerView.Adapter<SvipAnchorAdapter.AnchorViewHolder> {

    private AnchorClickListener listener;
    private List<EnableInvtHost> hosts = new ArrayList<>();
    private Context context;

    public SvipAnchorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return hosts.size();
    }

    /**
     * Empties the previously held list (unless it is the one given again), then keeps a reference
     * to the given list rather than a copy. Passing null makes getItemCount throw.
     */
    public void setData(List<EnableInvtHost> hosts) {
        if (this.hosts != hosts) {
            this.hosts.clear();
        }
        this.hosts = hosts;
        // No diffing is done, so every visible row is rebound, which also refreshes the positions
        // captured by the click handlers below.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AnchorViewHolder holder, final int position) {
        holder.name.setText(hosts.get(position).username);
        ImageLoader.load(hosts.get(position).avatar, holder.avatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        // The cast to int drops any fractional part, so a videoCoin of 12.9 with a coin name of
        // "Gold" shows as "12Gold/" followed by the minute unit string.
        holder.price.setText((int)hosts.get(position).videoCoin + ConfigManager.getInstance().getCoinName() + "/" + context.getResources().getString(R.string.common_unit_minute));
        // position is captured when the row is bound, so the listener receives the index into
        // hosts as of the last bind.
        holder.invitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onInvitationClick(position);
            }
        });
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAvatarClick(position);
            }
        });
    }

    @Override
    public AnchorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.svip_anchor_list_itme, parent, false);
        return new AnchorViewHolder(view);
    }

    public void setClickListener(AnchorClickListener listener) {
        this.listener = listener;
    }

    public interface AnchorClickListener{
        void onInvitationClick(int postion);
        void onAvatarClick(int postion);
    }

    /**
     * Looks up the four row views once per inflated row so that binding does not repeat
     * findViewById.
     */
    public class AnchorViewHolder extends RecyclerView.ViewHolder {

        public TextView invitation;
        public RoundedImageView avatar;
        public TextView name;
        public TextView price;

        public AnchorViewHolder(View view) {
            super(view);

            invitation = view.findViewById(R.id.SvipAnchor_invitation);
            avatar = view.findViewById(R.id.SvipAnchor_headIamge);
            name = view.findViewById(R.id.SvipAnchor_name);
            price = view.findViewById(R.id.SvipAnchor_price);
        }
    }
}
