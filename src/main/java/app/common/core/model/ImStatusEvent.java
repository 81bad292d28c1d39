package app.common.core.model;

/**
 * The state of a sent IM message changed (ImManager posts it on EventBus for codes 4, 404, 405,
 * 701): the code, the message's msgCId, the user or group it was sent to, and the server's note.
 */
public class ImStatusEvent {

    public final int code;
    public final long msgCId;
    public final long groupOrUid;
    public final boolean isGroupMsg;
    public final String note;

    public ImStatusEvent(int code, long msgCId, long groupOrUid, boolean isGroupMsg, String note) {
        this.code = code;
        this.msgCId = msgCId;
        this.groupOrUid = groupOrUid;
        this.isGroupMsg = isGroupMsg;
        this.note = note;
    }
}
