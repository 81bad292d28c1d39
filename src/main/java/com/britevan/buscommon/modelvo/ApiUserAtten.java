package com.britevan.buscommon.modelvo;

/**
 * One user in a follow or fans list: who they are, their room when they have one (roomId > 0,
 * liveType), and status, whether the viewer follows them (0 no, 1 yes).
 */
public class ApiUserAtten {

    public long uid;
    public String username;
    public String avatar;
    public String nobleAvatarFrame;
    public int sex;
    public int age;
    public int role;
    public String anchorGradeImg;
    public String userGradeImg;
    public long roomId;
    public int liveType;
    public int status;
}
