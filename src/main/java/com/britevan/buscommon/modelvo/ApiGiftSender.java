package com.britevan.buscommon.modelvo;

/**
 * One gift given, as the gift requests answer it (one entry per recipient) and the live rooms'
 * messages carry it: who gave it (user*), to whom (anchor*), in which room, which gift and how
 * many, and the giver's balances after the gift (userCoin, backpackCoinSum).
 */
public class ApiGiftSender {

    public long userId;
    public String userName;
    public String userAvatar;
    public String nobleAvatarFrame;

    public long anchorId;
    public String anchorName;
    public String anchorAvatar;
    public long roomId;

    public long giftId;
    public String giftname;
    public String gifticon;
    public String giftswf;
    public int giftNumber;
    /** 主播本次所得 */
    public double votes;

    /** 送礼后的余额 */
    public double userCoin;
    /** 送礼后背包礼物的价值 */
    public double backpackCoinSum;
}
