package com.britevan.libuser.model;

/**
 * A guild, as the room's guild drawer lists it: its id and name.
 */
public class AdminUser {
    public long id;
    public String username;
}
