package com.britevan.libuser.httpApi;

import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.AppHomeHallDTO_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the home module. Every call sends the session values _uid_, _token_,
 * _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiHome {

    /**
     * The room roomId as it stands now (sourceState 6 while it is live), read before joining it.
     */
    public static void getHomeDataInfo(int liveType, long roomId, HttpCallback<AppHomeHallDTO> httpCallback) {
        UserSession.getInstance().newRequest("/api/home/getHomeDataInfo", "/api/home/getHomeDataInfo")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("liveType", liveType)
                .params("roomId", roomId)
                .execute(new HttpRetCallback(httpCallback, AppHomeHallDTO_Ret.class));
    }
}
