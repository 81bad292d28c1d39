/*
 * Adapter behind the incoming call card. setData swaps in a new batch of invitations and redraws
 * every page. Each bound page shows the caller's name and a video-or-voice label. Each page's
 * three buttons share one click handler, which forwards the tap to whatever ActionListener is set
 * at that moment. release drops the listener before emptying the list, so any tap that still
 * arrives afterwards is ignored.
 */
package com.britevan.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.busooolive.model.OOOInviteRet;
import com.britevan.livecommon.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The incoming call card: one page per invitation, with the caller's name and the call type, and
 * the buttons next, hang up and connect, handed to the ActionListener.
 */
public class BaseMessageSettings extends RecyclerView.Adapter<BaseMessageSettings.CardHolder> {

    public interface ActionListener {
        void onNextAnchor();

        void onHangUp();

        void onConnect();
    }

    /**
     * Used only to obtain the LayoutInflater in onCreateViewHolder.
     */
    private final Context mContext;
    /**
     * The adapter owns this list. setData copies the caller's entries into it, so the caller
     * changing its own list later does not change what is counted or bound.
     */
    private final List<OOOInviteRet> mList = new ArrayList<>();
    private ActionListener actionListener;

    public BaseMessageSettings(Context context) {
        mContext = context;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Clearing and then adding replaces the whole batch rather than appending to it. A null list
     * makes addAll throw, after the old entries are already gone.
     */
    public void setData(List<OOOInviteRet> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /** Takes the shown invitation off the card. */
    public void resetCurrent() {
        // With the list empty, getItemCount returns 0 and the card shows no page.
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Nulling the listener first means no button can reach the old listener once release starts.
     */
    public void release() {
        actionListener = null;
        resetCurrent();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(mContext).inflate(R.layout.item_call_invite, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        OOOInviteRet invite = mList.get(position);
        holder.tvName.setText(invite.userName);
        // Only liveType 1 picks the video label; 0 or any other value shows the voice label.
        holder.tvType.setText(invite.liveType == 1 ? R.string.call_invite_video : R.string.call_invite_voice);
    }

    class CardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView tvName;
        final TextView tvType;

        CardHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvInviteName);
            tvType = itemView.findViewById(R.id.tvInviteType);
            itemView.findViewById(R.id.tvInviteNext).setOnClickListener(this);
            itemView.findViewById(R.id.tvInviteHangUp).setOnClickListener(this);
            itemView.findViewById(R.id.tvInviteConnect).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps made before setActionListener, or after release, end here.
            if (actionListener == null) {
                return;
            }
            if (v.getId() == R.id.tvInviteNext) {
                actionListener.onNextAnchor();
            } else if (v.getId() == R.id.tvInviteHangUp) {
                actionListener.onHangUp();
            } else {
                actionListener.onConnect();
            }
        }
    }
}
