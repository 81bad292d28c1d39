/*
 * Builds every home-module request the same way. UserSession.getInstance().newRequest receives the
 * path twice, the session values are added first, then the method's own arguments under their
 * parameter names, and execute hands the answer to an adapter. Single objects go through
 * HttpRetCallback with a _Ret class, and lists go through HttpListCallback with a _RetArr or
 * _RetPageArr class, which fixes how the answer is read. The methods keep no state and return
 * nothing, so a caller gets the result only through the callback it passes.
 */
package com.britevan.libuser.httpApi;

import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.AppHomeHallDTO_Ret;
import com.britevan.buscommon.AppHomeHallDTO_RetArr;
import com.britevan.buscommon.AppHomeHallDTO_RetPageArr;
import com.britevan.libuser.model.HomeDto;
import com.britevan.libuser.model.HomeO2OData;
import com.britevan.libuser.model.HomeO2OData_RetArr;
import com.britevan.libuser.model.HomeDto_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.ListHttpCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the home module. Every call sends the session values _uid_, _token_,
 * _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiHome {

    /**
     * The room roomId as it stands now (sourceState 6 while it is live), read before joining it.
     */
    public static void getHomeDataInfo(int liveType, long roomId, HttpCallback<AppHomeHallDTO> httpCallback) {
        // The answer is read as AppHomeHallDTO_Ret, and its single room object is passed to
        // httpCallback. liveType and roomId are sent as given, with no check on them here.
        UserSession.getInstance().newRequest("/api/home/getHomeDataInfo", "/api/home/getHomeDataInfo")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("liveType", liveType)
                .params("roomId", roomId)
                .execute(new HttpRetCallback(httpCallback, AppHomeHallDTO_Ret.class));
    }

    /**
     * Page pageIndex (from 0) of the hall's rooms; liveState 1 asks for the rooms that are live.
     */
    public static void getHomeDataList(String address, long channelId, long tagId, int liveState, int recommend,
                                       int hot, int type, int pageIndex, int pageSize, int sex, String tabId,
                                       HttpCallback2<AppHomeHallDTO> httpCallback) {
        // All eleven arguments are sent on every call, and none is checked or left out here, so an
        // unused filter still goes out with whatever value the caller passed. The list is read
        // through AppHomeHallDTO_RetArr before it reaches httpCallback.
        UserSession.getInstance().newRequest("/api/home/getHomeDataList", "/api/home/getHomeDataList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("address", address)
                .params("channelId", channelId)
                .params("tagId", tagId)
                .params("liveState", liveState)
                .params("recommend", recommend)
                .params("hot", hot)
                .params("type", type)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("sex", sex)
                .params("tabId", tabId)
                .execute(new HttpListCallback(httpCallback, AppHomeHallDTO_RetArr.class));
    }

    /**
     * Page pageIndex (from 0) of the rooms of the users the caller follows that are live.
     */
    public static void lobbyAttention(int liveType, int pageIndex, int pageSize, ListHttpCallback<AppHomeHallDTO> httpCallback) {
        // Unlike the other list calls in this class, this one takes a ListHttpCallback. It wraps
        // it in a typed HttpListCallback built with the paged response class
        // AppHomeHallDTO_RetPageArr instead of a plain _RetArr class.
        UserSession.getInstance().newRequest("/api/home/lobbyAttention", "/api/home/lobbyAttention")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("liveType", liveType)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new HttpListCallback<AppHomeHallDTO>(httpCallback, AppHomeHallDTO_RetPageArr.class));
    }

    /**
     * The square's header of this type: its hot topics and its live channels.
     */
    public static void getHomeSquareLiveHeader(int type, HttpCallback<HomeDto> httpCallback) {
        // One HomeDto comes back, read through HomeDto_Ret. Besides the session values, type is
        // the only argument sent.
        UserSession.getInstance().newRequest("/api/home/getHomeSquareLiveHeader", "/api/home/getHomeSquareLiveHeader")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("type", type)
                .execute(new HttpRetCallback(httpCallback, HomeDto_Ret.class));
    }

    /**
     * Page pageIndex (from 0) of the users offering one-to-one calls near (latitude, longitude), of
     * this sex (0 any).
     */
    public static void getHomO2ODataList(String address, int showType, int tagId, int hot, Float latitude, Float longitude,
                                         int pageIndex, int pageSize, int sex, String tabId,
                                         HttpCallback2<HomeO2OData> httpCallback) {
        // latitude and longitude are boxed Float, so a caller without a location can pass null.
        // tagId is an int here, while getHomeDataList takes it as a long. The list is read through
        // HomeO2OData_RetArr.
        UserSession.getInstance().newRequest("/api/home/getHomO2ODataList", "/api/home/getHomO2ODataList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("address", address)
                .params("showType", showType)
                .params("tagId", tagId)
                .params("hot", hot)
                .params("latitude", latitude)
                .params("longitude", longitude)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("sex", sex)
                .params("tabId", tabId)
                .execute(new HttpListCallback(httpCallback, HomeO2OData_RetArr.class));
    }
}
