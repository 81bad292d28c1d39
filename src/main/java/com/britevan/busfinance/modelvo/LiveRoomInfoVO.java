package com.britevan.busfinance.modelvo;

/**
 * A room of a guild that is on: which room (roomId, liveType) and its anchor.
 */
public class LiveRoomInfoVO {
    public long roomId;
    public int liveType;
    public String title;
    public String anchorName;
}
