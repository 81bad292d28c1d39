/*
 * Carries the arguments of a socket message-status callback over EventBus in a mutable holder.
 * IMUtil builds and posts one only when the reported code is 4, so subscribers fed from there see
 * that code alone.
 */
package com.britevan.base.event;

public class ImMsgStatusChangeEvent {
    private int code;
    private long msgCId;
    private long groupOrUid;
    private boolean isGroupMsg;
    private String note;

    /**
     * Stores every argument unchanged; nothing here checks that note is non-null.
     */
    public ImMsgStatusChangeEvent(int code, long msgCId, long groupOrUid, boolean isGroupMsg, String note) {
        this.code = code;
        this.msgCId = msgCId;
        this.groupOrUid = groupOrUid;
        this.isGroupMsg = isGroupMsg;
        this.note = note;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getMsgCId() {
        return msgCId;
    }

    public void setMsgCId(long msgCId) {
        this.msgCId = msgCId;
    }

    public long getGroupOrUid() {
        return groupOrUid;
    }

    public void setGroupOrUid(long groupOrUid) {
        this.groupOrUid = groupOrUid;
    }

    public boolean isGroupMsg() {
        return isGroupMsg;
    }

    public void setGroupMsg(boolean groupMsg) {
        isGroupMsg = groupMsg;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
