/*
 * Builds and sends the requests for publishing, searching and reporting posts. Each static method
 * opens a request on the UserSession singleton, passing its path as both arguments, and adds the
 * five session parameters and then its own arguments by name. It then calls execute with a wrapper
 * that binds the caller's callback to a response class. Single-result calls wrap an HttpCallback
 * in HttpRetCallback with HttpNone_Ret. List calls wrap an HttpCallback2 in HttpListCallback with
 * a RetArr class. No method keeps state or checks its arguments before sending them.
 */
package com.britevan.busdynamiccircle.apicontroller.httpApi;

import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.buscommon.modelvo.ApiUserVideo_RetArr;
import com.britevan.busdynamiccircle.apicontroller.model_fun.DynamicController_publishDynamic;
import com.britevan.busdynamiccircle.modelvo.DynamicAppealTypeVO;
import com.britevan.busdynamiccircle.modelvo.DynamicAppealTypeVO_RetArr;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers for publishing and searching posts. Every call sends the session values
 * _uid_, _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiDynamicController {

    /**
     * Publishes a post from p.
     */
    public static void publishDynamic(DynamicController_publishDynamic p, HttpCallback<HttpNone> httpCallback) {
        // Every field of p is sent, unset ones included; type (0 text, 1 video, 2 pictures)
        // decides which of them matter. A null p throws NullPointerException while the parameters
        // are added, so execute is never reached.
        UserSession.getInstance().newRequest("/api/dynamic/publishDynamic", "/api/dynamic/publishDynamic")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("videoTime", p.videoTime)
                .params("thumb", p.thumb)
                .params("href", p.href)
                .params("city", p.city)
                .params("address", p.address)
                .params("images", p.images)
                .params("lat", p.lat)
                .params("lng", p.lng)
                .params("musicId", p.musicId)
                .params("title", p.title)
                .params("content", p.content)
                .params("type", p.type)
                .params("topicId", p.topicId)
                .params("hidePublishingAddress", p.hidePublishingAddress)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * Page pageIndex (from 0) of the posts whose title or content holds keyword, newest first.
     */
    public static void getSearchDynamicList(int pageIndex, int pageSize, String keyword, HttpCallback2<ApiUserVideo> httpCallback) {
        // The reply is read as ApiUserVideo_RetArr, so the posts come through HttpCallback2;
        // keyword is passed on without trimming or checking.
        UserSession.getInstance().newRequest("/api/dynamic/getSearchDynamicList", "/api/dynamic/getSearchDynamicList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("keyword", keyword)
                .execute(new HttpListCallback<ApiUserVideo>(httpCallback, ApiUserVideo_RetArr.class));
    }

    /**
     * The reasons a post may be reported for.
     */
    public static void getDynamicAppealTypeList(HttpCallback2<DynamicAppealTypeVO> httpCallback) {
        // Only the session values are sent; each returned DynamicAppealTypeVO supplies the id and
        // appealTypeName that addDynamicAppeal takes as typeId and typeName.
        UserSession.getInstance().newRequest("/api/dynamic/getDynamicAppealTypeList", "/api/dynamic/getDynamicAppealTypeList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpListCallback<DynamicAppealTypeVO>(httpCallback, DynamicAppealTypeVO_RetArr.class));
    }

    /**
     * Reports the post trendId for the reason typeId / typeName, with a text and the URLs of up to three
     * pictures (comma-separated).
     */
    public static void addDynamicAppeal(String content, String images, long typeId, String typeName, long trendId, HttpCallback<HttpNone> httpCallback) {
        // typeId and typeName travel as separate parameters, so the caller keeps them from the
        // same reason. images is one comma-separated string that this method neither splits nor
        // counts. The callback receives an HttpNone.
        UserSession.getInstance().newRequest("/api/dynamic/addDynamicAppeal", "/api/dynamic/addDynamicAppeal")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("content", content)
                .params("images", images)
                .params("typeId", typeId)
                .params("typeName", typeName)
                .params("trendId", trendId)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }
}
