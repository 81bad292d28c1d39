package com.britevan.libuser.httpApi;

import com.britevan.buscommon.modelvo.ApiUsersVideoBlackVO;
import com.britevan.buscommon.modelvo.ApiUsersVideoBlackVO_Ret;
import com.britevan.busmsgcenter.model.AppSystemNoticeUser;
import com.britevan.busmsgcenter.model.AppSystemNoticeUser_RetArr;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.ApiCommentsMsg;
import com.britevan.libuser.model.ApiCommentsMsg_RetArr;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the message module. Every call sends the session values _uid_,
 * _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiMessage {

    /**
     * Page pageIndex (from 0) of the system notices of kind notifyId, newest first.
     */
    public static void getAppSystemNoticeUserList(long notifyId, int pageIndex, int pageSize, HttpCallback2<AppSystemNoticeUser> httpCallback) {
        UserSession.getInstance().newRequest("/api/message/getAppSystemNoticeUserList", "/api/message/getAppSystemNoticeUserList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("notifyId", notifyId)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new HttpListCallback(httpCallback, AppSystemNoticeUser_RetArr.class));
    }

    /**
     * Marks the caller's messages of type as read: those of the user uid, or all with uid -1.
     */
    public static void clearNoticeMsg(long uid, int type, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/message/clearNoticeMsg", "/api/message/clearNoticeMsg")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("uid", uid)
                .params("type", type)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * Page pageIndex (from 0) of the comments and likes others made on the caller's posts, newest
     * first.
     */
    public static void getCommentsMsgList(int pageIndex, int pageSize, HttpCallback2<ApiCommentsMsg> httpCallback) {
        UserSession.getInstance().newRequest("/api/message/getCommentsMsgList", "/api/message/getCommentsMsgList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new HttpListCallback(httpCallback, ApiCommentsMsg_RetArr.class));
    }

    /**
     * Removes the comment message id from the caller's list.
     */
    public static void delCommentsMsg(long id, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/message/delCommentsMsg", "/api/message/delCommentsMsg")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("id", id)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * What the caller blocks from the user userId.
     */
    public static void getBlockinfo(long userId, HttpCallback<ApiUsersVideoBlackVO> httpCallback) {
        UserSession.getInstance().newRequest("/api/message/getBlockinfo", "/api/message/getBlockinfo")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("userId", userId)
                .execute(new HttpRetCallback(httpCallback, ApiUsersVideoBlackVO_Ret.class));
    }

    /**
     * Switches the caller's block of the user userId: type 0 chat, 1 voice calls, 2 video calls.
     */
    public static void blockOperation(int type, long userId, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/message/blockOperation", "/api/message/blockOperation")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("type", type)
                .params("userId", userId)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }
}
