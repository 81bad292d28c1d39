package com.britevan.libuser.model;

/**
 * One SVIP package: time timeUnits of SVIP (for example 30 天) for androidPrice yuan.
 */
public class AppSvipPackageVO {

    public long id;
    public int time;
    public String timeUnits;
    public double androidPrice;
}
