package com.britevan.buscommon.model;

/**
 * The token that admits the caller to a room's voice channel.
 */
public class LiveRtcToken {

    public String rtcToken;
}
