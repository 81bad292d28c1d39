package com.britevan.libuser.httpApi;

import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.AppSvipPackageVO;
import com.britevan.libuser.model.AppSvipPackageVO_RetArr;
import com.britevan.libuser.model.CfgPayWayDTO;
import com.britevan.libuser.model.CfgPayWayDTO_RetArr;
import com.britevan.libuser.model.CfgRechargeDTO;
import com.britevan.libuser.model.CfgRechargeDTO_RetArr;
import com.britevan.libuser.model.GuardInfoVO;
import com.britevan.libuser.model.GuardInfoVO_Ret;
import com.britevan.libuser.model.UserCoinVO;
import com.britevan.libuser.model.UserCoinVO_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of recharging and of what coins buy (SVIP, guards). Every call sends the
 * session values _uid_, _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of
 * the call. A purchase names the pay way by its payChannel (see CfgPayWayDTO); one that is not paid
 * with coins answers unpaid until the pay service confirms the order.
 */
public class HttpApiRecharge {

    /**
     * The caller's coin balance and SVIP days.
     */
    public static void getUserCoin(HttpCallback<UserCoinVO> httpCallback) {
        UserSession.getInstance().newRequest("/api/recharge/getUserCoin", "/api/recharge/getUserCoin")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, UserCoinVO_Ret.class));
    }

    /**
     * The recharge packages of the coin page.
     */
    public static void getRechargeList(HttpCallback2<CfgRechargeDTO> httpCallback2) {
        UserSession.getInstance().newRequest("/api/recharge/getRechargeList", "/api/recharge/getRechargeList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpListCallback(httpCallback2, CfgRechargeDTO_RetArr.class));
    }

    /**
     * The pay ways: type 1 for a recharge, 2 for SVIP and guards (these add the coin way).
     */
    public static void getPayWayList(int type, HttpCallback2<CfgPayWayDTO> httpCallback2) {
        UserSession.getInstance().newRequest("/api/recharge/getPayWayList", "/api/recharge/getPayWayList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("type", type)
                .execute(new HttpListCallback(httpCallback2, CfgPayWayDTO_RetArr.class));
    }

    /**
     * Orders the recharge package rechargeId, paid through payChannel.
     */
    public static void recharge(long rechargeId, int payChannel, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/recharge/recharge", "/api/recharge/recharge")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("rechargeId", rechargeId)
                .params("payChannel", payChannel)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * The SVIP packages.
     */
    public static void getSvipPackageList(HttpCallback2<AppSvipPackageVO> httpCallback2) {
        UserSession.getInstance().newRequest("/api/recharge/getSvipPackageList", "/api/recharge/getSvipPackageList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpListCallback(httpCallback2, AppSvipPackageVO_RetArr.class));
    }

    /**
     * Buys the SVIP package packageId, paid through payChannel.
     */
    public static void buySvip(long packageId, int payChannel, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/recharge/buySvip", "/api/recharge/buySvip")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("packageId", packageId)
                .params("payChannel", payChannel)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * Guarding the user anchorId: its price and the caller's guard of them.
     */
    public static void getGuardInfo(long anchorId, HttpCallback<GuardInfoVO> httpCallback) {
        UserSession.getInstance().newRequest("/api/recharge/getGuardInfo", "/api/recharge/getGuardInfo")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("anchorId", anchorId)
                .execute(new HttpRetCallback(httpCallback, GuardInfoVO_Ret.class));
    }

    /**
     * Guards the user anchorId for one period, paid through payChannel.
     */
    public static void openGuard(long anchorId, int payChannel, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/recharge/openGuard", "/api/recharge/openGuard")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("anchorId", anchorId)
                .params("payChannel", payChannel)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }
}
