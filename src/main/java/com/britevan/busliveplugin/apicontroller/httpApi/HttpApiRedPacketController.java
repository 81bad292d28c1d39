package com.britevan.busliveplugin.apicontroller.httpApi;

import com.britevan.buscommon.model.RedPacketVO;
import com.britevan.buscommon.model.RedPacketVO_Ret;
import com.britevan.busliveplugin.modelvo.RedPacketReceiveRecordVO;
import com.britevan.busliveplugin.modelvo.RedPacketReceiveRecordVO_RetArr;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.HttpListCallback;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

/**
 * Static request wrappers of the red envelopes. Every call sends the session values _uid_,
 * _token_, _OS_, _OSV_ and _OSInfo_, read from UserSession at the moment of the call.
 */
public class HttpApiRedPacketController {

    /**
     * Sends a red envelope of amount coins in packetNum packets, in a live room (scene 1: roomId,
     * packetType) or in a chat (scene 2: to receiverUids, comma-separated). Code 7101: the sender
     * has too few coins.
     */
    public static void sendRedPacket(long roomId, int packetType, String receiverUids, int packetNum, int scene,
                                     int type, long receiverId, String remark, double amount, HttpCallback<HttpNone> httpCallback) {
        UserSession.getInstance().newRequest("/api/redPacket/sendRedPacket", "/api/redPacket/sendRedPacket")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("roomId", roomId)
                .params("packetType", packetType)
                .params("receiverUids", receiverUids)
                .params("packetNum", packetNum)
                .params("scene", scene)
                .params("type", type)
                .params("receiverId", receiverId)
                .params("remark", remark)
                .params("amount", amount)
                .execute(new HttpRetCallback(httpCallback, HttpNone_Ret.class));
    }

    /**
     * Opens red packet redPacketId: the caller's share of it, or isReceive 2 (already taken),
     * 3 (all gone), 4 (expired).
     */
    public static void openRedPacket(int redPacketType, long redPacketId, HttpCallback<RedPacketVO> httpCallback) {
        UserSession.getInstance().newRequest("/api/redPacket/openRedPacket", "/api/redPacket/openRedPacket")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("redPacketType", redPacketType)
                .params("redPacketId", redPacketId)
                .execute(new HttpRetCallback(httpCallback, RedPacketVO_Ret.class));
    }

    /** Who has taken a share of red packet redPacketId, and how much. */
    public static void redPacketRecord(long redPacketId, HttpCallback2<RedPacketReceiveRecordVO> httpCallback) {
        UserSession.getInstance().newRequest("/api/redPacket/redPacketRecord", "/api/redPacket/redPacketRecord")
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo())
                .params("redPacketId", redPacketId)
                .execute(new HttpListCallback(httpCallback, RedPacketReceiveRecordVO_RetArr.class));
    }
}
