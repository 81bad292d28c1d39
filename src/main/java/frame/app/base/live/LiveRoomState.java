package frame.app.base.live;

/**
 * The live room the user is in, as the room's parts read it: the uid of its anchor (liveUid), set
 * by the room screen.
 */
public class LiveRoomState {
    public static long liveUid;
}
