package com.britevan.busbasconfig.apicontroller.httpApi;

import com.britevan.busbasconfig.model.AppConfigVO;
import com.britevan.busbasconfig.model.AppConfigVO_Ret;

import com.britevan.buscommon.model.LiveRtcToken;
import com.britevan.buscommon.model.LiveRtcToken_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the app-config module. Every call sends the session values _uid_,
 * _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call (0 and ""
 * before the first login).
 */
public class HttpApiConfigController {

    /**
     * The app's configuration: the IM server's address and key. The caller stores it with
     * AppConfigVO.save().
     */
    public static void getAppConfig(HttpCallback<AppConfigVO> httpCallback) {
        UserSession.getInstance().newRequest("/api/config/getAppConfig", "/api/config/getAppConfig")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, AppConfigVO_Ret.class));
    }

    /**
     * The token that admits uid to the voice channel of the room roomId.
     */
    public static void getRtcToken(String roomId, long uid, HttpCallback<LiveRtcToken> httpCallback) {
        UserSession.getInstance().newRequest("/api/config/getRtcToken", "/api/config/getRtcToken")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("roomId", roomId)
                .params("uid", uid)
                .execute(new HttpRetCallback(httpCallback, LiveRtcToken_Ret.class));
    }
}
