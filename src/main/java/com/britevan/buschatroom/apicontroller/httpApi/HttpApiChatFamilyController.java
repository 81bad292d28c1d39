package com.britevan.buschatroom.apicontroller.httpApi;

import com.britevan.buschatroom.modelvo.AppMyChatFamilyBasisInfoVO;
import com.britevan.buschatroom.modelvo.AppMyChatFamilyBasisInfoVO_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the chat family module. Every call sends the session values _uid_,
 * _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiChatFamilyController {

    /**
     * The family that the user userId belongs to; no data when the user is in none.
     */
    public static void getAppMyChatFamilyBasisInfoVO(long userId, HttpCallback<AppMyChatFamilyBasisInfoVO> httpCallback) {
        UserSession.getInstance().newRequest("/api/chatFamily/getAppMyChatFamilyBasisInfoVO", "/api/chatFamily/getAppMyChatFamilyBasisInfoVO")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("userId", userId)
                .execute(new HttpRetCallback(httpCallback, AppMyChatFamilyBasisInfoVO_Ret.class));
    }
}
