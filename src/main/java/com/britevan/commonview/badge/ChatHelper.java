package com.britevan.commonview.badge;

import com.britevan.commonview.utils.ChatUtils;

/**
 * Opens a chat. The one operation that ChatUtils.goChatActivity performs, under the name its
 * callers use.
 */
public class ChatHelper {

    /**
     * Opens the chat room with the user (isSingle) or the group toUid, titled name. Chatting with
     * oneself is refused with a toast. The last argument is not read.
     */
    public static void startChat(long toUid, String name, boolean isSingle, boolean unused) {
        ChatUtils.goChatActivity(toUid, name, isSingle);
    }
}
