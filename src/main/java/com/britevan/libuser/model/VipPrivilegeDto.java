package com.britevan.libuser.model;

/**
 * The user's noble privileges: whether the user may send noble barrages (nobleBarrage 1).
 */
public class VipPrivilegeDto {

    public int nobleBarrage;
}
