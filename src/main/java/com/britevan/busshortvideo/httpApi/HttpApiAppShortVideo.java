package com.britevan.busshortvideo.httpApi;

import com.britevan.shortvideo.modelvo.ApiShortVideoComments;
import com.britevan.shortvideo.modelvo.ApiShortVideoComments_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the short videos. Every call sends the session values _uid_, _token_,
 * _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiAppShortVideo {

    /**
     * Comments on a short video (type 1, replyId the video id) or replies to a comment (type 2); answers the
     * new comment.
     */
    public static void shortVideoComment(int type, String content, long replyId, HttpCallback<ApiShortVideoComments> httpCallback) {
        UserSession.getInstance().newRequest("/api/shortVideo/shortVideoComment", "/api/shortVideo/shortVideoComment")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("type", type)
                .params("content", content)
                .params("replyId", replyId)
                .execute(new HttpRetCallback(httpCallback, ApiShortVideoComments_Ret.class));
    }
}
