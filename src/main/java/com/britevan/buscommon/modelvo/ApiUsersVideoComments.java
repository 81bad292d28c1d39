package com.britevan.buscommon.modelvo;

/**
 * One comment on a post. commentType 1 is a comment on the post itself; any other value is a
 * reply to another comment, written by userName to toUserName.
 */
public class ApiUsersVideoComments {
    public long commentid;
    public long uid;
    public String userName;
    public String toUserName;
    public String avatar;
    public String content;
    public int commentType;
    public String addtimeStr;
}
