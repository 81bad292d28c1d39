/*
 * Mutable holder of three public fields, with no methods or checks.
 */
package com.britevan.buschatroom.apicontroller.model_fun;

/**
 * IM聊天消息
 */
public class ChatRoomController_sendChatMsg {
    public long touid;
    public int msgType;
    public String content;
}
