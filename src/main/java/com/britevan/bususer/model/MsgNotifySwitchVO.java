package com.britevan.bususer.model;

/**
 * The user's message notification switches: toneSwitch 1 plays the new-message sound.
 */
public class MsgNotifySwitchVO {

    public int toneSwitch;
}
