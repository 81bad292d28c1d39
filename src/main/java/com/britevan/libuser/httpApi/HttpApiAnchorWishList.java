package com.britevan.libuser.httpApi;

import com.britevan.buscommon.modelvo.ApiUsersLiveWish;
import com.britevan.buscommon.modelvo.ApiUsersLiveWish_RetArr;

import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the anchors' wish lists. Every call sends the session values _uid_,
 * _token_, _OS_, _OSV_ and _OSInfo_.
 */
public class HttpApiAnchorWishList {

    /**
     * The wishes of the anchor anchorId.
     */
    public static void getWishList(long anchorId, HttpCallback2<ApiUsersLiveWish> httpCallback) {
        UserSession.getInstance().newRequest("/api/anchorWish/getWishList", "/api/anchorWish/getWishList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("anchorId", anchorId)
                .execute(new HttpListCallback(httpCallback, ApiUsersLiveWish_RetArr.class));
    }
}
