package com.britevan.ralnoria.rtc;

import sdk.live.cloud.client.SdkClient;

/**
 * The voice channel of a call or a voice room: stop() leaves it when the call screen closes or
 * the room is left.
 */
public class RtcManager {

    private static final RtcManager INSTANCE = new RtcManager();

    public static RtcManager getInstance() {
        return INSTANCE;
    }

    /** Leaves the channel; 0 when done, else the SDK's error code. */
    public int stop() {
        return SdkClient.getInstance().leaveChannel();
    }
}
