/*
 * Event carrying an unread message count, kept as a String rather than a number, behind one public
 * field with plain accessors.
 */
package com.britevan.base.event;

/**
 * 消息未读通知
 */
public class ImUnReadCountEvent {

    public String mUnReadCount;


    public ImUnReadCountEvent(String mUnReadCount) {
        this.mUnReadCount = mUnReadCount;
    }

    public String getUnReadCount() {
        return mUnReadCount;
    }

    public void setUnReadCount(String unReadCount) {
        this.mUnReadCount = unReadCount;
    }
}
