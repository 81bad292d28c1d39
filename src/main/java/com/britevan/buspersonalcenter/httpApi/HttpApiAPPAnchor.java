package com.britevan.buspersonalcenter.httpApi;

import com.britevan.buspersonalcenter.modelvo.OpenAuthDataVO;
import com.britevan.buspersonalcenter.modelvo.OpenAuthDataVO_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the anchor (主播) rights. Every call sends the session values _uid_,
 * _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiAPPAnchor {

    /**
     * Whether the caller may open what type names (2: publish posts): code 1 yes, code 2 not an anchor yet.
     */
    public static void openAuth(int type, HttpCallback<OpenAuthDataVO> httpCallback) {
        UserSession.getInstance().newRequest("/api/anchor/openAuth", "/api/anchor/openAuth")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("type", type)
                .execute(new HttpRetCallback(httpCallback, OpenAuthDataVO_Ret.class));
    }
}
