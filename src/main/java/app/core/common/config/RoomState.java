package app.core.common.config;

/**
 * Where the user is among the rooms: the room they are in (roomId, its anchor), whether its
 * screen is open (inRoom) or shrunk while they browse (foreground), and their role and identity in
 * it. RoomJoiner reads it before a join and sets it after one; EVENT_ROOM_CLOSED is dispatched when
 * the user leaves.
 */
public final class RoomState {

    public static final String EVENT_ROOM_CLOSED = "room_closed";

    public enum Role { USER, ADMIN, OWNER }

    public enum Identity { ANCHOR, AUDIENCE }

    public static volatile boolean inRoom;
    public static volatile boolean foreground;
    public static volatile long roomId;
    public static volatile long anchorId;
    public static volatile Role role = Role.USER;
    public static volatile Identity identity = Identity.AUDIENCE;

    private RoomState() {
    }
}
