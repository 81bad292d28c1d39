package com.britevan.busfinance.httpApi;

import com.britevan.busfinance.modelvo.LiveRoomInfoVO;
import com.britevan.busfinance.modelvo.LiveRoomInfoVO_RetArr;
import com.britevan.libuser.model.AdminUser;
import com.britevan.libuser.model.AdminUser_RetArr;

import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the guilds. Every call sends the session values _uid_, _token_,
 * _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiApiGuild {

    /** Every guild. */
    public static void getGuildAll(HttpCallback2<AdminUser> httpCallback) {
        UserSession.getInstance().newRequest("/api/guild/getGuildAll", "/api/guild/getGuildAll")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpListCallback(httpCallback, AdminUser_RetArr.class));
    }

    /** The rooms of guild guildId's anchors that are on. */
    public static void getGuildLiveRoom(long guildId, HttpCallback2<LiveRoomInfoVO> httpCallback) {
        UserSession.getInstance().newRequest("/api/guild/getGuildLiveRoom", "/api/guild/getGuildLiveRoom")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("guildId", guildId)
                .execute(new HttpListCallback(httpCallback, LiveRoomInfoVO_RetArr.class));
    }
}
