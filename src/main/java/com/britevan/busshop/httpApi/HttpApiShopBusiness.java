package com.britevan.busshop.httpApi;

import com.britevan.busshop.model.AppMerchantAgreementDTO;
import com.britevan.busshop.model.AppMerchantAgreementDTO_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the shops. Every call sends the session values.
 */
public class HttpApiShopBusiness {

    /**
     * The caller's shop application (or the agreement to sign when there is none).
     */
    public static void settleIn(HttpCallback<AppMerchantAgreementDTO> httpCallback) {
        UserSession.getInstance().newRequest("/api/shop/settleIn", "/api/shop/settleIn")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpRetCallback(httpCallback, AppMerchantAgreementDTO_Ret.class));
    }
}
