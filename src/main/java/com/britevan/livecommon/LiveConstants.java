package com.britevan.livecommon;

public class LiveConstants {
    /**
     * These are paired bounds, 3 and 15; keep MIN_LEVEL at or below MAX_LEVEL.
     */
    public static final int MIN_LEVEL = 3;
    public static final int MAX_LEVEL = 15;

    /** EventDispatcher operations of the live and voice rooms. */
    public static final String EVENT_CLOSE = "EVENT_CLOSE";
    public static final String EVENT_FINISH = "EVENT_FINISH";
    public static final String EVENT_SHOW_PANEL = "EVENT_SHOW_PANEL";
    public static final String EVENT_HIDE_PANEL = "EVENT_HIDE_PANEL";
    public static final String EVENT_BACK_PRESSED = "EVENT_BACK_PRESSED";
    public static final String EVENT_INVITE_INFO = "EVENT_INVITE_INFO";
    public static final String EVENT_ROOM_INFO = "EVENT_ROOM_INFO";
    public static final String ADS_JUMP_EVENT = "ADS_JUMP_EVENT";

    /** Simple message sent when the user leaves a room. */
    public static final String LM_ExitRoom = "LM_ExitRoom";

    /** The anchor of the current room; 0 when none. */
    public static long ANCHOR_ID;

    /** State of the current call: when it started (0 until then), its session and fee payer. */
    public static long liveStartTime;
    public static long sessionId;
    public static long feeUid;
    public static boolean isInviter;
    public static boolean inLive;

    /** The room the user is in (0 when none), its anchor, and whether the anchor invited the user. */
    public static long sRoomId;
    public static long sAnchorId;
    public static boolean sVoiceAnchorInvitation;

}
