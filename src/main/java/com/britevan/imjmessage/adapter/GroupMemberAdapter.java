/*
 * Shows group members as avatar-and-name rows filled by setMembers; tapping a row routes to a home
 * page for that member. Binding happens only on a full bind, in the payload-aware
 * onBindViewHolder.
 */
package com.britevan.imjmessage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.imjmessage.R;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.GroupMemberViewHolder> {

    /**
     * Owned by the adapter; setMembers copies entries into it rather than keeping the caller's
     * list.
     */
    ArrayList<SendGiftPeopleBean> members = new ArrayList<>();

    /**
     * Empty because the payload overload below does the binding.
     */
    @Override
    public void onBindViewHolder(GroupMemberViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(GroupMemberViewHolder holder, final int position, List<Object> payloads) {
        // A bind with any payload changes nothing, since all work sits in the null-payload branch.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        final SendGiftPeopleBean taggerUserId = members.get(position);

        if (payload == null) {
            holder.nameText.setText(taggerUserId.name);
            // The launcher icon serves as placeholder and error image.
            ImageLoader.load(taggerUserId.headImage, holder.avatarImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Taps within the fast-click window are ignored.
                    if (ClickUtils.isFastClick()){
                        return;
                    }

                    // Opens the "/KlcHomePage/HomePageActivity" route through ARouter with the
                    // member's taggerUserId as the "anchor_id" extra.
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", taggerUserId.taggerUserId).navigation();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public GroupMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_member, parent, false);
        return new GroupMemberViewHolder(view);
    }

    class GroupMemberViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView avatarImage;
        TextView nameText;

        public GroupMemberViewHolder(View view) {
            super(view);
            this.avatarImage = (RoundedImageView) view.findViewById(R.id.avatarIv);
            this.nameText = (TextView) view.findViewById(R.id.nameTv);
        }
    }


    public void setMembers(ArrayList<SendGiftPeopleBean> members) {
        this.members.clear();
        this.members.addAll(members);
        notifyDataSetChanged();
    }
}
