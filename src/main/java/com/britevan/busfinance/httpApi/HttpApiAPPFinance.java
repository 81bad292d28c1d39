package com.britevan.busfinance.httpApi;

import com.britevan.libuser.model.RanksDto;
import com.britevan.libuser.model.RanksDto_RetArr;

import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the finance module. Every call sends the session values _uid_,
 * _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiAPPFinance {

    /**
     * Page pageIndex (from 0) of a ranking, highest first: rankType 1 profit (gifts received),
     * 2 contribution (gifts sent), 3 guilds (their members' gifts received).
     */
    public static void rankList(int rankType, int pageIndex, int pageSize, HttpCallback2<RanksDto> httpCallback) {
        UserSession.getInstance().newRequest("/api/finance/rankList", "/api/finance/rankList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("rankType", rankType)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new HttpListCallback(httpCallback, RanksDto_RetArr.class));
    }

    /**
     * Page pageIndex (from 0) of one live room's contribution ranking (showId, the room), highest
     * first: rankType AppConstants.CONTRIBUTION_TARGET ranks the gifts sent in it.
     */
    public static void contributionList(int rankType, int timeType, int pageIndex, int pageSize, long shortVideoId, String showId, int liveType, HttpCallback2<RanksDto> httpCallback) {
        UserSession.getInstance().newRequest("/api/finance/contributionList", "/api/finance/contributionList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("rankType", rankType)
                .params("timeType", timeType)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("shortVideoId", shortVideoId)
                .params("showId", showId)
                .params("liveType", liveType)
                .execute(new HttpListCallback(httpCallback, RanksDto_RetArr.class));
    }
}
