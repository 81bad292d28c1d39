package com.britevan.busshortvideo.httpApi;

import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.ApiShortVideoDto;
import com.britevan.libuser.model.ApiShortVideoDto_Ret;
import com.britevan.libuser.model.ApiShortVideoDto_RetPageArr;
import com.britevan.shortvideo.modelvo.ApiShortVideoComments;
import com.britevan.shortvideo.modelvo.ApiShortVideoComments_Ret;
import com.britevan.shortvideo.modelvo.ApiShortVideoComments_RetPageArr;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.ListHttpCallback;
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

    /**
     * One page of short videos, newest first: type 1 those of the users the caller follows, 0 the
     * recommended ones (all).
     */
    public static void getShortVideoList(int type, int pageIndex, int pageSize, ListHttpCallback<ApiShortVideoDto> httpCallback) {
        UserSession.getInstance().newRequest("/api/shortVideo/getShortVideoList", "/api/shortVideo/getShortVideoList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("type", type)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new HttpListCallback<ApiShortVideoDto>(httpCallback, ApiShortVideoDto_RetPageArr.class));
    }

    /** One short video by its id. */
    public static void getShortVideoInfo(long videoId, HttpCallback<ApiShortVideoDto> httpCallback) {
        UserSession.getInstance().newRequest("/api/shortVideo/getShortVideoInfo", "/api/shortVideo/getShortVideoInfo")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("videoId", videoId)
                .execute(new HttpRetCallback(httpCallback, ApiShortVideoDto_Ret.class));
    }

    /** Likes the short video, or takes the caller's like back. */
    public static void shortVideoZan(long videoId, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/shortVideo/shortVideoZan", "/api/shortVideo/shortVideoZan")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("videoId", videoId)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /** One page of the comments on a short video, newest first. */
    public static void getShortVideoCommentList(long videoId, int pageIndex, int pageSize, ListHttpCallback<ApiShortVideoComments> httpCallback) {
        UserSession.getInstance().newRequest("/api/shortVideo/getShortVideoCommentList", "/api/shortVideo/getShortVideoCommentList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("videoId", videoId)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new HttpListCallback<ApiShortVideoComments>(httpCallback, ApiShortVideoComments_RetPageArr.class));
    }
}
