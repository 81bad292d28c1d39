package com.britevan.libuser.model;

/**
 * A user of the one-to-one home list (One2OneHomeAdapter): who, where, the prices per minute and
 * the video that plays in the row.
 */
public class HomeO2OData {

    public long userId;
    public String username;
    public String avatar;
    public String city;
    public double voiceCoin;
    public double videoCoin;
    public String video;
}
