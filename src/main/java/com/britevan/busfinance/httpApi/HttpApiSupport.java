package com.britevan.busfinance.httpApi;

import com.britevan.libuser.model.InviteDto;
import com.britevan.libuser.model.InviteDto_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the invitation. Every call sends the session values _uid_, _token_,
 * _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiSupport {

    /**
     * The caller's invitation link.
     */
    public static void getInviteCodeInfo(HttpCallback<InviteDto> httpCallback) {
        UserSession.getInstance().newRequest("/api/support/getInviteCodeInfo", "/api/support/getInviteCodeInfo")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, InviteDto_Ret.class));
    }
}
