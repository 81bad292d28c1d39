package com.britevan.buscommon.apicontroller.httpApi;

import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the room process log. Every call sends the session values _uid_,
 * _token_, _OS_, _OSV_ and _OSInfo_.
 */
public class HttpApiLiveLogController {

    /**
     * Logs a step (processType, with its text) of the room roomId's show showId, from a room of
     * liveType.
     */
    public static void addRoomProcessLog(int processType, String msg, int liveType, long roomId, String showId, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/liveLog/addRoomProcessLog", "/api/liveLog/addRoomProcessLog")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("processType", processType)
                .params("msg", msg)
                .params("liveType", liveType)
                .params("roomId", roomId)
                .params("showId", showId)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }
}
