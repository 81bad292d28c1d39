package com.britevan.buscommon.model;

/**
 * One gift of a user's gift wall: the gift and how many of it the user has received.
 */
public class GiftWallDto {
    public long giftId;
    public String giftname;
    public String gifticon;
    public int totalNum;
}
