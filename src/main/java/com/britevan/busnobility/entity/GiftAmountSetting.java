package com.britevan.busnobility.entity;

/**
 * One choice of the gift panel's count popup: how many gifts one tap gives (numberOfGifts).
 */
public class GiftAmountSetting {

    public int numberOfGifts;
    /** 显示名称 (e.g. "一心一意"); may be empty */
    public String name;
}
