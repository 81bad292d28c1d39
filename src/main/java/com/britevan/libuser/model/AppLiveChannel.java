package com.britevan.libuser.model;

/**
 * A live channel label (TypeLabelAdapter): its id, the selection key, its title, and isChecked 1
 * for the one chosen first.
 */
public class AppLiveChannel {

    public long id;
    public String title;
    public int isChecked;
}
