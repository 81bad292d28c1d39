package com.britevan.libuser.model;

/**
 * One piece of official news: its title, summary (introduction), picture (logo), full text
 * (content) and when it was published (publishTime, in milliseconds).
 */
public class AppOfficialNewsDTO {

    public long id;
    public String title;
    public String introduction;
    public String logo;
    public String content;
    public long publishTime;
}
