/*
 * Thin static wrappers over the user endpoints of the server. Each method starts a request with
 * UserSession.getInstance().newRequest, passing the endpoint path twice, then chains one params
 * call per value and calls execute. Calls answered with one object hand the callback to
 * HttpRetCallback together with a _Ret class. Calls answered with a list hand it to
 * HttpListCallback together with a _RetArr class, so the callback type and the response class must
 * match the payload. The class keeps no state; every call reads the session values afresh, so
 * calls made before sign-in or after a token change send whatever UserSession holds at that
 * moment. userUpdate is the only method that builds its request step by step, leaving out values
 * the caller did not give.
 */
package com.britevan.buspersonalcenter.httpApi;

import com.britevan.buscommon.entity.AppUsersVideoReportClassify;
import com.britevan.buscommon.entity.AppUsersVideoReportClassify_RetArr;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.model.ApiUserInfo_Ret;
import com.britevan.buscommon.model.ApiUserInfoMyHead;
import com.britevan.buscommon.model.ApiUserInfoMyHead_Ret;
import com.britevan.buscommon.model.LiveBean;
import com.britevan.buscommon.model.LiveBean_RetArr;
import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.britevan.buscommon.modelvo.ApiUserAtten_RetArr;
import com.britevan.buscommon.modelvo.ApiUserBrowse;
import com.britevan.buscommon.modelvo.ApiUserBrowse_RetArr;
import com.britevan.buspersonalcenter.modelvo.UserInfoHomeVO;
import com.britevan.buspersonalcenter.modelvo.UserInfoHomeVO_Ret;
import com.britevan.buspersonalcenter.modelvo.UserInfoRelationVO2;
import com.britevan.buspersonalcenter.modelvo.UserInfoRelationVO2_Ret;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.ApiSignInDto;
import com.britevan.libuser.model.ApiSignInDto_Ret;
import com.britevan.libuser.model.AppTrendsRecord;
import com.britevan.libuser.model.AppTrendsRecord_RetArr;
import com.britevan.buscommon.modeldo.AppUserAvatar;
import com.britevan.buscommon.modeldo.AppUserAvatar_RetArr;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.HttpRequest;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the user module. Every call sends the session values _uid_, _token_,
 * _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiAppUser {

    /**
     * The profile of userId (the signed-in user's own when it is UserSession.getUid()).
     */
    public static void getUserInfo(long userId, HttpCallback<ApiUserInfo> httpCallback) {
        // Pairs HttpRetCallback with ApiUserInfo_Ret, so the callback gets a single ApiUserInfo.
        // The same endpoint serves the caller's own profile and anyone else's; only userId tells
        // them apart.
        UserSession.getInstance().newRequest("/api/user/getUserInfo", "/api/user/getUserInfo")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("userId", userId)
                .execute(new HttpRetCallback(httpCallback, ApiUserInfo_Ret.class));
    }

    /**
     * The profile of userId and whether the caller follows them (isAttentionUser).
     */
    public static void getUserInfoRelation(long userId, HttpCallback<UserInfoRelationVO2> httpCallback) {
        // Parsed as UserInfoRelationVO2_Ret, so the result is a UserInfoRelationVO2 and not the
        // ApiUserInfo that getUserInfo returns for the same userId.
        UserSession.getInstance().newRequest("/api/user/getUserInfoRelation", "/api/user/getUserInfoRelation")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("userId", userId)
                .execute(new HttpRetCallback(httpCallback, UserInfoRelationVO2_Ret.class));
    }

    /**
     * Follows (type 1) or unfollows (type 0) the user touid. Success carries no payload.
     */
    public static void setAtten(int type, long touid, HttpCallback<HttpNone> httpCallback) {
        // type and touid go out exactly as given, with no check here, so a type other than 1 or 0
        // reaches the server unchanged. Success is parsed as HttpNone_Ret, leaving the callback
        // only the code and message to act on.
        UserSession.getInstance().newRequest("/api/user/setAtten", "/api/user/setAtten")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("type", type)
                .params("touid", touid)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * The home page of userId as the caller sees it (isAttentionUser: whether the caller follows
     * them). The server records the caller's visit to the page.
     */
    public static void getUserInfoHome(long userId, HttpCallback<UserInfoHomeVO> httpCallback) {
        // Unlike getUserInfoRelation, this call has a side effect on the server, so calling it
        // only to refresh data also counts as a visit by the caller.
        UserSession.getInstance().newRequest("/api/user/getUserInfoHome", "/api/user/getUserInfoHome")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("userId", userId)
                .execute(new HttpRetCallback(httpCallback, UserInfoHomeVO_Ret.class));
    }

    /**
     * The me tab's head: the caller's profile and counters.
     */
    public static void getMyHeadInfo(HttpCallback<ApiUserInfoMyHead> httpCallback) {
        // Takes no user argument: the profile and counters are always those of the session's
        // _uid_.
        UserSession.getInstance().newRequest("/api/user/getMyHeadInfo", "/api/user/getMyHeadInfo")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, ApiUserInfoMyHead_Ret.class));
    }

    /**
     * The number of visits to the caller's home page not seen yet, as text in no_use.
     */
    public static void isVisit(HttpCallback<HttpNone> httpCallback) {
        // The count comes back inside an HttpNone through HttpNone_Ret rather than in a typed
        // model, so callers have to read and convert no_use themselves.
        UserSession.getInstance().newRequest("/api/user/isVisit", "/api/user/isVisit")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * Marks every visit to the caller's home page as seen.
     */
    public static void delVisit(HttpCallback<HttpNone> httpCallback) {
        // Sends only the session values; no argument picks out single visits, so the mark applies
        // to the caller's whole visit list.
        UserSession.getInstance().newRequest("/api/user/delVisit", "/api/user/delVisit")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * Page pageIndex (from 0) of the users the caller follows, newest follow first.
     */
    public static void getAttenList(int pageIndex, int pageSize, HttpCallback2<ApiUserAtten> httpCallback) {
        // A list call: HttpListCallback with ApiUserAtten_RetArr delivers the page as ApiUserAtten
        // rows to an HttpCallback2. pageIndex starts at 0, so with pageSize 20 the third page is
        // pageIndex 2.
        UserSession.getInstance().newRequest("/api/user/getAttenList", "/api/user/getAttenList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new HttpListCallback(httpCallback, ApiUserAtten_RetArr.class));
    }

    /**
     * Page pageIndex (from 0) of the caller's fans, newest first; status tells whether the caller
     * follows them back.
     */
    public static void getFansList(int pageIndex, int pageSize, HttpCallback2<ApiUserAtten> httpCallback) {
        // Uses the same row type and response class as getAttenList, so one adapter can show both
        // lists. Here status carries the follow-back flag described above.
        UserSession.getInstance().newRequest("/api/user/getFansList", "/api/user/getFansList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new HttpListCallback(httpCallback, ApiUserAtten_RetArr.class));
    }

    /**
     * Page pageIndex (from 0) of the visits to the caller's home page, newest first.
     */
    public static void getVisitList(int pageIndex, int pageSize, HttpCallback2<ApiUserBrowse> httpCallback) {
        // Rows are ApiUserBrowse, parsed through ApiUserBrowse_RetArr. Paging works as in
        // getAttenList, with pageIndex 0 as the first page.
        UserSession.getInstance().newRequest("/api/user/getVisitList", "/api/user/getVisitList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new HttpListCallback(httpCallback, ApiUserBrowse_RetArr.class));
    }

    /**
     * Page pageIndex (from 0) of the users whose name contains keyword or whose ID is keyword.
     */
    public static void searchUser(String keyword, int pageIndex, int pageSize, HttpCallback2<LiveBean> httpCallback) {
        // keyword is passed as typed, with no trimming here. Results come back as LiveBean rows
        // through LiveBean_RetArr, the same model the live lists use, and not as a user model.
        UserSession.getInstance().newRequest("/api/user/searchUser", "/api/user/searchUser")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("keyword", keyword)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new HttpListCallback(httpCallback, LiveBean_RetArr.class));
    }

    /**
     * Changes the caller's own information. Only the values given are changed: a null text or a
     * negative number leaves that item as it is.
     */
    public static void userUpdate(String avatar, String portrait, String signature, String city,
                                  String birthday, int sex, int age, String constellation,
                                  int height, String hobby, String emotion, int weight,
                                  String label, String username, String vocation, String wechat,
                                  int wechatShow, HttpCallback<HttpNone> httpCallback) {
        // The values are boxed into one array, so the int arguments become Integer objects. This
        // lets the loop below test every item the same way for null or a negative number.
        Object[] values = {avatar, portrait, signature, city, birthday, sex, age, constellation,
                height, hobby, emotion, weight, label, username, vocation, wechat, wechatShow};
        // Parallel to values: names[i] is the server field for values[i]. Adding, removing or
        // reordering one array without the other sends a value under the wrong field name.
        String[] names = {"avatar", "portrait", "signature", "city", "birthday", "sex", "age", "constellation",
                "height", "hobby", "emotion", "weight", "label", "username", "vocation", "wechat", "wechatShow"};
        // The request is kept in a variable, not finished in one chain, because the optional
        // fields are added one by one in the loop below.
        HttpRequest request = UserSession.getInstance().newRequest("/api/user/userUpdate", "/api/user/userUpdate")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo());
        // Walks both arrays by index; values.length sets the bound, so names must be at least as
        // long as values.
        for (int i = 0; i < values.length; i++) {
            // Sends an item only if it is non-null and not a negative Integer. Zero counts as a
            // value: sex 0 or wechatShow 0 is sent, while age -1 or height -1 is left out. A
            // non-null String is always sent, whatever its contents.
            if (values[i] != null && !(values[i] instanceof Integer && (Integer) values[i] < 0)) {
                // params takes each value as an Object here, so Integer and String items go
                // through the same call.
                request.params(names[i], values[i]);
            }
        }
        // execute comes only after the loop, so every kept field is on the request before it is
        // sent.
        request.execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * Sets the caller's remark name for the user touid (an empty one removes it).
     */
    public static void setUserRemarks(long touid, String remarks, HttpCallback<HttpNone> httpCallback) {
        // touid and remarks go out as passed; unlike userUpdate, no filtering is done here, so the
        // caller chooses the text that clears the remark.
        UserSession.getInstance().newRequest("/api/user/setUserRemarks", "/api/user/setUserRemarks")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("touid", touid)
                .params("remarks", remarks)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * The categories a report of a user is filed under.
     */
    public static void getUsersReportClassifyList(HttpCallback2<AppUsersVideoReportClassify> httpCallback2) {
        // A list call with no paging: the whole category list comes in one answer as
        // AppUsersVideoReportClassify rows. The same row type is reused for reports of users.
        UserSession.getInstance().newRequest("/api/user/getUsersReportClassifyList", "/api/user/getUsersReportClassifyList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpListCallback(httpCallback2, AppUsersVideoReportClassify_RetArr.class));
    }

    /**
     * Reports the user userId under the category classifyId, with a text and the uploaded
     * pictures (path, comma-separated URLs; empty for none).
     */
    public static void usersReport(long classifyId, String content, String path, long userId, HttpCallback<HttpNone> httpCallback) {
        // The Java names differ from the wire names: path is sent as image and userId as touid.
        // classifyId should be an id taken from getUsersReportClassifyList.
        UserSession.getInstance().newRequest("/api/user/usersReport", "/api/user/usersReport")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("classifyId", classifyId)
                .params("content", content)
                .params("image", path)
                .params("touid", userId)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * How the users (uids comma-separated) are shown to the signed-in user: avatar, the remark
     * given to them or else their name, noble frame.
     */
    public static void getUserNameRemarks(String uids, HttpCallback2<AppUserAvatar> httpCallback) {
        // uids is one string that the caller has already joined, for example "12,34" for two
        // users. Each user comes back as an AppUserAvatar row through HttpListCallback.
        UserSession.getInstance().newRequest("/api/user/getUserNameRemarks", "/api/user/getUserNameRemarks")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("uids", uids)
                .execute(new HttpListCallback(httpCallback, AppUserAvatar_RetArr.class));
    }

    /**
     * The caller's daily sign-in state.
     */
    public static void getSignInfo(HttpCallback<ApiSignInDto> httpCallback) {
        // Reads the state without changing it. It is parsed into the same ApiSignInDto as signIn,
        // so one handler can show the result of either call.
        UserSession.getInstance().newRequest("/api/user/getSignInfo", "/api/user/getSignInfo")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, ApiSignInDto_Ret.class));
    }

    /**
     * Signs the caller in for today; answers the new sign-in state.
     */
    public static void signIn(HttpCallback<ApiSignInDto> httpCallback) {
        // Parsed through ApiSignInDto_Ret like getSignInfo, so the screen can refresh from this
        // answer without calling getSignInfo again.
        UserSession.getInstance().newRequest("/api/user/signIn", "/api/user/signIn")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, ApiSignInDto_Ret.class));
    }

    /**
     * Sets the caller's no-disturb mode (1 on, 0 off).
     */
    public static void isNotDisturb(int isNotDisturb, HttpCallback<HttpNone> httpCallback) {
        // Here the flag is added before the session values, not after them as in the other
        // methods; the set of values sent is the same. The int goes out unchecked, so only 1 or 0
        // should be passed.
        UserSession.getInstance().newRequest("/api/user/isNotDisturb", "/api/user/isNotDisturb")
                .params("isNotDisturb", isNotDisturb)
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * Page pageIndex (from 0) of the caller's time axis: what the caller did, newest first.
     */
    public static void getTrendsRecordList(int pageIndex, int pageSize, HttpCallback2<AppTrendsRecord> httpCallback) {
        // Rows are AppTrendsRecord, parsed through AppTrendsRecord_RetArr. Paging works as in the
        // other list calls, with pageIndex 0 as the newest page.
        UserSession.getInstance().newRequest("/api/user/getTrendsRecordList", "/api/user/getTrendsRecordList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new HttpListCallback(httpCallback, AppTrendsRecord_RetArr.class));
    }
}
