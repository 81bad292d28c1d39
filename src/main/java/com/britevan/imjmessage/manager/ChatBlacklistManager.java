package com.britevan.imjmessage.manager;

import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.alibaba.fastjson.JSONObject;
import com.britevan.imjmessage.bean.ImUserMsgEvent;
import com.britevan.util.utils.DateParts;
import com.wengying666.imsocket.ImEngine;
import com.wengying666.imsocket.model.ImCallResult;
import com.wengying666.imsocket.model.ImMessage;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.im.MessageCache;

/**
 * The signed-in user's conversations and the app's chat messages of its own kinds, over the IM
 * client and its message cache. A message's content is JSON whose "type" tells its kind: text
 * (text), voice (url, duration in seconds), red envelope (amount), gift, call (callType,
 * duration). Each message sent or received here is posted as the ImUserMsgEvent of its
 * conversation, which the conversation list takes up.
 */
public class ChatBlacklistManager {

    public static final String TYPE_TEXT = "text";
    public static final String TYPE_VOICE = "voice";
    public static final String TYPE_RED_ENVELOPE = "redEnvelope";
    /** The "type" of a gift message's content. */
    public static final String TYPE_GIFT = "gift";
    public static final String TYPE_CALL = "call";

    private static final ChatBlacklistManager INSTANCE = new ChatBlacklistManager();

    /** The conversations as last read from the cache (getConversationList, onMessagesRead). */
    private volatile List<ImUserMsgEvent> conversations = new ArrayList<>();
    /** Users whose arriving messages raise no conversation event (blocked in the chat settings). */
    private final Set<String> blockedUsers = new HashSet<>();

    private ChatBlacklistManager() {
    }

    public static ChatBlacklistManager getInstance() {
        return INSTANCE;
    }

    /**
     * Tells toUid in their chat with fromUid that fromUid gave them num gifts giftName (icon
     * giftIcon); both avatars go along so the chat can show the message without a profile load.
     * Answers what the IM client answered (code 1 = queued for sending).
     */
    public ImCallResult<ImMessage> sendGiftMessage(long toUid, String toAvatar, long fromUid, String fromAvatar,
                                                   String giftIcon, int num, String giftName) {
        JSONObject content = content(TYPE_GIFT);
        content.put("fromUid", fromUid);
        content.put("fromAvatar", fromAvatar);
        content.put("toUid", toUid);
        content.put("toAvatar", toAvatar);
        content.put("giftIcon", giftIcon);
        content.put("giftName", giftName);
        content.put("giftNum", num);
        return send(toUid, false, content, true);
    }

    /** Tells userId how a call with them ended (callType, as the call screen gives it). */
    public ImCallResult<ImMessage> sendMessage(long userId, int callType, long duration, boolean persist) {
        JSONObject content = content(TYPE_CALL);
        content.put("callType", callType);
        content.put("duration", duration);
        return send(userId, false, content, persist);
    }

    /** A message's content of the kind. */
    public static JSONObject content(String type) {
        JSONObject content = new JSONObject(true);
        content.put("type", type);
        return content;
    }

    /** Sends the message to a user or a group; its conversation is posted as updated. */
    public ImCallResult<ImMessage> send(long target, boolean isGroup, JSONObject content, boolean persist) {
        ImCallResult<ImMessage> result = ImEngine.getClient().sendMessage(target, isGroup, content, persist);
        if (result.code == 1 && persist) {
            post(target, isGroup);
        }
        return result;
    }

    /** A message arrived (ImManager): its conversation is posted, unless its sender is blocked. */
    public void onReceive(ImMessage msg) {
        if (msg.groupId > 0) {
            post(msg.groupId, true);
        } else if (!isBlocked(msg.fromUid + "")) {
            post(msg.fromUid, false);
        }
    }

    /** The text a conversation shows for its last message. */
    public static String describe(JSONObject content) {
        String type = content == null ? "" : content.getString("type");
        if (TYPE_TEXT.equals(type)) {
            return content.getString("text");
        } else if (TYPE_VOICE.equals(type)) {
            return "[语音]";
        } else if (TYPE_RED_ENVELOPE.equals(type)) {
            return "[红包]";
        } else if (TYPE_GIFT.equals(type)) {
            return "[礼物]";
        } else if (TYPE_CALL.equals(type)) {
            return "[通话]";
        }
        return "";
    }

    /** Reads the conversations from the cache (off the main thread) and holds them. */
    public List<ImUserMsgEvent> getConversationList() {
        List<ImUserMsgEvent> list = new ArrayList<>();
        MessageCache cache = ImEngine.getClient().getCache();
        if (cache != null) {
            for (ImMessage last : cache.lastMessages()) {
                list.add(conversation(cache, last));
            }
        }
        conversations = list;
        return new ArrayList<>(list);
    }

    /** The conversations last read. */
    public List<ImUserMsgEvent> getConversations() {
        return new ArrayList<>(conversations);
    }

    /** Messages were read: the held conversations are read again. */
    public void onMessagesRead() {
        getConversationList();
    }

    /** Marks the conversation with the user or group uid read; false when no user is connected. */
    public boolean markAsRead(String uid) {
        MessageCache cache = ImEngine.getClient().getCache();
        if (cache == null) {
            return false;
        }
        long peer = Long.parseLong(uid);
        cache.markRead(peer, isGroup(cache, peer));
        return true;
    }

    public void deleteSingleConversation(String uid) {
        delete(Long.parseLong(uid), false);
    }

    public void deleteGroupConversation(long groupId) {
        delete(groupId, true);
    }

    /** Deletes the messages of the conversation; the held conversations are read again. */
    public void delete(long peer, boolean isGroup) {
        MessageCache cache = ImEngine.getClient().getCache();
        if (cache != null) {
            cache.delete(peer, isGroup);
            getConversationList();
        }
    }

    public synchronized void addBlockedUser(String uid) {
        blockedUsers.add(uid);
    }

    public synchronized void removeBlockedUser(String uid) {
        blockedUsers.remove(uid);
    }

    private synchronized boolean isBlocked(String uid) {
        return blockedUsers.contains(uid);
    }

    /** Whether the id is a group's: as the conversations read last tell, else as the cache does. */
    private boolean isGroup(MessageCache cache, long peer) {
        for (ImUserMsgEvent e : conversations) {
            if (e.getUid().equals(String.valueOf(peer))) {
                return e.getGroupInfo() != null;
            }
        }
        return cache.messages(peer, false).isEmpty() && !cache.messages(peer, true).isEmpty();
    }

    private void post(long peer, boolean isGroup) {
        MessageCache cache = ImEngine.getClient().getCache();
        List<ImMessage> messages = cache == null ? null : cache.messages(peer, isGroup);
        if (messages != null && !messages.isEmpty()) {
            EventBus.getDefault().post(conversation(cache, messages.get(messages.size() - 1)));
        }
    }

    private static ImUserMsgEvent conversation(MessageCache cache, ImMessage last) {
        boolean isGroup = last.groupId > 0;
        long peer = isGroup ? last.groupId : cache.peerOf(last);
        UserInfo user = null;
        GroupInfo group = null;
        if (isGroup) {
            group = new GroupInfo();
            group.groupID = peer;
        } else {
            user = new UserInfo(peer + "", null, null);
        }
        String time = new SimpleDateFormat(DateParts.isToday(last.createTime) ? "HH:mm" : "MM-dd", Locale.CHINA)
                .format(new Date(last.createTime));
        return new ImUserMsgEvent(peer + "", user, group, describe(last.content), time, cache.unreadCount(peer, isGroup));
    }
}
