/*
 * Shows the chat conversation list, one row per ImUserMsgEvent, with single and group chats
 * sharing one row layout whose avatar area is switched by whether the event carries user info.
 * Rows come from ChatBlacklistManager via reloadConversations or from callers via setList,
 * prependConversation and replaceConversation, and an optional list from setAvatars overrides
 * single-chat avatar, name and frame. A full bind sets avatars, names and listeners, while a bind
 * with a payload only refreshes last message, time and unread badge. Long-press actions show a
 * dialog using the context captured in onCreateViewHolder.
 */
package com.britevan.imjmessage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.GroupMemberInfo;

import com.britevan.buscommon.modeldo.AppUserAvatar;
import com.britevan.commonview.badge.ChatHelper;
import com.britevan.commonview.view.EmojiTextParser;
import com.britevan.imjmessage.R;
import com.britevan.imjmessage.bean.ImUserMsgEvent;
import com.britevan.imjmessage.manager.ChatBlacklistManager;
import com.britevan.util.dialog.ActionSheetDialog;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.LogUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter {

    /**
     * Rows in display order; index 0 is the top row, where new or moved conversations are placed.
     */
    private List<ImUserMsgEvent> conversations = new ArrayList<>();
    /**
     * Static, so all instances share it; set in onCreateViewHolder and used only to show the
     * long-press dialog.
     */
    static Context context;

    /**
     * Inserts at the top and redraws the whole list rather than notifying a single insertion.
     */
    public void prependConversation(ImUserMsgEvent conversation) {
        conversations.add(0, conversation);
        notifyDataSetChanged();
    }

    public void reloadConversations() {
        conversations.clear();
        conversations.addAll(ChatBlacklistManager.getInstance().getConversations());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    /**
     * Returns the backing list itself, so changes made through it alter the rows without any
     * change notification.
     */
    public List<ImUserMsgEvent> getList() {
        return conversations;
    }

    /**
     * Left empty because the three-argument overload below is overridden and does all binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, List payloads) {
        // Only the first payload is examined and its value is ignored: the "update" and "payload"
        // strings used below both just select the partial refresh.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        final ImUserMsgEvent conversation = conversations.get(position);

        final ConversationViewHolder holder1 = (ConversationViewHolder) holder;

        // Read before the branch because both the full and the partial bind show it.
        int unreadCount = conversation.getUnReadCount();

        if (payload == null) {
            // A row counts as a single chat when the event has user info; otherwise it is treated
            // as a group and its group info is used without a null check.
            boolean isSingle = conversation.getUserInfo() != null;
            if (isSingle) {
                holder1.groupAvatarLayout.setVisibility(View.INVISIBLE);
                holder1.singleAvatarLayout.setVisibility(View.VISIBLE);

                // The avatar URL comes from the user's "avatarUrlStr" extra, with the launcher
                // icon as placeholder and error image.
                String avatar = (String) conversation.getUserInfo().getExtra("avatarUrlStr");
                ImageLoader.load(avatar, holder1.singleAvatarImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

                // Name falls back from the event's nickname to the user's nickname, then to the
                // user name, each step taken only when the previous one is empty.
                String nick = conversation.getNickName();
                if (TextUtils.isEmpty(nick)) {
                    nick = conversation.getUserInfo().getNickname();
                }
                if (TextUtils.isEmpty(nick)) {
                    nick = conversation.getUserInfo().getUserName();
                }
                holder1.nameText.setText(nick);

                // The first supplied avatar entry whose userId, as a string, equals the
                // conversation uid replaces the avatar and name just set and decides the noble
                // frame; e.g. uid "1001" matches userId 1001.
                if (avatars != null && avatars.size() > 0) {
                    for (AppUserAvatar appUserAvatar : avatars) {
                        if (conversation.getUid().equals("" + appUserAvatar.userId)) {
                            ImageLoader.load(appUserAvatar.userAvatar, holder1.singleAvatarImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            holder1.nameText.setText(appUserAvatar.userName);
                            if (!TextUtils.isEmpty(appUserAvatar.nobleAvatarFrame)) {
                                holder1.nobleFrameImage.setVisibility(View.VISIBLE);
                                ImageLoader.load(appUserAvatar.nobleAvatarFrame, holder1.nobleFrameImage);
                            } else {
                                // The drawable is cleared too, so a recycled row does not keep
                                // another user's frame image.
                                holder1.nobleFrameImage.setVisibility(View.INVISIBLE);
                                holder1.nobleFrameImage.setImageResource(0);
                            }
                            break;
                        }
                    }
                }

            } else {
                holder1.groupAvatarLayout.setVisibility(View.VISIBLE);
                holder1.singleAvatarLayout.setVisibility(View.INVISIBLE);

                GroupInfo con = conversation.getGroupInfo();
                final List<GroupMemberInfo> members = new ArrayList<>();
                List<GroupMemberInfo> membersArr = con.getGroupMemberInfos();
                // The do-while appends the whole member list repeatedly until there are at least
                // four entries: with 3 members the list becomes A,B,C,A,B,C and the tiles show
                // A,B,C,A.
                if (membersArr != null && membersArr.size() > 0) {
                    do {
                        members.addAll(membersArr);
                    } while (members.size() < 4);
                }
                // After the loop this fails only when the member list was null or empty, in which
                // case all four tiles get the launcher icon.
                if (members.size() >= 4) {
                    String avatarPath = (String) members.get(0).getUserInfo().getExtra("avatarUrlStr");
                    ImageLoader.load(avatarPath, holder1.avatarImage1, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

                    String avatarPath2 = (String) members.get(1).getUserInfo().getExtra("avatarUrlStr");
                    ImageLoader.load(avatarPath2, holder1.avatarImage2, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

                    String avatarPath3 = (String) members.get(2).getUserInfo().getExtra("avatarUrlStr");
                    ImageLoader.load(avatarPath3, holder1.avatarImage3, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

                    String avatarPath4 = (String) members.get(3).getUserInfo().getExtra("avatarUrlStr");
                    ImageLoader.load(avatarPath4, holder1.avatarImage4, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    ImageLoader.load(R.mipmap.ic_launcher, holder1.avatarImage1);
                    ImageLoader.load(R.mipmap.ic_launcher, holder1.avatarImage2);
                    ImageLoader.load(R.mipmap.ic_launcher, holder1.avatarImage3);
                    ImageLoader.load(R.mipmap.ic_launcher, holder1.avatarImage4);
                }

                // An unnamed group is labelled with its numeric group ID.
                String groupName = conversation.getGroupInfo().getGroupName();
                if (TextUtils.isEmpty(groupName)) {
                    groupName = "" + conversation.getGroupInfo().getGroupID();
                }
                holder1.nameText.setText(groupName);
            }

            final boolean finalIsSingle = isSingle;
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (ClickUtils.isFastClick()) {
                        return;
                    }

                    // The uid is parsed as a long chat target, with the single flag choosing
                    // single or group chat; a non-numeric uid throws NumberFormatException here.
                    ChatHelper.startChat(Long.parseLong(conversation.getUid()), holder1.nameText.getText().toString(), finalIsSingle, false);
                    // Only rows showing an unread badge schedule the mark-as-read step, which runs
                    // 300 ms later on the row's view.
                    if (holder1.unreadText.getVisibility() == View.VISIBLE) {
                        holder1.itemView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The count is cleared locally only when the manager reports
                                // success; position is the one captured when the row was last
                                // fully bound.
                                if (ChatBlacklistManager.getInstance().markAsRead(conversation.getUid())) {
                                    conversations.get(position).setUnReadCount(0);
                                    conversation.setUnReadCount(0);
                                    notifyDataSetChanged();
                                }
                            }
                        }, 300);
                    }
                }
            });

            // Returning true consumes the long press so the click listener does not also fire.
            holder1.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    showConversationMenu(view, conversation.getUid(), position, conversation.getUserInfo() != null);
                    return true;
                }
            });

        }


        // These run on every bind, full or partial, which is what a payload refresh relies on to
        // update an existing row.
        holder1.contentText.setText(EmojiTextParser.parse(conversation.getLastMessage()));
        holder1.timeText.setText(conversation.getLastTime());
        // INVISIBLE rather than GONE keeps the badge's space in the layout.
        holder1.unreadText.setVisibility(unreadCount > 0 ? View.VISIBLE : View.INVISIBLE);
        holder1.unreadText.setText("" + unreadCount);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation_and_notify, parent, false);
        return new ConversationViewHolder(view);
    }

    /**
     * Every row holds both the single-avatar area and the four-tile group area; the binder toggles
     * them by visibility.
     */
    static class ConversationViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout headLayout;
        RelativeLayout singleAvatarLayout;
        RoundedImageView singleAvatarImage;
        RelativeLayout groupAvatarLayout;
        RoundedImageView avatarImage1;
        RoundedImageView avatarImage2;
        RoundedImageView avatarImage3;
        RoundedImageView avatarImage4;

        ImageView nobleFrameImage; //贵族头像框

        TextView nameText;
        TextView contentText;
        TextView timeText;
        TextView unreadText;

        ConversationViewHolder(View view) {
            super(view);
            this.headLayout = (RelativeLayout) view.findViewById(R.id.headRl);
            this.singleAvatarLayout = (RelativeLayout) view.findViewById(R.id.singAvatarRl);
            this.singleAvatarImage = (RoundedImageView) view.findViewById(R.id.singAvatarIv);
            this.nobleFrameImage = view.findViewById(R.id.ivNobleAvatarFrame);
            this.groupAvatarLayout = (RelativeLayout) view.findViewById(R.id.groupAvatarRl);
            this.avatarImage1 = (RoundedImageView) view.findViewById(R.id.avatarIv1);
            this.avatarImage2 = (RoundedImageView) view.findViewById(R.id.avatarIv2);
            this.avatarImage3 = (RoundedImageView) view.findViewById(R.id.avatarIv3);
            this.avatarImage4 = (RoundedImageView) view.findViewById(R.id.avatarIv4);
            this.nameText = (TextView) view.findViewById(R.id.nameTv);
            this.contentText = (TextView) view.findViewById(R.id.contentTv);
            this.timeText = (TextView) view.findViewById(R.id.timeTv);
            this.unreadText = (TextView) view.findViewById(R.id.unReadCountTv);
        }
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * are not seen.
     */
    public void setList(List<ImUserMsgEvent> list) {
        conversations.clear();
        conversations.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Null until setAvatars is called; then matched by user ID on each full bind of a single-chat
     * row.
     */
    private List<AppUserAvatar> avatars;

    public void setAvatars(List<AppUserAvatar> list) {
        avatars = list;
        notifyDataSetChanged();
    }

    /**
     * Linear search by uid, logging each comparison; returns -1 when no row has the same uid.
     */
    public int indexOfConversation(ImUserMsgEvent conversation) {
        int size = conversations.size();
        for (int i = 0; i < size; i++) {
            LogUtil.log("", conversation.getUid() + "  " + conversations.get(i).getUid());
            if (conversation.getUid().equals(conversations.get(i).getUid())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Positions outside the list are ignored. A row at index 0 is replaced in place with an
     * "update" payload, so only text, time and badge change; any other row is removed and
     * re-inserted at the top.
     */
    public void replaceConversation(ImUserMsgEvent conversation, int position) {
        if (position >= 0 && position < conversations.size()) {
            conversations.remove(position);
            // E.g. replacing index 3: the old entry is removed, rows 0 to 2 shift down by one, and
            // the new entry becomes row 0 through prependConversation.
            if (position == 0) {
                conversations.add(0, conversation);
                notifyItemChanged(0, "update");
            } else {
                notifyItemRemoved(position);
                prependConversation(conversation);
            }
        }
    }

    @SuppressLint("ResourceType")
    private void showConversationMenu(final View v, final String userId, final int position, final boolean isSingle) {

        // The row is dimmed while the menu is open; the dismiss listener restores full opacity.
        v.setAlpha(0.3f);

        // Menu items are given as string resource IDs, and the ID passed back to onItemClick is
        // compared with them to choose the action.
        ActionSheetDialog.show(context, new Integer[]{R.string.msg_read, R.string.delete}, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                v.setAlpha(1f);
            }
        }, new ActionSheetDialog.ItemClickListener() {
            @Override
            public void onItemClick(String item, int id) {
                if (id == R.string.msg_read) {
                    // On success the row's count is zeroed and rebound with a payload, so only
                    // text, time and badge change.
                    if (ChatBlacklistManager.getInstance().markAsRead(userId)) {
                        conversations.get(position).setUnReadCount(0);
                        notifyItemChanged(position, "payload");
                    }
                } else if (id == R.string.delete) {
                    // The uid is a user ID for single chats and a numeric group ID for groups,
                    // hence the parse.
                    if (isSingle) {
                        ChatBlacklistManager.getInstance().deleteSingleConversation(userId);
                    } else {
                        ChatBlacklistManager.getInstance().deleteGroupConversation(Long.parseLong(userId));
                    }
                    // The list is rebuilt from the manager instead of removing the row locally.
                    reloadConversations();
                }
            }
        });
    }

}
