package frame.core.base.config;

/**
 * EventDispatcher operations of the live room, and the id of the room the user is in.
 */
public class EventKeys {

    /** The room was left (RoomJoiner dispatches it as RoomState.EVENT_ROOM_CLOSED). */
    public static final String CLOSE_LIVE = app.core.common.config.RoomState.EVENT_ROOM_CLOSED;
    public static final String ACTIVITY_RESUME = "ACTIVITY_RESUME";
    public static final String ACTIVITY_START = "ACTIVITY_START";
    public static final String ACTIVITY_STOP = "ACTIVITY_STOP";

    public static final String EVENT_CLEAR_GIFT_1 = "EVENT_CLEAR_GIFT_1";
    public static final String EVENT_CLEAR_GIFT_2 = "EVENT_CLEAR_GIFT_2";
    public static final String EVENT_GIFT_RECEIVED = "EVENT_GIFT_RECEIVED";
    public static final String EVENT_ROOM_GIFT_MSG = "EVENT_ROOM_GIFT_MSG";

    /** The current room; a gift message counts only when its roomId equals this. 0 when none. */
    public static long ROOM_ID;
}
