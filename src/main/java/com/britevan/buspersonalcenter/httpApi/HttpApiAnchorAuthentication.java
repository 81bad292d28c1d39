package com.britevan.buspersonalcenter.httpApi;

import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.buspersonalcenter.model.AnchorAuthVO_Ret;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the anchor verification. Every call sends the session values _uid_,
 * _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiAnchorAuthentication {

    /**
     * Saves the caller's verification form (the values that are set).
     */
    public static void authUpdate(AnchorAuthVO auth, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/anchorAuth/authUpdate", "/api/anchorAuth/authUpdate")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("nickName", auth.nickName)
                .params("vocation", auth.vocation)
                .params("wechat", auth.wechat)
                .params("realName", auth.realName)
                .params("cerNo", auth.cerNo)
                .params("idCardFrontView", auth.idCardFrontView)
                .params("idCardBackView", auth.idCardBackView)
                .params("idCardHandView", auth.idCardHandView)
                .params("videoAuth", auth.videoAuth)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * The caller's verification form as it is saved, with the application's state.
     */
    public static void getAuth(HttpCallback<AnchorAuthVO> httpCallback) {
        UserSession.getInstance().newRequest("/api/anchorAuth/getAuth", "/api/anchorAuth/getAuth")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, AnchorAuthVO_Ret.class));
    }

    /**
     * Submits the caller's saved form as the application to become an anchor, for review.
     */
    public static void authSubmit(HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/anchorAuth/authSubmit", "/api/anchorAuth/authSubmit")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }
}
