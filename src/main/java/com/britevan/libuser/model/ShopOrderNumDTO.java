package com.britevan.libuser.model;

/**
 * The numbers of shop orders by state (as buyer or as seller).
 */
public class ShopOrderNumDTO {

    public int toBePayNum;
    public int toBeDeliveredNum;
    public int toBeReceivedNum;
    public int cancelGoodsNum;
}
