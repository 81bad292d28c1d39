package com.britevan.libuser.model;

/**
 * The caller's coin balance, and the days of SVIP they have left (0 without SVIP).
 */
public class UserCoinVO {

    public double coin;
    public int svipDays;
}
