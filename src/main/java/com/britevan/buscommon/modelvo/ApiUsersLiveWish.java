package com.britevan.buscommon.modelvo;

/**
 * One wish of an anchor: a gift (giftname, gifticon) wished num times, sendNum of them given.
 */
public class ApiUsersLiveWish {

    public String giftname;
    public String gifticon;
    public int num;
    public int sendNum;
}
