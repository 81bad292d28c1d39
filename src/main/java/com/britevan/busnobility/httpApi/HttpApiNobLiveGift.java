package com.britevan.busnobility.httpApi;

import com.alibaba.fastjson.JSON;
import com.britevan.buscommon.model.GiftWallDto;
import com.britevan.buscommon.model.GiftWallDto_RetArr;
import com.britevan.buscommon.modelvo.ApiGiftSender;
import com.britevan.buscommon.modelvo.ApiGiftSender_RetArr;
import com.britevan.busnobility.entity.GiftAmountSetting;
import com.britevan.busnobility.entity.GiftAmountSetting_RetArr;
import com.britevan.busnobility.model.ApiNobLiveGift;
import com.britevan.busnobility.model.ApiNobLiveGift_RetArr;
import com.britevan.busnobility.model.GiftSenderData;

import java.util.List;

import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the gift module. Every call sends the session values _uid_, _token_,
 * _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call. The recipients of a
 * gift are sent as one JSON array (giftSenderList).
 */
public class HttpApiNobLiveGift {

    /**
     * The gift panel's tabs: type -1 gives every gift type with its gifts, type 4 the caller's
     * backpack as one entry. Each entry also carries the caller's balances.
     */
    public static void getGiftList(int type, HttpCallback2<ApiNobLiveGift> httpCallback2) {
        UserSession.getInstance().newRequest("/api/gift/getGiftList", "/api/gift/getGiftList")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("type", type)
                .execute(new HttpListCallback(httpCallback2, ApiNobLiveGift_RetArr.class));
    }

    /**
     * The counts the gift panel offers for one tap.
     */
    public static void getGiftAmountSetting(HttpCallback2<GiftAmountSetting> httpCallback2) {
        UserSession.getInstance().newRequest("/api/gift/getGiftAmountSetting", "/api/gift/getGiftAmountSetting")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .execute(new HttpListCallback(httpCallback2, GiftAmountSetting_RetArr.class));
    }

    /**
     * Gives number gifts giftId to each recipient: bought with coins (backId -1) or taken from the
     * backpack entry backId. type and shortVideoId tell where the gift is given. Answers one
     * entry per recipient.
     */
    public static void giftSender(long backId, long giftId, List<GiftSenderData> giftSenderList, int number,
                                  long shortVideoId, int type, HttpCallback2<ApiGiftSender> httpCallback2) {
        UserSession.getInstance().newRequest("/api/gift/giftSender", "/api/gift/giftSender")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("backId", backId)
                .params("giftId", giftId)
                .params("giftSenderList", JSON.toJSONString(giftSenderList))
                .params("number", number)
                .params("shortVideoId", shortVideoId)
                .params("type", type)
                .execute(new HttpListCallback(httpCallback2, ApiGiftSender_RetArr.class));
    }

    /**
     * Gives the whole backpack to the recipients. Answers one entry per gift and recipient.
     */
    public static void senderGiftAll(List<GiftSenderData> giftSenderList, int type, long shortVideoId,
                                     HttpCallback2<ApiGiftSender> httpCallback2) {
        UserSession.getInstance().newRequest("/api/gift/senderGiftAll", "/api/gift/senderGiftAll")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("giftSenderList", JSON.toJSONString(giftSenderList))
                .params("type", type)
                .params("shortVideoId", shortVideoId)
                .execute(new HttpListCallback(httpCallback2, ApiGiftSender_RetArr.class));
    }

    /**
     * The gift wall of userId: each gift the user has received, with how many.
     */
    public static void getUserGift(long userId, HttpCallback2<GiftWallDto> httpCallback2) {
        UserSession.getInstance().newRequest("/api/gift/getUserGift", "/api/gift/getUserGift")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("userId", userId)
                .execute(new HttpListCallback(httpCallback2, GiftWallDto_RetArr.class));
    }
}
