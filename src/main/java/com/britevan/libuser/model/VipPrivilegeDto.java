package com.britevan.libuser.model;

/**
 * The user's noble privileges: whether the user may send noble barrages (nobleBarrage 1).
 */
public class VipPrivilegeDto {

    public int nobleBarrage;
    /** The all-room broadcast of my entering: 1 on, 0 off, -1 not allowed (no noble grade). */
    public int broadCast;
}
