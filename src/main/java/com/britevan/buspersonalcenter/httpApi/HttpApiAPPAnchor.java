package com.britevan.buspersonalcenter.httpApi;

import com.britevan.buspersonalcenter.modelvo.AnchorRelatedInfoVO;
import com.britevan.buspersonalcenter.modelvo.AnchorRelatedInfoVO_Ret;
import com.britevan.buspersonalcenter.modelvo.OpenAuthDataVO;
import com.britevan.buspersonalcenter.modelvo.OpenAuthDataVO_Ret;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.AppLiang;
import com.britevan.libuser.model.AppLiang_RetArr;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the anchor (主播) rights. Every call sends the session values _uid_,
 * _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiAPPAnchor {

    /**
     * Whether the caller may open what type names (2: publish posts): code 1 yes, code 2 not an anchor yet.
     */
    public static void openAuth(int type, HttpCallback<OpenAuthDataVO> httpCallback) {
        UserSession.getInstance().newRequest("/api/anchor/openAuth", "/api/anchor/openAuth")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("type", type)
                .execute(new HttpRetCallback(httpCallback, OpenAuthDataVO_Ret.class));
    }

    /** Page pageIndex (from 0) of the pretty numbers on sale, pageSize a page. */
    public static void getNumberList(int pageIndex, int pageSize, HttpCallback2<AppLiang> httpCallback) {
        UserSession.getInstance().newRequest("/api/anchor/getNumberList", "/api/anchor/getNumberList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new HttpListCallback(httpCallback, AppLiang_RetArr.class));
    }

    /** Buys pretty number liangId with the caller's coins and gives it to anchor anchorId. */
    public static void purchaseNumber(long anchorId, long liangId, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/anchor/purchaseNumber", "/api/anchor/purchaseNumber")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("anchorId", anchorId)
                .params("liangId", liangId)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * What the caller has to do with the anchor anchorId (whether it follows the anchor).
     */
    public static void getAnchorRelatedInfoVO(long anchorId, int liveType, int roomId, HttpCallback<AnchorRelatedInfoVO> httpCallback) {
        UserSession.getInstance().newRequest("/api/anchor/getAnchorRelatedInfoVO", "/api/anchor/getAnchorRelatedInfoVO")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("anchorId", anchorId)
                .params("liveType", liveType)
                .params("roomId", roomId)
                .execute(new HttpRetCallback(httpCallback, AnchorRelatedInfoVO_Ret.class));
    }
}
