package com.britevan.buspersonalcenter.httpApi;

import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.model.ApiUserInfo_Ret;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import com.britevan.buscommon.modeldo.AppUserAvatar;
import com.britevan.buscommon.modeldo.AppUserAvatar_RetArr;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the user module. Every call sends the session values _uid_, _token_,
 * _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiAppUser {

    /**
     * The profile of userId (the signed-in user's own when it is UserSession.getUid()).
     */
    public static void getUserInfo(long userId, HttpCallback<ApiUserInfo> httpCallback) {
        UserSession.getInstance().newRequest("/api/user/getUserInfo", "/api/user/getUserInfo")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("userId", userId)
                .execute(new HttpRetCallback(httpCallback, ApiUserInfo_Ret.class));
    }

    /**
     * Follows (type 1) or unfollows (type 0) the user touid. Success carries no payload.
     */
    public static void setAtten(int type, long touid, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/user/setAtten", "/api/user/setAtten")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("type", type)
                .params("touid", touid)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * How the users (uids comma-separated) are shown to the signed-in user: avatar, the remark
     * given to them or else their name, noble frame.
     */
    public static void getUserNameRemarks(String uids, HttpCallback2<AppUserAvatar> httpCallback) {
        UserSession.getInstance().newRequest("/api/user/getUserNameRemarks", "/api/user/getUserNameRemarks")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("uids", uids)
                .execute(new HttpListCallback(httpCallback, AppUserAvatar_RetArr.class));
    }
}
