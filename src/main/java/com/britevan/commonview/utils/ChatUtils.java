/*
 * Opens the chat room screen through ARouter, passing the target uid, display name and single-chat
 * flag as extras.
 */
package com.britevan.commonview.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import framework.network.api.http.UserSession;
import com.britevan.util.utils.ToastUtils;

/**
 * 聊天相关
 */
public class ChatUtils {
    //跳转聊天界面
    public static void goChatActivity(long toUid, String name, boolean isSingle) {
        // Compared with the uid held by the session, so trying to chat with yourself only shows a
        // toast and never navigates.
        if (UserSession.getUid() == toUid) {
            ToastUtils.show("不能和自己聊天哦");
            return;
        }
        ARouter.getInstance().build("/KlcImJmessage/ChatRoomActivity")
                .withLong("TO_UID", toUid)
                .withString("Name", name)
                .withBoolean("isSingle", isSingle)
                .navigation();
    }
}
