/*
 * Sends the order actions of the seek feature, each as one chained call on the UserSession
 * singleton that adds the path, the five session values and the method's arguments, then executes.
 * Results come back only through the callback passed in: actions that return nothing use
 * HttpRetCallback with HttpNone_Ret, details and counts use their own _Ret class, and the order
 * list uses HttpListCallback. Most actions name the order by promiseOrderId, the id
 * addPromiseOrder hands back or AppPromiseOrderInfoVO.id carries. Arguments are sent as given,
 * without checks.
 */
package com.britevan.busseek.apicontrooler.httpApi;

import com.britevan.busseek.modelvo.AppPromiseOrderInfoVO;
import com.britevan.busseek.modelvo.AppPromiseOrderInfoVO_Ret;
import com.britevan.busseek.modelvo.AppShowOrderNumberVO;
import com.britevan.busseek.modelvo.AppShowOrderNumberVO_Ret;
import com.britevan.busseek.modelvo.AppShowPromiseOrderVO;
import com.britevan.busseek.modelvo.AppShowPromiseOrderVO_RetArr;
import com.britevan.busseek.modelvo.AppShowUserPromiseOrderEvaluateVO;
import com.britevan.busseek.modelvo.AppShowUserPromiseOrderEvaluateVO_Ret;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers for seek orders (booking, replies, cancel, confirm, renewal, appeal,
 * reviews, lists and counts). Every call sends the session values _uid_, _token_, _OS_, _OSV_ and
 * _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiSeekPromiseController {

    /**
     * 订单详情. latitude/longitude are the caller's place, from which the order's distance is measured.
     */
    public static void getAppPromiseOrderInfoVO(float latitude, float longitude, long promiseOrderId, HttpCallback<AppPromiseOrderInfoVO> httpCallback) {
        // latitude and longitude are floats here while addPromiseOrder sends doubles; the reply is
        // read as AppPromiseOrderInfoVO_Ret, whose orderRole tells whether the caller booked the
        // order or owns the skill.
        UserSession.getInstance().newRequest("/api/seek/getAppPromiseOrderInfoVO", "/api/seek/getAppPromiseOrderInfoVO")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("latitude", latitude)
                .params("longitude", longitude)
                .params("promiseOrderId", promiseOrderId)
                .execute(new HttpRetCallback(httpCallback, AppPromiseOrderInfoVO_Ret.class));
    }

    /**
     * 预约下单. Success carries the new order's id in HttpNone.no_use; code 7101 means the balance is too low.
     */
    public static void addPromiseOrder(String address, long anchorId, String city, double latitude, double longitude, int promiseDuration, String promiseStartTime, long skillTypeId, String store, HttpCallback<HttpNone> httpCallback) {
        // Sends nine order fields after the session values; promiseStartTime goes exactly as the
        // caller formats it, while AppPromiseOrderInfoVO later shows the start time as yyyy-MM-dd
        // HH:mm:ss. The new order's id is read from HttpNone.no_use of the reply before it can be
        // passed to the other order methods.
        UserSession.getInstance().newRequest("/api/seek/addPromiseOrder", "/api/seek/addPromiseOrder")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("address", address)
                .params("anchorId", anchorId)
                .params("city", city)
                .params("latitude", latitude)
                .params("longitude", longitude)
                .params("promiseDuration", promiseDuration)
                .params("promiseStartTime", promiseStartTime)
                .params("skillTypeId", skillTypeId)
                .params("store", store)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * 技能所有者回复邀约. replyType 1 accepts; 2 refuses with the reason's text, type name and type id.
     */
    public static void anchorReply(int replyType, long promiseOrderId, String refuseContent, String refuseTypeName, long refuseTypeId, HttpCallback<HttpNone> httpCallback) {
        // All three refusal fields are sent on every call, whatever replyType is, so an accept
        // with replyType 1 still passes some value for them; the type id and name come from a
        // getAppPromiseOrderRefuseTypeList entry fetched with type 1.
        UserSession.getInstance().newRequest("/api/seek/anchorReply", "/api/seek/anchorReply")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("replyType", replyType)
                .params("promiseOrderId", promiseOrderId)
                .params("refuseContent", refuseContent)
                .params("refuseTypeName", refuseTypeName)
                .params("refuseTypeId", refuseTypeId)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * 用户取消预约, with the reason's text, type name and type id.
     */
    public static void userCancelOrder(long promiseOrderId, String cancelContent, String cancelTypeName, long cancelTypeId, HttpCallback<HttpNone> httpCallback) {
        // cancelTypeId and cancelTypeName come from an entry of getAppPromiseOrderRefuseTypeList
        // fetched with type 2; cancelContent is sent next to them as free text.
        UserSession.getInstance().newRequest("/api/seek/userCancelOrder", "/api/seek/userCancelOrder")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("promiseOrderId", promiseOrderId)
                .params("cancelContent", cancelContent)
                .params("cancelTypeName", cancelTypeName)
                .params("cancelTypeId", cancelTypeId)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * 用户确认邀约完成.
     */
    public static void seekUserConfirm(long promiseOrderId, HttpCallback<HttpNone> httpCallback) {
        // Sends only promiseOrderId and gets HttpNone back, so any new order state has to be
        // fetched again, for example with getAppPromiseOrderInfoVO.
        UserSession.getInstance().newRequest("/api/seek/seekUserConfirm", "/api/seek/seekUserConfirm")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("promiseOrderId", promiseOrderId)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * 技能所有者确认已安全离开.
     */
    public static void seekAnchorLeave(long promiseOrderId, HttpCallback<HttpNone> httpCallback) {
        // Same shape as seekUserConfirm but made by the skill owner; the matching state field of
        // AppPromiseOrderInfoVO is isAnchorLeave.
        UserSession.getInstance().newRequest("/api/seek/seekAnchorLeave", "/api/seek/seekAnchorLeave")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("promiseOrderId", promiseOrderId)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * 续单: renewalDuration more hours; code 7101 means the balance is too low.
     */
    public static void orderRenewal(long promiseOrderId, int renewalDuration, HttpCallback<HttpNone> httpCallback) {
        // renewalDuration is a whole number of hours like promiseDuration; for example 2 asks to
        // extend the order by two hours.
        UserSession.getInstance().newRequest("/api/seek/orderRenewal", "/api/seek/orderRenewal")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("promiseOrderId", promiseOrderId)
                .params("renewalDuration", renewalDuration)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * 用户申诉. appealImages holds the uploaded pictures' URLs, comma-separated.
     */
    public static void addUserAppeal(long promiseOrderId, String appealContent, String appealImages, long appealTypeId, String appealTypeName, HttpCallback<HttpNone> httpCallback) {
        // appealImages is one string, so several pictures go as "url1,url2"; they can be checked
        // with imageMonitoring first. appealTypeId and appealTypeName come from a
        // getPromiseOrderAppealTypeList entry.
        UserSession.getInstance().newRequest("/api/seek/addUserAppeal", "/api/seek/addUserAppeal")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("promiseOrderId", promiseOrderId)
                .params("appealContent", appealContent)
                .params("appealImages", appealImages)
                .params("appealTypeId", appealTypeId)
                .params("appealTypeName", appealTypeName)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * 评价订单. promiseTagIds are the chosen tags' ids, comma-separated; toUserId is the other party.
     */
    public static void addPromiseOrderEvaluate(String orderComment, float orderScore, long promiseOrderId, String promiseTagIds, long toUserId, HttpCallback<HttpNone> httpCallback) {
        // orderScore is a float, so a half score such as 4.5 can be sent; promiseTagIds with two
        // tags looks like "3,7". toUserId is the other party: the order's anchorId when the
        // booking user rates, its userId when the skill owner rates.
        UserSession.getInstance().newRequest("/api/seek/addPromiseOrderEvaluate", "/api/seek/addPromiseOrderEvaluate")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("orderComment", orderComment)
                .params("orderScore", orderScore)
                .params("promiseOrderId", promiseOrderId)
                .params("promiseTagIds", promiseTagIds)
                .params("toUserId", toUserId)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * 用户收到的评价: score, tag counts and reviews.
     */
    public static void getAppShowUserPromiseOrderEvaluateVO(long toUserId, HttpCallback<AppShowUserPromiseOrderEvaluateVO> httpCallback) {
        // Takes the rated user's id and no order id, so the result is per user rather than per
        // order; the reply is read as AppShowUserPromiseOrderEvaluateVO_Ret.
        UserSession.getInstance().newRequest("/api/seek/getAppShowUserPromiseOrderEvaluateVO", "/api/seek/getAppShowUserPromiseOrderEvaluateVO")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("toUserId", toUserId)
                .execute(new HttpRetCallback(httpCallback, AppShowUserPromiseOrderEvaluateVO_Ret.class));
    }

    /**
     * 我的订单数（进行中、待评价）.
     */
    public static void getAppShowOrderNumber(HttpCallback<AppShowOrderNumberVO> httpCallback) {
        // Sends only the session values, so the counts are those of the signed-in user; the reply
        // is read as AppShowOrderNumberVO_Ret.
        UserSession.getInstance().newRequest("/api/seek/getAppShowOrderNumber", "/api/seek/getAppShowOrderNumber")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, AppShowOrderNumberVO_Ret.class));
    }

    /**
     * 我的订单列表, a page of pageSize rows from pageIndex 0. type 0 all, 1 in progress, 2 waiting for review, 3 done.
     */
    public static void getAppShowPromiseOrderList(int pageIndex, int pageSize, int type, HttpCallback2<AppShowPromiseOrderVO> httpCallback2) {
        // The only list call here: pageIndex starts at 0, so with pageSize 20 pageIndex 2 asks for
        // rows 40 to 59; type picks the filter and goes through unchecked. The reply is read as
        // AppShowPromiseOrderVO_RetArr through HttpListCallback.
        UserSession.getInstance().newRequest("/api/seek/getAppShowPromiseOrderList", "/api/seek/getAppShowPromiseOrderList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("type", type)
                .execute(new HttpListCallback(httpCallback2, AppShowPromiseOrderVO_RetArr.class));
    }
}
