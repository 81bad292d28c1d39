package com.britevan.imjmessage.manager;

import com.alibaba.fastjson.JSONObject;
import com.wengying666.imsocket.ImEngine;
import com.wengying666.imsocket.model.ImCallResult;
import com.wengying666.imsocket.model.ImMessage;

/**
 * The app's chat messages of its own kinds, sent through the IM client. Only the gift message is
 * written here (what the skill detail and the home page send after a gift); the conversation list,
 * the blocked users and the other messages of this manager come with the chat area's own issue.
 */
public class ChatBlacklistManager {

    /** The "type" of a gift message's content. */
    public static final String TYPE_GIFT = "gift";

    private static final ChatBlacklistManager INSTANCE = new ChatBlacklistManager();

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
        JSONObject content = new JSONObject(true);
        content.put("type", TYPE_GIFT);
        content.put("fromUid", fromUid);
        content.put("fromAvatar", fromAvatar);
        content.put("toUid", toUid);
        content.put("toAvatar", toAvatar);
        content.put("giftIcon", giftIcon);
        content.put("giftName", giftName);
        content.put("giftNum", num);
        return ImEngine.getClient().sendMessage(toUid, false, content, true);
    }
}
