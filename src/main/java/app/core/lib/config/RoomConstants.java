package app.core.lib.config;

/**
 * Names of the call room's events (EventDispatcher), the room and this user's role in it.
 */
public final class RoomConstants {

    public enum Role {
        ANCHOR, AUDIENCE, BROADCAST
    }

    /** The bottom bar shows (payload: OOOReturn) or hides. */
    public static final String SHOW_BOTTOM = "room_show_bottom";
    public static final String HIDE_BOTTOM = "room_hide_bottom";
    /** Taps of the bottom bar (no payload). */
    public static final String HANG_UP = "room_hang_up";
    public static final String GIFT = "room_gift";
    public static final String WISH = "room_wish";
    public static final String CHAT = "room_chat";
    public static final String MUSIC = "room_music";
    public static final String FOLLOW = "room_follow";
    public static final String GAME = "room_game";
    public static final String CLEAR = "room_clear";

    /** The call room this user is in (0 when none), and its role there. */
    public static long ROOM_ID;
    public static Role CURRENT_ROLE = Role.AUDIENCE;

    private RoomConstants() {
    }
}
