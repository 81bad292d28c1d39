package com.britevan.libuser.model;

/**
 * An anchor that may be invited to a call: its name, avatar and video price per minute.
 */
public class EnableInvtHost {

    public long userId;
    public String username;
    public String avatar;
    public double videoCoin;
}
