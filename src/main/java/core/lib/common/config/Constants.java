package core.lib.common.config;

/**
 * Paths of the app's web pages on the server. OPEN_PAGE_PATH is the page where a user opens a
 * membership that a gift needs; callers append "_uid_=...&_token_=...", so it ends in "?".
 * The other page paths are used the same way, after UserSession.getInstance().getHost().
 * Also the EventDispatcher operations and the state of the one-to-one room.
 */
public class Constants {

    public static final String OPEN_PAGE_PATH = "/pub/h5page/index.html#/privilege?";

    /** The VIP page opened from a voice room's bottom bar. */
    public static final String urlQuery = "/pub/h5page/index.html#/privilege?";

    /** The noble page opened when the user confirms entry to a noble room (room type 4). */
    public static final String ROOM_WEB_PATH = "/pub/h5page/index.html#/noble?";

    /** The noble page opened from the one-to-one room's "more" panel. */
    public static final String INNER_NOBLE = "/pub/h5page/index.html#/noble?";

    /** EventDispatcher operations of the one-to-one room. */
    public static final String ONE2ONE_INFO = "ONE2ONE_INFO";
    /** The call screen closes: the same operation as LiveConstants.EVENT_CLOSE. */
    public static final String LIVE_CLOSE = "EVENT_CLOSE";
    public static final String ONE2ONE_CLOSE = "ONE2ONE_CLOSE";
    public static final String ONE2ONE_STATUS = "ONE2ONE_STATUS";
    public static final String GET_LIVE_TIME = "GET_LIVE_TIME";
    public static final String LIVE_TIME = "LIVE_TIME";
    public static final String STOP_LIVE_TIME = "STOP_LIVE_TIME";
    public static final String USER_BALANCE = "USER_BALANCE";
    public static final String ANCHOR_VOTES = "ANCHOR_VOTES";
    public static final String GIFT_TIPS = "GIFT_TIPS";
    public static final String SHOW_USER_INFO = "SHOW_USER_INFO";
    public static final String ANCHOR_HOT_CLICK = "ANCHOR_HOT_CLICK";
    public static final String SHOW_MORE = "SHOW_MORE";
    public static final String ONE2ONE_CONTACT = "ONE2ONE_CONTACT";

    /** The anchor of the current room; 0 when none. */
    public static long anchorId;

    /** The user's role in the current room; null when none. */
    public static LiveRole liveRole;

    public enum LiveRole {
        ANCHOR, AUDIENCE, BROADCAST, AUDIENCE_ONE2ONE
    }
}
