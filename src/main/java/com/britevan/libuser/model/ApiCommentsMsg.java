package com.britevan.libuser.model;

/**
 * One comment (type 1) or like (type 2) that another user made on one of my posts: who (uid,
 * userName, avatar), what they wrote (content; the comment commentId), the post (sourceId; its
 * picture url, sourceType 1 for a video), when (addtime, in milliseconds) and whether I have
 * seen it yet (isRead 1 while not).
 */
public class ApiCommentsMsg {

    public long id;
    public int type;
    public long uid;
    public String userName;
    public String avatar;
    public String content;
    public long commentId;
    public long sourceId;
    public int sourceType;
    public String url;
    public long addtime;
    public int isRead;
}
