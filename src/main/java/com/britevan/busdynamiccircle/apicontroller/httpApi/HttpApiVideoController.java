package com.britevan.busdynamiccircle.apicontroller.httpApi;

import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.buscommon.modelvo.ApiUserVideo_Ret;
import com.britevan.buscommon.modelvo.ApiUserVideo_RetPageArr;
import com.britevan.buscommon.modelvo.ApiUsersVideoComments;
import com.britevan.buscommon.modelvo.ApiUsersVideoComments_Ret;
import com.britevan.buscommon.modelvo.ApiUsersVideoComments_RetPageArr;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.entity.AppVideoTopic;
import com.britevan.libuser.entity.AppVideoTopic_RetArr;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.ListHttpCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the posts (动态): lists, likes, collects, comments and topics. Every
 * call sends the session values _uid_, _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at
 * the moment of the call.
 */
public class HttpApiVideoController {

    /**
     * Likes the post, or takes the like back when the caller has liked it.
     */
    public static void videoZan(long videoId, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/video/videoZan", "/api/video/videoZan")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("videoId", videoId)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * Deletes the caller's own post.
     */
    public static void videoDel(long videoId, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/video/videoDel", "/api/video/videoDel")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("videoId", videoId)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * Collects the post, or takes it out of the collection when the caller has collected it.
     */
    public static void addOrdelDynamicCollect(long videoId, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/video/addOrdelDynamicCollect", "/api/video/addOrdelDynamicCollect")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("videoId", videoId)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * The number of comments on the post, as a string in no_use.
     */
    public static void getCommentCount(long videoId, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/video/getCommentCount", "/api/video/getCommentCount")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("videoId", videoId)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * Page pageIndex (from 0) of the comments on the post, newest first.
     */
    public static void getCommentBasicInfo(int pageIndex, int pageSize, long videoId, ListHttpCallback<ApiUsersVideoComments> httpCallback) {
        UserSession.getInstance().newRequest("/api/video/getCommentBasicInfo", "/api/video/getCommentBasicInfo")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("videoId", videoId)
                .execute(new HttpListCallback<ApiUsersVideoComments>(httpCallback, ApiUsersVideoComments_RetPageArr.class));
    }

    /**
     * Comments on a post (type 1, replyId the post id) or replies to a comment (type 2, replyId the
     * comment id); answers the new comment.
     */
    public static void addComment(int type, String content, long replyId, HttpCallback<ApiUsersVideoComments> httpCallback) {
        UserSession.getInstance().newRequest("/api/video/addComment", "/api/video/addComment")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("type", type)
                .params("content", content)
                .params("replyId", replyId)
                .execute(new HttpRetCallback(httpCallback, ApiUsersVideoComments_Ret.class));
    }

    /**
     * Page pageIndex (from 0) of the topics.
     */
    public static void getTopicList(int pageIndex, int pageSize, HttpCallback2<AppVideoTopic> httpCallback) {
        UserSession.getInstance().newRequest("/api/video/getTopicList", "/api/video/getTopicList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new HttpListCallback<AppVideoTopic>(httpCallback, AppVideoTopic_RetArr.class));
    }

    /**
     * Page pageIndex (from 0) of posts, newest first: type 0 all posts, or those of topic hotId when it is
     * above 0, or those of user uid when it is above 0; type 2 the posts of the users the caller
     * follows; type 4 the caller's collected posts.
     */
    public static void getVideoList(int hotId, int pageIndex, int pageSize, int uid, int type, ListHttpCallback<ApiUserVideo> httpCallback) {
        UserSession.getInstance().newRequest("/api/video/getVideoList", "/api/video/getVideoList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("hotId", hotId)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("uid", uid)
                .params("type", type)
                .execute(new HttpListCallback<ApiUserVideo>(httpCallback, ApiUserVideo_RetPageArr.class));
    }

    /**
     * One post: the newest that getVideoList would list first for the same type, hotId and uid.
     */
    public static void getUserVideoInfo(int type, int hotId, long uid, HttpCallback<ApiUserVideo> httpCallback) {
        UserSession.getInstance().newRequest("/api/video/getUserVideoInfo", "/api/video/getUserVideoInfo")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("type", type)
                .params("hotId", hotId)
                .params("uid", uid)
                .execute(new HttpRetCallback(httpCallback, ApiUserVideo_Ret.class));
    }
}
