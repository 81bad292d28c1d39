package com.britevan.buspersonalcenter.httpApi;

import com.britevan.buscommon.entity.AppUsersVideoReportClassify;
import com.britevan.buscommon.entity.AppUsersVideoReportClassify_RetArr;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.model.ApiUserInfo_Ret;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.buspersonalcenter.modelvo.UserInfoHomeVO;
import com.britevan.buspersonalcenter.modelvo.UserInfoHomeVO_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.HttpRequest;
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
     * The home page of userId: the profile (the name is the caller's remark for the user when
     * they set one), whether the caller follows the user, online status, distance and stars.
     */
    public static void getUserInfoHome(long userId, HttpCallback<UserInfoHomeVO> httpCallback) {
        UserSession.getInstance().newRequest("/api/user/getUserInfoHome", "/api/user/getUserInfoHome")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("userId", userId)
                .execute(new HttpRetCallback(httpCallback, UserInfoHomeVO_Ret.class));
    }

    /**
     * Changes the caller's own information. Only the values given are changed: a null text or a
     * negative number leaves that item as it is.
     */
    public static void userUpdate(String avatar, String portrait, String signature, String city,
                                  String birthday, int sex, int age, String constellation,
                                  int height, String hobby, String emotion, int weight,
                                  String label, String username, String vocation, String wechat,
                                  int wechatShow, HttpCallback<HttpNone> httpCallback) {
        Object[] values = {avatar, portrait, signature, city, birthday, sex, age, constellation,
                height, hobby, emotion, weight, label, username, vocation, wechat, wechatShow};
        String[] names = {"avatar", "portrait", "signature", "city", "birthday", "sex", "age", "constellation",
                "height", "hobby", "emotion", "weight", "label", "username", "vocation", "wechat", "wechatShow"};
        HttpRequest request = UserSession.getInstance().newRequest("/api/user/userUpdate", "/api/user/userUpdate")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo());
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null && !(values[i] instanceof Integer && (Integer) values[i] < 0)) {
                request.params(names[i], values[i]);
            }
        }
        request.execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * Sets the caller's remark name for the user touid (an empty one removes it).
     */
    public static void setUserRemarks(long touid, String remarks, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/user/setUserRemarks", "/api/user/setUserRemarks")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("touid", touid)
                .params("remarks", remarks)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * The categories a report of a user is filed under.
     */
    public static void getUsersReportClassifyList(HttpCallback2<AppUsersVideoReportClassify> httpCallback2) {
        UserSession.getInstance().newRequest("/api/user/getUsersReportClassifyList", "/api/user/getUsersReportClassifyList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpListCallback(httpCallback2, AppUsersVideoReportClassify_RetArr.class));
    }

    /**
     * Reports the user userId under the category classifyId, with a text and the uploaded
     * pictures (path, comma-separated URLs; empty for none).
     */
    public static void usersReport(long classifyId, String content, String path, long userId, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/user/usersReport", "/api/user/usersReport")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("classifyId", classifyId)
                .params("content", content)
                .params("image", path)
                .params("touid", userId)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }
}
