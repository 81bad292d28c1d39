package com.britevan.libuser.model;

/**
 * A quick phrase of the chat screen.
 */
public class AppCommonWords {

    public long id;

    public String name;
}
