package com.britevan.libuser.model;

/**
 * A song of the music list: its id, name and singers, and how far its download has come (0 not
 * downloaded, 100 downloaded and ready to play).
 */
public class ApiMusic {

    public String id;
    public String name;
    public String authors;
    public int progress;
}
