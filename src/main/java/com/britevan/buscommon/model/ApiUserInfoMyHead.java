package com.britevan.buscommon.model;

/**
 * The head of the me tab: the user's profile and counters (follows, fans, likes, collections,
 * visitors), their VIP and noble days and their anchor application's state.
 */
public class ApiUserInfoMyHead {

    public ApiUserInfo userInfo;
    public int followNum;
    public int fansNum;
    public int likeNum;
    public int collectNum;
    public int readMeUsersNumber;
    public int svipExpireDay;
    public int isVipSee;
    public long nobleExpireDay;
    public int anchorAuditStatus;
    public String anchorAuditReason;
}
