/*
 * Shows the groups the user has joined, each row with a four-tile avatar from the group's members,
 * the group name and a tap that opens the group chat. There is no setter: callers fill the live
 * list returned by getList and must notify the adapter themselves. Binding happens only in the
 * payload-aware onBindViewHolder and only when no payload is given.
 */
package com.britevan.imjmessage.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.GroupMemberInfo;

import com.britevan.commonview.badge.ChatHelper;
import com.britevan.imjmessage.R;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class JoinedGroupAdapter extends RecyclerView.Adapter {

    /**
     * Backing list for the rows; populated only through getList.
     */
    private List<GroupInfo> groups = new ArrayList<>();


    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<GroupInfo> getList() {
        return groups;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, List payloads) {

        // Only a null first payload triggers binding; a partial update leaves the row as is.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        final GroupInfo conversation = groups.get(position);

        final JoinedGroupViewHolder holder1 = (JoinedGroupViewHolder) holder;
        if (payload == null) {
            // The row layout also holds a single-avatar area, which group rows always hide.
            holder1.groupAvatarLayout.setVisibility(View.VISIBLE);
            holder1.singleAvatarLayout.setVisibility(View.INVISIBLE);


            final List<GroupMemberInfo> members = new ArrayList<>();

            List<GroupMemberInfo> membersArr = conversation.getGroupMemberInfos();
            // Appends the member list repeatedly until there are at least four entries; with 2
            // members the list becomes A,B,A,B, and an empty member list skips the loop.
            while (!membersArr.isEmpty() && members.size() < 4) {
                members.addAll(membersArr);
            }
            // Any non-empty result has at least four entries, so indices 0 to 3 below are valid;
            // with no members the tiles are not reloaded.
            if (!members.isEmpty()) {

            // Each tile's URL is the member's "avatarUrlStr" extra, with the launcher icon as
            // placeholder and error image.
            String avatarPath = (String) members.get(0).getUserInfo().getExtra("avatarUrlStr");
            ImageLoader.load(avatarPath, holder1.avatarImage1, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

            String avatarPath2 = (String) members.get(1).getUserInfo().getExtra("avatarUrlStr");
            ImageLoader.load(avatarPath2, holder1.avatarImage2, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

            String avatarPath3 = (String) members.get(2).getUserInfo().getExtra("avatarUrlStr");
            ImageLoader.load(avatarPath3, holder1.avatarImage3, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

            String avatarPath4 = (String) members.get(3).getUserInfo().getExtra("avatarUrlStr");
            ImageLoader.load(avatarPath4, holder1.avatarImage4, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            }

            String groupName = conversation.getGroupName();
            // Groups without a name are labelled with their numeric ID.
            if (TextUtils.isEmpty(groupName)) {
                groupName = "" + conversation.getGroupID();
            }
            holder1.nameText.setText(groupName);


            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (ClickUtils.isFastClick()){
                        return;
                    }

                    // Opens the chat with the group ID and the shown name, with the single-chat
                    // flag false.
                    ChatHelper.startChat(conversation.getGroupID(), holder1.nameText.getText().toString(), false, false);
                }
            });

            // Joined-group rows never show an unread count.
            holder1.unreadText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_join_group, parent, false);
        return new JoinedGroupViewHolder(view);
    }

    /**
     * Caches the row's views, looked up once per created row.
     */
    static class JoinedGroupViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout headLayout;
        RelativeLayout singleAvatarLayout;
        RoundedImageView singleAvatarImage;
        RelativeLayout groupAvatarLayout;
        RoundedImageView avatarImage1;
        RoundedImageView avatarImage2;
        RoundedImageView avatarImage3;
        RoundedImageView avatarImage4;
        TextView nameText;
        TextView timeText;
        TextView unreadText;

        JoinedGroupViewHolder(View view) {
            super(view);
            this.headLayout = (RelativeLayout) view.findViewById(R.id.headRl);
            this.singleAvatarLayout = (RelativeLayout) view.findViewById(R.id.singAvatarRl);
            this.singleAvatarImage = (RoundedImageView) view.findViewById(R.id.singAvatarIv);
            this.groupAvatarLayout = (RelativeLayout) view.findViewById(R.id.groupAvatarRl);
            this.avatarImage1 = (RoundedImageView) view.findViewById(R.id.avatarIv1);
            this.avatarImage2 = (RoundedImageView) view.findViewById(R.id.avatarIv2);
            this.avatarImage3 = (RoundedImageView) view.findViewById(R.id.avatarIv3);
            this.avatarImage4 = (RoundedImageView) view.findViewById(R.id.avatarIv4);
            this.nameText = (TextView) view.findViewById(R.id.nameTv);
            this.timeText = (TextView) view.findViewById(R.id.timeTv);
            this.unreadText = (TextView) view.findViewById(R.id.unReadCountTv);
        }
    }

    /**
     * Empty; the payload overload above does all binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

}
