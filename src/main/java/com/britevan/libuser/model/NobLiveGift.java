package com.britevan.libuser.model;

/**
 * One gift of the gift panel: its id, name, icon and price (needcoin, in coins each). A backpack
 * gift also carries the backpack entry it comes from (backid) and how many are left (number).
 * checked marks the gift selected in the panel (1).
 */
public class NobLiveGift {

    public long id;
    public String giftname;
    public String gifticon;
    /** 单价 */
    public double needcoin;
    /** 背包ID (-1 for a gift bought with coins) */
    public long backid = -1;
    /** 背包剩余数量 */
    public int number;
    /** 1 = selected in the panel */
    public int checked;
}
