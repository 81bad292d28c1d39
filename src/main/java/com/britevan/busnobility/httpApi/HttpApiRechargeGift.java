package com.britevan.busnobility.httpApi;

import com.britevan.busnobility.model.RechargeGiftVO;
import com.britevan.busnobility.model.RechargeGiftVO_RetArr;

import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the first-recharge gift. Every call sends the session values _uid_,
 * _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiRechargeGift {

    /**
     * The rewards of the first recharge; an empty list once the caller has recharged.
     */
    public static void firstRechargeGift(HttpCallback2<RechargeGiftVO> httpCallback2) {
        UserSession.getInstance().newRequest("/api/rechargeGift/firstRechargeGift", "/api/rechargeGift/firstRechargeGift")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpListCallback(httpCallback2, RechargeGiftVO_RetArr.class));
    }
}
