package com.britevan.buscommon.modelvo;

/**
 * One visit to the viewer's home page: who came (the user's fields) and when (addTime, in
 * milliseconds).
 */
public class ApiUserBrowse {

    public long uid;
    public String username;
    public String avatar;
    public String nobleAvatarFrame;
    public int sex;
    public int age;
    public int role;
    public String anchorGradeImg;
    public String userGradeImg;
    public long addTime;
}
