package com.britevan.buslive.httpApi;

import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.ApiLeaveRoom;
import com.britevan.libuser.model.ApiLeaveRoom_Ret;
import com.britevan.libuser.model.AppJoinRoomVO;
import com.britevan.libuser.model.AppJoinRoomVO_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the video live module. Every call sends the session values _uid_,
 * _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiHttpLive {

    /**
     * Joins the video room roomId; pwd is the password, or the price agreed to, for a room of that
     * roomType.
     */
    public static void joinRoom(long roomId, int roomType, String pwd, HttpCallback<AppJoinRoomVO> httpCallback) {
        UserSession.getInstance().newRequest("/api/live/joinRoom", "/api/live/joinRoom")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("roomId", roomId)
                .params("roomType", roomType)
                .params("pwd", pwd)
                .execute(new HttpRetCallback(httpCallback, AppJoinRoomVO_Ret.class));
    }

    /**
     * Leaves the video room roomId.
     */
    public static void leaveRoomOpt(long roomId, HttpCallback<ApiLeaveRoom> httpCallback) {
        UserSession.getInstance().newRequest("/api/live/leaveRoomOpt", "/api/live/leaveRoomOpt")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("roomId", roomId)
                .execute(new HttpRetCallback(httpCallback, ApiLeaveRoom_Ret.class));
    }

    /** The anchor liveUid sets the room's shop banner to url ("" deletes it). */
    public static void setShopLiveBanner(long liveUid, String url, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/live/setShopLiveBanner", "/api/live/setShopLiveBanner")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("liveUid", liveUid)
                .params("url", url)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }
}
