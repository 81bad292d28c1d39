package com.britevan.baseLive.httpApi;

import com.britevan.buslivebas.model.LiveHomeAdsVO;
import com.britevan.buslivebas.model.LiveHomeAdsVO_RetArr;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers shared by the live and voice rooms. Every call sends the session values
 * _uid_, _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiPublicLive {

    /**
     * Says content in the room's chat (liveType 1 a live room, 2 a voice room); the server hands
     * the line to everyone in the room as a room message (IMRcvPublicLiveSend.onSimpleMsgRoom).
     */
    public static void sendMsg(int liveType, long roomId, String content, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/publicLive/sendMsg", "/api/publicLive/sendMsg")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("liveType", liveType)
                .params("roomId", roomId)
                .params("content", content)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * The anchor renames the room (liveType 1 a live room, 2 a voice room); users who enter it
     * from then on see the new title.
     */
    public static void updateLiveTitle(int liveType, long roomId, String title, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/publicLive/updateLiveTitle", "/api/publicLive/updateLiveTitle")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("liveType", liveType)
                .params("roomId", roomId)
                .params("title", title)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * The square's ads of this type (1 pictures, 2 texts).
     */
    public static void getLiveHomeAdsList(int type, HttpCallback2<LiveHomeAdsVO> httpCallback) {
        UserSession.getInstance().newRequest("/api/publicLive/getLiveHomeAdsList", "/api/publicLive/getLiveHomeAdsList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("type", type)
                .execute(new HttpListCallback(httpCallback, LiveHomeAdsVO_RetArr.class));
    }
}
