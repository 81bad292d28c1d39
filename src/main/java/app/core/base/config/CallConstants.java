package app.core.base.config;

/**
 * Names of the one-to-one call events (EventDispatcher), and the invitation being answered.
 */
public final class CallConstants {

    /** An invitation came in (payload: OOOInviteRet). */
    public static final String EVENT_INVITE_RECEIVED = "call_invite_received";
    /** The invitation card closes (no payload). */
    public static final String EVENT_CLOSE_LAUNCH = "call_close_launch";
    /** The other user took back or refused the invitation (no payload). */
    public static final String EVENT_CALL_CLOSED = "call_closed";
    /** The call ended (no payload). */
    public static final String EVENT_CALL_ENDED = "call_ended";
    /** The invitation stopped ringing (payload: the server's code as a Long, or null). */
    public static final String EVENT_CALL_STOPPED = "call_stopped";
    /** The answer to the invitation was refused by the server (no payload). */
    public static final String EVENT_REPLY_DENIED = "call_reply_denied";

    /** Whether this user sent the invitation inviteId. */
    public static volatile boolean isInviter;
    public static volatile long inviteId;

    private CallConstants() {
    }
}
