package com.britevan.buscommon.model;

/**
 * One search result: a user, with their room when they have one (roomId > 0, liveType).
 */
public class LiveBean {

    public long uid;
    public String nickname;
    public String avatar;
    public String signature;
    public int sex;
    public int age;
    public String userLevel;
    public String anchorLevel;
    public long roomId;
    public int liveType;
}
