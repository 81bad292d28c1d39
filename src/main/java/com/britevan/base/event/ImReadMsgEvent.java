/*
 * Event naming one UGID to mark as read; it holds only that id.
 */
package com.britevan.base.event;

/**
 * 标记一个会话已读
 */
public class ImReadMsgEvent {
    public long UGID;
    public ImReadMsgEvent(long UGID) {
        this.UGID = UGID;
    }
}
