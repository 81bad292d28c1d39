/*
 * Static wrappers that send the seek and auth HTTP requests. Each one builds a request from
 * UserSession with a pair of path strings, adds the session's uid, token and OS fields, then the
 * call's own parameters, and executes it. Single-object replies go to an HttpRetCallback given a
 * _Ret class, and list replies go to an HttpListCallback given a _RetArr class, both wrapping the
 * caller's callback. Several calls have two overloads, one taking a parameter object and one
 * taking the same values as arguments, and both overloads send the same keys in the same order. No
 * method checks its inputs or keeps state.
 */
package com.britevan.busseek.apicontrooler.httpApi;

import com.britevan.busnobility.model.GetUserInfoBean;
import com.britevan.busnobility.model.GetUserInfoBean_Ret;
import com.britevan.busseek.apicontrooler.model_fun.SeekController_addSeekConsultant;
import com.britevan.busseek.apicontrooler.model_fun.SeekController_getAppUserSkill;
import com.britevan.busseek.apicontrooler.model_fun.SeekController_getSeekHomeUserList;
import com.britevan.busseek.apicontrooler.model_fun.SeekController_setAppUserSkill;
import com.britevan.busseek.entity.AppSeekConsultantVO;
import com.britevan.busseek.entity.AppSeekConsultantVO_Ret;
import com.britevan.busseek.modelvo.AppScheduleVO;
import com.britevan.busseek.modelvo.AppScheduleVO_RetArr;
import com.britevan.busseek.modelvo.AppSeekUserVO;
import com.britevan.busseek.modelvo.AppSeekUserVO_RetArr;
import com.britevan.busseek.modelvo.AppSkillTagVO;
import com.britevan.busseek.modelvo.AppSkillTagVO_RetArr;
import com.britevan.busseek.modelvo.AppSkillTypeVO;
import com.britevan.busseek.modelvo.AppSkillTypeVO_RetArr;
import com.britevan.busseek.modelvo.AppUserSkillVO;
import com.britevan.busseek.modelvo.AppUserSkillVO_Ret;
import com.britevan.busseek.modelvo.AppUserSkillVO_RetArr;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

public class HttpApiSeekController {

