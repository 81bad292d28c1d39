package com.britevan.libuser.httpApi;

import com.britevan.libuser.model.AppAds;
import com.britevan.libuser.model.AppAds_RetArr;
import com.britevan.libuser.model.AppLoginVO;
import com.britevan.libuser.model.AppLoginVO_Ret;
import com.britevan.libuser.model_fun.AppLogin_oneClickLogin;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the login module. Every call sends the session values _uid_,
 * _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call (0 and ""
 * before the first login).
 */
public class HttpApiAppLogin {

    /**
     * One-click login with the device's fields: the server finds the user of this device, or
     * creates one, and answers its uid and a fresh token. The caller stores them with
     * UserSession.setSession.
     */
    public static void oneClickLogin(AppLogin_oneClickLogin p, HttpCallback<AppLoginVO> httpCallback) {
        UserSession.getInstance().newRequest("/api/login/oneClickLogin", "/api/login/oneClickLogin")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("source", p.source)
                .params("appVersion", p.appVersion)
                .params("appVersionCode", p.appVersionCode)
                .params("loginTokenVerify", p.loginTokenVerify)
                .params("phoneSystem", p.phoneSystem)
                .params("phoneFirm", p.phoneFirm)
                .params("phoneModel", p.phoneModel)
                .params("phoneUuid", p.phoneUuid)
                .execute(new HttpRetCallback(httpCallback, AppLoginVO_Ret.class));
    }

    /**
     * The banner ads of a place in the app (21: the trip feed), shown in the order answered.
     */
    public static void adslist(int adsType, int adsPlace, HttpCallback2<AppAds> httpCallback) {
        UserSession.getInstance().newRequest("/api/login/adslist", "/api/login/adslist")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("adsType", adsType)
                .params("adsPlace", adsPlace)
                .execute(new HttpListCallback<AppAds>(httpCallback, AppAds_RetArr.class));
    }
}
