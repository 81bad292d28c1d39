package com.britevan.busmsgcenter.model;

/**
 * One system notice as a user receives it: its title, text and when it was published (addtime,
 * in milliseconds).
 */
public class AppSystemNoticeUser {

    public long id;
    public String title;
    public String content;
    public long addtime;
}
