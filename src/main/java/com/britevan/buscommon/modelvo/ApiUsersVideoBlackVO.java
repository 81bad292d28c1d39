package com.britevan.buscommon.modelvo;

/**
 * What the signed-in user blocks of another user: chat, voice calls, video calls (1 blocked, 0 not).
 */
public class ApiUsersVideoBlackVO {

    public int userBlack;

    public int voiceBlack;

    public int videoBlack;
}
