package com.britevan.libuser.model;

/**
 * Guarding one user (anchorId): who it is, the price of one guard period (price yuan, or coin
 * coins) of days days, and the days the caller's guard of them has left (0 when none).
 */
public class GuardInfoVO {

    public long anchorId;
    public String anchorName;
    public String anchorAvatar;
    public double price;
    public double coin;
    public int days;
    public int guardDays;
}
