package com.britevan.busooolive.httpApi;

import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.buscommon.modelvo.ApiUsersLine_RetPageArr;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne_RetArr;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.ListHttpCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the one-to-one quick match. Every call sends the session values _uid_,
 * _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiOOOLive {

    /**
     * Enters the quick match from the given place; answers the users offered for a call, nearest
     * first: anchors to a user, users to an anchor.
     */
    public static void meetUser(float latitude, float longitude, HttpCallback2<ApiCfgPayCallOneVsOne> httpCallback) {
        UserSession.getInstance().newRequest("/api/ooolive/meetUser", "/api/ooolive/meetUser")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("latitude", latitude)
                .params("longitude", longitude)
                .execute(new HttpListCallback<ApiCfgPayCallOneVsOne>(httpCallback, ApiCfgPayCallOneVsOne_RetArr.class));
    }

    /** Leaves the quick match. */
    public static void exitMeetUser(HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/ooolive/exitMeetUser", "/api/ooolive/exitMeetUser")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /** One page of the people nearby from the given place, nearest first. */
    public static void getOnlineUserList(float latitude, float longitude, int pageIndex, int pageSize, ListHttpCallback<ApiUsersLine> httpCallback) {
        UserSession.getInstance().newRequest("/api/ooolive/getOnlineUserList", "/api/ooolive/getOnlineUserList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("latitude", latitude)
                .params("longitude", longitude)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new HttpListCallback<ApiUsersLine>(httpCallback, ApiUsersLine_RetPageArr.class));
    }
}
