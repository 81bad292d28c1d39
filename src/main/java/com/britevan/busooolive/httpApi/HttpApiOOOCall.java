package com.britevan.busooolive.httpApi;

import com.britevan.busooolive.model.OOOInviteRet;
import com.britevan.busooolive.model.OOOInviteRet_Ret;
import com.britevan.busooolive.model.OOOReturn;
import com.britevan.busooolive.model.OOOReturn_Ret;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the one-to-one calls. Every call sends the session values _uid_,
 * _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiOOOCall {

    /**
     * Invites the user toUid to a call of liveType (0 voice, 1 video); the answer is the
     * invitation, which the server also pushes to toUid.
     */
    public static void invite(long toUid, int liveType, HttpCallback<OOOInviteRet> httpCallback) {
        UserSession.getInstance().newRequest("/api/oooCall/invite", "/api/oooCall/invite")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("toUid", toUid)
                .params("liveType", liveType)
                .execute(new HttpRetCallback(httpCallback, OOOInviteRet_Ret.class));
    }

    /**
     * The next invitation waiting for this user (type 1: an anchor's).
     */
    public static void getNextAnchor(int type, HttpCallback<OOOInviteRet> httpCallback) {
        UserSession.getInstance().newRequest("/api/oooCall/getNextAnchor", "/api/oooCall/getNextAnchor")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("type", type)
                .execute(new HttpRetCallback(httpCallback, OOOInviteRet_Ret.class));
    }

    /**
     * The inviter takes back the invitation inviteId.
     */
    public static void cancelInvite(long inviteId, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/oooCall/cancelInvite", "/api/oooCall/cancelInvite")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("inviteId", inviteId)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * The invited user answers the invitation inviteId: type 1 accepts (the answer is the call's
     * room), 0 refuses.
     */
    public static void replyInvite(int type, long inviteId, HttpCallback<OOOReturn> httpCallback) {
        UserSession.getInstance().newRequest("/api/oooCall/replyInvite", "/api/oooCall/replyInvite")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("type", type)
                .params("inviteId", inviteId)
                .execute(new HttpRetCallback(httpCallback, OOOReturn_Ret.class));
    }
}
