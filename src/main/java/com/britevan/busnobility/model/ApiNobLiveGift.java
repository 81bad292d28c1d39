package com.britevan.busnobility.model;

import com.britevan.libuser.model.NobLiveGift;

import java.util.List;

/**
 * One tab of the gift panel: a gift type with its gifts, plus the caller's balances (coin, and the
 * value of the gifts in the backpack, backGiftCoin), as getGiftList answers them.
 */
public class ApiNobLiveGift {

    public String giftTypeName;
    public List<NobLiveGift> giftList;
    /** 余额 */
    public double coin;
    /** 背包礼物价值 */
    public double backGiftCoin;

    public ApiNobLiveGift() {
    }
}
