package frame.common.base.config;

import app.core.lib.config.RoomConstants;
import core.lib.common.config.Constants;

/**
 * This user's state in the call room: its role, the room, the user it may guard, whether it is
 * muted, its microphone (micState 1 off) and camera; and the events of the call's "more" sheet,
 * the same operations as the bottom and information bars' (RoomConstants, Constants).
 */
public final class LiveState {

    public enum Role {
        ANCHOR, AUDIENCE, BROADCAST
    }

    public static final String fanGroupEvent = "live_fan_group";
    public static final String giftEvent = RoomConstants.GIFT;
    public static final String contactEvent = Constants.ONE2ONE_CONTACT;
    public static final String clearEvent = RoomConstants.CLEAR;
    public static final String beautyEvent = "live_beauty";
    public static final String cameraChangedEvent = "live_camera_changed";

    public static Role role;
    public static long roomId;
    public static long guardId;
    public static boolean muted;
    public static int micState;
    public static boolean cameraOn;

    private LiveState() {
    }
}
