package com.britevan.busplugin.httpApi;

import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the content check. Every call sends the session values _uid_,
 * _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiMonitoringController {

    /**
     * 图片鉴黄: submits uploaded pictures for review before the app uses them. imageUrl may hold
     * several comma-separated URLs; type is the caller's scene (10 skill and authentication
     * pictures, 7 trip pictures); roomId and showId are -1 and "-1" outside a live room. Code 1
     * means the pictures passed.
     */
    public static void imageMonitoring(String imageUrl, int type, long roomId, String showId, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/plugin/imageMonitoring", "/api/plugin/imageMonitoring")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("imageUrl", imageUrl)
                .params("type", type)
                .params("roomId", roomId)
                .params("showId", showId)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }
}
