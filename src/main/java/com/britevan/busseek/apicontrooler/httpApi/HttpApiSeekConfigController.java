/*
 * Builds and sends the configuration requests of the seek screens, each as one chained call on the
 * UserSession singleton: a request for the path, the five session values, any argument, then
 * execute. Nothing is returned; the reply reaches the caller only through the callback it passes
 * in. List endpoints wrap that callback in HttpListCallback with a _RetArr class, whose
 * getPageInfo is null, and the one single-object endpoint wraps it in HttpRetCallback with a _Ret
 * class. No argument is checked before it is sent.
 */
package com.britevan.busseek.apicontrooler.httpApi;

import com.britevan.busseek.entity.AppSeekBannerVO;
import com.britevan.busseek.entity.AppSeekBannerVO_RetArr;
import com.britevan.busseek.modelvo.AppOtherUserSkillTextVO;
import com.britevan.busseek.modelvo.AppOtherUserSkillTextVO_Ret;
import com.britevan.busseek.modelvo.AppPromiseOrderAppealTypeVO;
import com.britevan.busseek.modelvo.AppPromiseOrderAppealTypeVO_RetArr;
import com.britevan.busseek.modelvo.AppPromiseOrderRefuseTypeVO;
import com.britevan.busseek.modelvo.AppPromiseOrderRefuseTypeVO_RetArr;
import com.britevan.busseek.modelvo.AppPromiseOrderTagVO;
import com.britevan.busseek.modelvo.AppPromiseOrderTagVO_RetArr;
import com.britevan.busseek.modelvo.CfgWordDictionaryVO;
import com.britevan.busseek.modelvo.CfgWordDictionaryVO_RetArr;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers for the seek screens' configuration: banners, dictionary texts and the
 * type lists of the order screens. Every call sends the session values _uid_, _token_, _OS_, _OSV_
 * and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiSeekConfigController {

    /**
     * 获取用户订单申诉类型（用户申诉类型）
     */
    public static void getPromiseOrderAppealTypeList(HttpCallback2<AppPromiseOrderAppealTypeVO> httpCallback2) {
        // Sends only the session values; the reply is read as AppPromiseOrderAppealTypeVO_RetArr
        // and reaches the caller as a list through httpCallback2.
        UserSession.getInstance().newRequest("/api/seek/getPromiseOrderAppealTypeList", "/api/seek/getPromiseOrderAppealTypeList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpListCallback(httpCallback2, AppPromiseOrderAppealTypeVO_RetArr.class));
    }

    /**
     * 获取文字描述list. Callers pick the entry by wordType: 1 skill text, 2 schedule, 3 (invite)
     * tip, 4 booking information.
     */
    public static void getCfgWordDictionaryVO(HttpCallback2<CfgWordDictionaryVO> httpCallback2) {
        // The request carries no wordType, so the whole dictionary comes back in one list and
        // choosing the entry for a wordType is left to the caller.
        UserSession.getInstance().newRequest("/api/seek/getCfgWordDictionaryVO", "/api/seek/getCfgWordDictionaryVO")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpListCallback(httpCallback2, CfgWordDictionaryVO_RetArr.class));
    }

    /**
     * 获取订单标签（评价的时候用）
     */
    public static void getPromiseOrderTagList(HttpCallback2<AppPromiseOrderTagVO> httpCallback2) {
        // No order id is sent, so the list does not depend on which order is being rated; the ids
        // the user picks go into addPromiseOrderEvaluate as the comma-separated promiseTagIds.
        UserSession.getInstance().newRequest("/api/seek/getPromiseOrderTagList", "/api/seek/getPromiseOrderTagList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpListCallback(httpCallback2, AppPromiseOrderTagVO_RetArr.class));
    }

    /**
     * 获取订单拒绝/取消类型. type 1 lists refusal reasons, 2 cancel reasons.
     */
    public static void getAppPromiseOrderRefuseTypeList(int type, HttpCallback2<AppPromiseOrderRefuseTypeVO> httpCallback2) {
        // type is passed through unchecked; a list fetched with 2 supplies userCancelOrder's
        // cancelTypeId and cancelTypeName, and one fetched with 1 supplies anchorReply's
        // refuseTypeId and refuseTypeName.
        UserSession.getInstance().newRequest("/api/seek/getAppPromiseOrderRefuseTypeList", "/api/seek/getAppPromiseOrderRefuseTypeList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("type", type)
                .execute(new HttpListCallback(httpCallback2, AppPromiseOrderRefuseTypeVO_RetArr.class));
    }

    /**
     * 看看别人怎么写: another user's text for skillTypeId, as a single object.
     */
    public static void getOtherUserSkillText(long skillTypeId, HttpCallback<AppOtherUserSkillTextVO> httpCallback) {
        // The only single-object call here: the reply is read as AppOtherUserSkillTextVO_Ret,
        // whose getObj gives the AppOtherUserSkillTextVO rather than a list.
        UserSession.getInstance().newRequest("/api/seek/getOtherUserSkillText", "/api/seek/getOtherUserSkillText")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("skillTypeId", skillTypeId)
                .execute(new HttpRetCallback(httpCallback, AppOtherUserSkillTextVO_Ret.class));
    }

    /**
     * 获取banner图集合. type 1 is the seek home page's banner.
     */
    public static void getSeekBannerList(int type, HttpCallback2<AppSeekBannerVO> httpCallback2) {
        // type goes through unchecked, so which banners come back depends only on the value
        // passed, such as 1 for the seek home page; the reply is an AppSeekBannerVO list with no
        // paging.
        UserSession.getInstance().newRequest("/api/seek/getSeekBannerList", "/api/seek/getSeekBannerList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("type", type)
                .execute(new HttpListCallback(httpCallback2, AppSeekBannerVO_RetArr.class));
    }
}
