package com.britevan.shortvideo.modelvo;

/**
 * A comment that was sent on a short video, as the server answers it.
 */
public class ApiShortVideoComments {
    public long commentid;
    public long uid;
    public String userName;
    public String toUserName;
    public String avatar;
    public String content;
    public int commentType;
    public String addtimeStr;
}
