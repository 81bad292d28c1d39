/*
 * Routes socket messages of the "PublicLiveSend" type to typed handler methods that a subclass
 * must implement. onMsg switches on the message name, reads that case's fields from the JSON
 * arguments by fixed keys, and passes them to the matching abstract method. getMsgType returns the
 * type string this receiver reports through IMReceiver.
 */
package com.britevan.buscommon.socketmsg;

import com.alibaba.fastjson.JSONObject;
import com.britevan.buscommon.modeldo.ApiSimpleMsgRoom;
import com.britevan.buscommon.modelvo.ApiGiftSender;
import com.wengying666.imsocket.IMReceiver;

public abstract class IMRcvPublicLiveSend implements IMReceiver {

    @Override
    public void onMsg(String name, JSONObject args) {
        // Any name that matches no case falls out of the switch, so the message is dropped without
        // error or handler call.
        switch (name){
            case "onMsgAll":
                onMsgAll(args.getObject("apiGiftSender", ApiGiftSender.class));
                return;
            case "onSimpleMsgAll":
                onSimpleMsgAll(args.getObject("apiSimpleMsgRoom", ApiSimpleMsgRoom.class));
                return;
            case "onMsgAllForBroadCast":
                // getLong yields a boxed Long, and unboxing it into the long parameter throws
                // NullPointerException if the "roomId" key is absent.
                onMsgAllForBroadCast(args.getLong("roomId"), args.getObject("apiSimpleMsgRoom", ApiSimpleMsgRoom.class));
                return;
            case "onSimpleMsgRoom":
                onSimpleMsgRoom(args.getObject("apiSimpleMsgRoom", ApiSimpleMsgRoom.class));
                return;
            case "onRoomBan":
                // The key is "sessionID" with a capital ID, and it must match the sender's
                // spelling exactly. A missing key fails on unboxing, the same way as roomId.
                onRoomBan(args.getLong("sessionID"), args.getString("banInfo"));
                return;
            case "onUserBan":
                onUserBan(args.getLong("sessionID"), args.getString("banInfo"));
                return;
            case "onRoomVipSeats":
                // getInteger returns a boxed Integer that is unboxed into the int parameter, so
                // "needToBuy" must be present.
                onRoomVipSeats(args.getString("vipSeatsAvatar"), args.getInteger("needToBuy"));
                return;
        }
    }

    @Override
    public String getMsgType() {
        return "PublicLiveSend";
    }


    /**
     * 全服发送礼物 (onMsgAll)
     */
    public abstract void onMsgAll(ApiGiftSender apiGiftSender);

    /**
     * 全服简单信息发送 (onSimpleMsgAll)
     */
    public abstract void onSimpleMsgAll(ApiSimpleMsgRoom apiSimpleMsgRoom);

    /**
     * 全服广播简单信息 (onMsgAllForBroadCast)
     */
    public abstract void onMsgAllForBroadCast(long roomId, ApiSimpleMsgRoom apiSimpleMsgRoom);

    /**
     * 直播间简单信息发送 (onSimpleMsgRoom)
     */
    public abstract void onSimpleMsgRoom(ApiSimpleMsgRoom apiSimpleMsgRoom);

    /**
     * 直播间禁言 (onRoomBan)
     */
    public abstract void onRoomBan(long sessionId, String banInfo);

    /**
     * 单个用户禁言 (onUserBan)
     */
    public abstract void onUserBan(long sessionId, String banInfo);

    /**
     * 直播间VIP席位 (onRoomVipSeats)
     */
    public abstract void onRoomVipSeats(String vipSeatsAvatar, int needToBuy);

}
