package com.britevan.libuser.model;

/**
 * One recharge package of the coin page: coin coins for money yuan.
 */
public class CfgRechargeDTO {

    public long id;
    public double money;
    public double coin;
}
