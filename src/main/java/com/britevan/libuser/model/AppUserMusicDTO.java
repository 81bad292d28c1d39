package com.britevan.libuser.model;

/**
 * One song of the user's playlist: its id, cover picture and the URL it plays from.
 */
public class AppUserMusicDTO {

    public long id;
    public String cover;
    public String url;
}