    /**
     * Sends the three view strings from p as backView, frontView and handsetView. The reply
     * carries no data, so HttpNone_Ret is the reply type.
     */
    public static void addSeekConsultant(SeekController_addSeekConsultant p, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/seek/addSeekConsultant", "/api/seek/addSeekConsultant")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("backView", p.backView)
                .params("frontView", p.frontView)
                .params("handsetView", p.handsetView)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * Posts to the auth endpoint rather than the seek one, and sends lifeView where
     * addSeekConsultant sends handsetView. The two path strings passed to newRequest are not the
     * same text, and they are used as given.
     */
    public static void adduserConsultant(String backView, String frontView, String lifeView, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/auth/addUserAuthCommon", "/api/auth/addUserAuthCommont")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("backView", backView)
                .params("frontView", frontView)
                .params("lifeView", lifeView)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * Builds the same request as the overload taking a SeekController_addSeekConsultant, with the
     * three strings passed in directly.
     */
    public static void addSeekConsultant(String backView, String frontView, String handsetView, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/seek/addSeekConsultant", "/api/seek/addSeekConsultant")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("backView", backView)
                .params("frontView", frontView)
                .params("handsetView", handsetView)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * Only skillTypeId picks what is removed. The reply holds no data, so the callback learns only
     * whether the call succeeded.
     */
    public static void delAppUserSkill(long skillTypeId, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/seek/delAppUserSkill", "/api/seek/delAppUserSkill")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("skillTypeId", skillTypeId)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * Sends only the session fields. The schedule list comes back through HttpListCallback, so the
     * caller's HttpCallback2 receives AppScheduleVO items.
     */
    public static void getAppScheduleList(HttpCallback2<AppScheduleVO> httpCallback2) {
        UserSession.getInstance().newRequest("/api/seek/getAppScheduleList", "/api/seek/getAppScheduleList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpListCallback(httpCallback2, AppScheduleVO_RetArr.class));
    }

    /**
     * Reads skillTypeId and toUserId from p, so one skill type of one user is asked for. The
     * single AppUserSkillVO reply is read with AppUserSkillVO_Ret.
     */
    public static void getAppUserSkill(SeekController_getAppUserSkill p, HttpCallback<AppUserSkillVO> httpCallback) {
        UserSession.getInstance().newRequest("/api/seek/getAppUserSkill", "/api/seek/getAppUserSkill")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("skillTypeId", p.skillTypeId)
                .params("toUserId", p.toUserId)
                .execute(new HttpRetCallback(httpCallback, AppUserSkillVO_Ret.class));
    }

    /**
     * Same request as the overload above, with skillTypeId and toUserId given as arguments.
     */
    public static void getAppUserSkill(long skillTypeId, long toUserId, HttpCallback<AppUserSkillVO> httpCallback) {
        UserSession.getInstance().newRequest("/api/seek/getAppUserSkill", "/api/seek/getAppUserSkill")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("skillTypeId", skillTypeId)
                .params("toUserId", toUserId)
                .execute(new HttpRetCallback(httpCallback, AppUserSkillVO_Ret.class));
    }

    /**
     * Asks for every skill of toUserId, with no skill type filter. The list is read with
     * AppUserSkillVO_RetArr.
     */
    public static void getAppUserSkillList(long toUserId, HttpCallback2<AppUserSkillVO> httpCallback2) {
        UserSession.getInstance().newRequest("/api/seek/getAppUserSkillList", "/api/seek/getAppUserSkillList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("toUserId", toUserId)
                .execute(new HttpListCallback(httpCallback2, AppUserSkillVO_RetArr.class));
    }

    /**
     * Carries no parameters beyond the session fields, so which consultant record comes back
     * depends only on the session sent.
     */
    public static void getSeekConsultant(HttpCallback<AppSeekConsultantVO> httpCallback) {
        UserSession.getInstance().newRequest("/api/seek/getSeekConsultant", "/api/seek/getSeekConsultant")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, AppSeekConsultantVO_Ret.class));
    }

    /**
     * Sends the three int flags, coordinates, paging values and skillTypeId from p, all as given.
     * For example pageIndex 0 and pageSize 20 go out unchanged, since no paging arithmetic is done
     * here.
     */
    public static void getSeekHomeUserList(SeekController_getSeekHomeUserList p, HttpCallback2<AppSeekUserVO> httpCallback2) {
        UserSession.getInstance().newRequest("/api/seek/getSeekHomeUserList", "/api/seek/getSeekHomeUserList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("isAround", p.isAround)
                .params("isNew", p.isNew)
                .params("isRecommend", p.isRecommend)
                .params("latitude", p.latitude)
                .params("longitude", p.longitude)
                .params("pageIndex", p.pageIndex)
                .params("pageSize", p.pageSize)
                .params("skillTypeId", p.skillTypeId)
                .execute(new HttpListCallback(httpCallback2, AppSeekUserVO_RetArr.class));
    }

    /**
     * Argument form of the home user list request. latitude and longitude are doubles and the
     * paging values ints, and all are sent with the same keys as the overload taking a parameter
     * object.
     */
    public static void getSeekHomeUserList(int isAround, int isNew, int isRecommend
            , double latitude, double longitude

            , int pageIndex, int pageSize
            , long skillTypeId, HttpCallback2<AppSeekUserVO> httpCallback2) {
        UserSession.getInstance().newRequest("/api/seek/getSeekHomeUserList", "/api/seek/getSeekHomeUserList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("isAround", isAround)
                .params("isNew", isNew)
                .params("isRecommend", isRecommend)

                .params("latitude", latitude)
                .params("longitude", longitude)

                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("skillTypeId", skillTypeId)
                .execute(new HttpListCallback(httpCallback2, AppSeekUserVO_RetArr.class));
    }

    /**
     * Gets the tags of one skill type, chosen by skillTypeId. The list is read with
     * AppSkillTagVO_RetArr.
     */
    public static void getSkillTagList(long skillTypeId, HttpCallback2<AppSkillTagVO> httpCallback2) {
        UserSession.getInstance().newRequest("/api/seek/getSkillTagList", "/api/seek/getSkillTagList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("skillTypeId", skillTypeId)
                .execute(new HttpListCallback(httpCallback2, AppSkillTagVO_RetArr.class));
    }

    /**
     * This call keys its user with userId, where the skill calls use toUserId.
     */
    public static void getSkillTypeList(long userId, HttpCallback2<AppSkillTypeVO> httpCallback2) {
        UserSession.getInstance().newRequest("/api/seek/getSkillTypeList", "/api/seek/getSkillTypeList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("userId", userId)
                .execute(new HttpListCallback(httpCallback2, AppSkillTypeVO_RetArr.class));
    }

    /**
     * Uses the auth path and reads the reply as GetUserInfoBean_Ret into a GetUserInfoBean. The
     * parameter is final, though nothing here captures it in an inner class.
     */
    public static void getUsersAuthCommon(final HttpCallback<GetUserInfoBean> httpCallback) {
        UserSession.getInstance().newRequest("/api/auth/getUsersAuthCommon", "/api/auth/getUsersAuthCommon")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, GetUserInfoBean_Ret.class));
    }

    /**
     * Sends skillTypeIdOld beside skillTypeId, so both the current and the previous skill type
     * reach the server in one request. skillTypeTagIds is one string, and unitPrice a double.
     */
    public static void setAppUserSkill(SeekController_setAppUserSkill p, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/seek/setAppUserSkill", "/api/seek/setAppUserSkill")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("featuredPicture", p.featuredPicture)
                .params("schedule", p.schedule)
                .params("skillTextDescription", p.skillTextDescription)
                .params("skillTypeId", p.skillTypeId)
                .params("skillTypeIdOld", p.skillTypeIdOld)
                .params("skillTypeTagIds", p.skillTypeTagIds)
                .params("unitPrice", p.unitPrice)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * Argument form of setAppUserSkill, sending the same seven keys in the same order as the
     * overload taking a SeekController_setAppUserSkill.
     */
    public static void setAppUserSkill(String featuredPicture, String schedule, String skillTextDescription
            , long skillTypeId, long skillTypeIdOld, String skillTypeTagIds, double unitPrice, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/seek/setAppUserSkill", "/api/seek/setAppUserSkill")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("featuredPicture", featuredPicture)
                .params("schedule", schedule)
                .params("skillTextDescription", skillTextDescription)
                .params("skillTypeId", skillTypeId)
                .params("skillTypeIdOld", skillTypeIdOld)
                .params("skillTypeTagIds", skillTypeTagIds)
                .params("unitPrice", unitPrice)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }
}
