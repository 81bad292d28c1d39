package com.britevan.libuser.model;

/**
 * A live channel label (TypeLabelAdapter): its id, the selection key, and its title.
 */
public class AppLiveChannel {

    public long id;
    public String title;
}
