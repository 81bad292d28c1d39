package com.britevan.commonview.bean;

import com.britevan.buscommon.model.ApiUserInfo;

/**
 * A recharge banner: the user who recharged and the amount.
 */
public class RechargeBean {
    public ApiUserInfo apiUserInfo;
    public double coin;
}
