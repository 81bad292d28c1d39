package com.britevan.buscommon.modeldo;

/**
 * A user's VIP entrance banner: who (name, avatar) and the VIP they opened.
 */
public class ApiElasticFrame {
    public long userId;
    public String userName;
    public String avatar;
    public String vipName;
}
