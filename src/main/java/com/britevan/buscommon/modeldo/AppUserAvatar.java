package com.britevan.buscommon.modeldo;

/**
 * How a user is shown to the signed-in user in a list: avatar, the name (the remark the signed-in
 * user gave, else the user's own name) and the noble avatar frame.
 */
public class AppUserAvatar {

    public long userId;

    public String userAvatar;

    public String userName;

    /** 贵族头像框 */
    public String nobleAvatarFrame;
}
