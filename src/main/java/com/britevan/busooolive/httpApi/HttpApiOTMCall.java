package com.britevan.busooolive.httpApi;

import com.britevan.busooolive.model.OOOVolumeRet;
import com.britevan.busooolive.model.OOOVolumeRet_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the call room. Every call sends the session values _uid_, _token_,
 * _OS_, _OSV_ and _OSInfo_.
 */
public class HttpApiOTMCall {

    /**
     * Switches this user's microphone in the call room roomId: state 0 off, 1 on.
     */
    public static void otmVolume(long roomId, int state, HttpCallback<OOOVolumeRet> httpCallback) {
        UserSession.getInstance().newRequest("/api/otmCall/otmVolume", "/api/otmCall/otmVolume")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("roomId", roomId)
                .params("state", state)
                .execute(new HttpRetCallback(httpCallback, OOOVolumeRet_Ret.class));
    }
}
