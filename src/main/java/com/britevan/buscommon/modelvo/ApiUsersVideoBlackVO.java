package com.britevan.buscommon.modelvo;

/**
 * What the caller blocks from another user: chat messages (userBlack), voice calls (voiceBlack),
 * video calls (videoBlack); 1 blocked, 0 not.
 */
public class ApiUsersVideoBlackVO {

    public int userBlack;
    public int voiceBlack;
    public int videoBlack;
}
