package com.britevan.libuser.httpApi;

import com.britevan.buscommon.modelvo.ApiUsersVideoBlackVO;
import com.britevan.buscommon.modelvo.ApiUsersVideoBlackVO_Ret;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the message module. Every call sends the session values _uid_,
 * _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiMessage {

    /** What the signed-in user blocks of userId: chat, voice and video calls. */
    public static void getBlockinfo(long userId, HttpCallback<ApiUsersVideoBlackVO> httpCallback) {
        UserSession.getInstance().newRequest("/api/message/getBlockinfo", "/api/message/getBlockinfo")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("userId", userId)
                .execute(new HttpRetCallback(httpCallback, ApiUsersVideoBlackVO_Ret.class));
    }

    /** Turns the signed-in user's block of userId's chat (type 0), voice (1) or video calls (2) over. */
    public static void blockOperation(int type, long userId, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/message/blockOperation", "/api/message/blockOperation")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("type", type)
                .params("userId", userId)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }
}
