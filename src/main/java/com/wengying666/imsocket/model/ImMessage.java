package com.wengying666.imsocket.model;

import com.alibaba.fastjson.JSONObject;

/**
 * One chat message, as the local message cache holds it.
 */
public class ImMessage {

    /** The id of the message in this device's cache. */
    public long msgCId;
    /** The server's id of a received message; 0 for a message sent from here. */
    public long msgId;
    public long fromUid;
    /** The user it was sent to (for a group message: the receiving user, or 0 when sent from here). */
    public long toUid;
    /** The group it was sent in; 0 for a message between two users. */
    public long groupId;
    public long createTime;
    /** Arrives without notifying the user (no vibration). */
    public boolean isQuietMsg;
    public JSONObject content;
    /** 0 sending, 1 sent or received, 4 timed out, else the server's refusal code. */
    public int status;
}
