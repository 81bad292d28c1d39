/*
 * Sends the user's settings requests through UserSession. Each method builds a request for its
 * path, adds its own values plus the session values read at the moment of the call, and hands the
 * reply to HttpRetCallback together with the _Ret class it is decoded into. The methods return
 * nothing, so results reach the caller only through the given callback.
 */
package com.britevan.bususer.apicontroller.httpApi;

import com.britevan.bususer.model.MsgNotifySwitchVO;
import com.britevan.bususer.model.MsgNotifySwitchVO_Ret;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.InvisiblePrivilegeDTO;
import com.britevan.libuser.model.InvisiblePrivilegeDTO_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the user's settings. Every call sends the session values _uid_,
 * _token_, _OS_, _OSV_ and _OSInfo_.
 */
public class HttpApiUserManagerController {

    /**
     * The caller's message notification switches.
     */
    public static void getMsgNotifySwitch(HttpCallback<MsgNotifySwitchVO> httpCallback) {
        // Only session values are sent; the switches come back as a MsgNotifySwitchVO decoded
        // through MsgNotifySwitchVO_Ret.
        UserSession.getInstance().newRequest("/api/userManager/getMsgNotifySwitch", "/api/userManager/getMsgNotifySwitch")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, MsgNotifySwitchVO_Ret.class));
    }

    /**
     * Stores the new-message sound switch (1 on, 0 off).
     */
    public static void upMsgNotifySwitch(int toneSwitch, HttpCallback<HttpNone> httpCallback) {
        // toneSwitch is passed through without a check here, so the 1/0 rule rests on the caller.
        // The reply is decoded as HttpNone, so a caller that needs the stored state can read it
        // again with getMsgNotifySwitch.
        UserSession.getInstance().newRequest("/api/userManager/upMsgNotifySwitch", "/api/userManager/upMsgNotifySwitch")
                .params("toneSwitch", toneSwitch)
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * The caller's privacy switches.
     */
    public static void getInvisiblePrivilege(HttpCallback<InvisiblePrivilegeDTO> httpCallback) {
        // Reads all privacy switches at once in one InvisiblePrivilegeDTO, while
        // setInvisiblePrivilege changes them one at a time.
        UserSession.getInstance().newRequest("/api/userManager/getInvisiblePrivilege", "/api/userManager/getInvisiblePrivilege")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, InvisiblePrivilegeDTO_Ret.class));
    }

    /**
     * Stores one privacy switch: name is devoteShow, joinRoomShow, chargeShow or broadCast.
     */
    public static void setInvisiblePrivilege(String name, int value, HttpCallback<HttpNone> httpCallback) {
        // name and value go out as given, so a misspelt name is not caught on the client. Changing
        // two switches takes two calls, each with its own callback.
        UserSession.getInstance().newRequest("/api/userManager/setInvisiblePrivilege", "/api/userManager/setInvisiblePrivilege")
                .params("name", name)
                .params("value", value)
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }
}
