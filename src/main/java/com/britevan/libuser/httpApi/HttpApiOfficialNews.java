package com.britevan.libuser.httpApi;

import com.britevan.libuser.model.AppOfficialNewsDTO;
import com.britevan.libuser.model.AppOfficialNewsDTO_Ret;
import com.britevan.libuser.model.AppOfficialNewsDTO_RetArr;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the official news. Every call sends the session values _uid_,
 * _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiOfficialNews {

    /**
     * count pieces of official news from offset, newest first.
     */
    public static void getOfficialNewsList(int offset, int count, HttpCallback2<AppOfficialNewsDTO> httpCallback) {
        UserSession.getInstance().newRequest("/api/officialNews/getOfficialNewsList", "/api/officialNews/getOfficialNewsList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("offset", offset)
                .params("count", count)
                .execute(new HttpListCallback(httpCallback, AppOfficialNewsDTO_RetArr.class));
    }

    /**
     * The piece of official news id.
     */
    public static void getOfficialNewsInfo(long id, HttpCallback<AppOfficialNewsDTO> httpCallback) {
        UserSession.getInstance().newRequest("/api/officialNews/getOfficialNewsInfo", "/api/officialNews/getOfficialNewsInfo")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("id", id)
                .execute(new HttpRetCallback(httpCallback, AppOfficialNewsDTO_Ret.class));
    }
}
