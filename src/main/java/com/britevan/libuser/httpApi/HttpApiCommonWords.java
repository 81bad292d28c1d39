package com.britevan.libuser.httpApi;

import com.britevan.libuser.model.AppCommonWords;
import com.britevan.libuser.model.AppCommonWords_RetArr;

import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the chat's quick phrases. Every call sends the session values _uid_,
 * _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiCommonWords {

    /** The quick phrases the chat room offers. */
    public static void getCommonWordsList(HttpCallback2<AppCommonWords> httpCallback) {
        UserSession.getInstance().newRequest("/api/commonWords/getCommonWordsList", "/api/commonWords/getCommonWordsList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpListCallback(httpCallback, AppCommonWords_RetArr.class));
    }
}
