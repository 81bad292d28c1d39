package com.britevan.busshop.httpApi;

import com.britevan.libuser.model.ShopOrderNumDTO;
import com.britevan.libuser.model.ShopOrderNumDTO_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the shop orders. Every call sends the session values.
 */
public class HttpApiShopOrder {

    /**
     * The caller's order numbers by state: type 1 as buyer, 2 as seller.
     */
    public static void getOrderNum(int type, HttpCallback<ShopOrderNumDTO> httpCallback) {
        UserSession.getInstance().newRequest("/api/shopOrder/getOrderNum", "/api/shopOrder/getOrderNum")
                .params("type", type)
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, ShopOrderNumDTO_Ret.class));
    }
}
