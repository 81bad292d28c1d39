package com.britevan.libuser.model;

/**
 * A user offered for a quick match: who (userId, userName, avatar, role), where (city, distance in
 * km), the price per minute of a voice and a video call.
 */
public class ApiCfgPayCallOneVsOne {
    public long userId;
    public String userName;
    public String avatar;
    public int role;
    public String city;
    public double distance;
    public double voiceCoin;
    public double videoCoin;
    public String tabIdList;
    public String liveThumb;
    public int openState;
    public String poster;
    public String video;
}
