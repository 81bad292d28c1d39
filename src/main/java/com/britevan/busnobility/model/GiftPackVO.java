package com.britevan.busnobility.model;

/**
 * One item of a gift pack (BigGiftAdapter): its action ("video", "car", "gift", or coins), the
 * count, days or amount in typeVal, and the gift's name and icon.
 */
public class GiftPackVO {

    public String action;
    public String typeVal;
    public String name;
    public String gifticon;
}
