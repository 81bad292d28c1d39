package com.britevan.busgraderight.httpApi;

import com.britevan.libuser.model.VipPrivilegeDto;
import com.britevan.libuser.model.VipPrivilegeDto_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the noble grades. Every call sends the session values _uid_, _token_,
 * _OS_, _OSV_ and _OSInfo_.
 */
public class HttpApiNoble {

    /**
     * The caller's noble privileges.
     */
    public static void vipPrivilegeShow(HttpCallback<VipPrivilegeDto> httpCallback) {
        UserSession.getInstance().newRequest("/api/noble/vipPrivilegeShow", "/api/noble/vipPrivilegeShow")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, VipPrivilegeDto_Ret.class));
    }
}
