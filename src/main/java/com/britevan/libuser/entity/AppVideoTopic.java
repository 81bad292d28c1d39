package com.britevan.libuser.entity;

/**
 * A topic (话题) that posts are published under.
 */
public class AppVideoTopic {
    public long id;
    public String name;
    public String image;
}
