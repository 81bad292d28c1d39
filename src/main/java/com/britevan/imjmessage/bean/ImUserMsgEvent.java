package com.britevan.imjmessage.bean;

import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

/**
 * One conversation of the signed-in user, as the conversation list shows it: with a user
 * (userInfo set) or in a group (groupInfo set). Posted on the event bus when a message of it
 * arrives or is sent (ChatBlacklistManager).
 */
public class ImUserMsgEvent {

    /** The other user's uid, or the group's id. */
    private final String uid;
    private final UserInfo userInfo;
    private final GroupInfo groupInfo;
    private String lastMessage;
    private String lastTime;
    private int unReadCount;

    public ImUserMsgEvent(String uid, UserInfo userInfo, GroupInfo groupInfo, String lastMessage, String lastTime, int unReadCount) {
        this.uid = uid;
        this.userInfo = userInfo;
        this.groupInfo = groupInfo;
        this.lastMessage = lastMessage;
        this.lastTime = lastTime;
        this.unReadCount = unReadCount;
    }

    public String getUid() {
        return uid;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    /** The name the chat shows before the remarks are fetched. */
    public String getNickName() {
        return userInfo == null ? null : userInfo.getNickname();
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public String getLastTime() {
        return lastTime;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
