package com.britevan.libuser.model;

/**
 * A category (tag) of short videos: its id and name.
 */
public class AppHotSort {
    public long id;
    public String name;
}
