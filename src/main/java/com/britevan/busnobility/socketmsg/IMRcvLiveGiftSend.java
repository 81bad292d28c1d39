package com.britevan.busnobility.socketmsg;

import com.alibaba.fastjson.JSONObject;
import com.britevan.buscommon.modeldo.ApiSimpleMsgRoom;
import com.britevan.buscommon.modelvo.ApiGiftSender;
import com.wengying666.imsocket.IMReceiver;

/**
 * Receives "LiveGiftSend" socket messages (gifts given in a room, to a user or to the whole site)
 * and dispatches each one by name to the matching handler; other names go to onOtherMsg.
 */
public abstract class IMRcvLiveGiftSend implements IMReceiver {

    @Override
    public void onMsg(String name, JSONObject args) {
        switch (name) {
            case "onGiveGift":
                onGiveGift(args.getObject("apiGiftSender", ApiGiftSender.class));
                return;
            case "onGiveGiftUser":
                onGiveGiftUser(args.getObject("apiGiftSender", ApiGiftSender.class));
                return;
            case "onGiftMsgAll":
                onGiftMsgAll(args.getObject("apiGiftSender", ApiGiftSender.class));
                return;
            case "onGroupGiveGift":
                onGroupGiveGift(args.getObject("apiGiftSender", ApiGiftSender.class));
                return;
            case "onSimpleGiftMsgRoom":
                onSimpleGiftMsgRoom(args.getObject("apiSimpleMsgRoom", ApiSimpleMsgRoom.class));
                return;
            default:
                onOtherMsg(args);
        }
    }

    @Override
    public String getMsgType() {
        return "LiveGiftSend";
    }

    public abstract void onOtherMsg(Object object);

    /** 送礼给用户 (onGiveGiftUser) */
    public abstract void onGiveGiftUser(ApiGiftSender apiGiftSend);

    /** 直播间送礼 (onGiveGift) */
    public abstract void onGiveGift(ApiGiftSender apiGiftSend);

    /** 全站礼物 (onGiftMsgAll) */
    public abstract void onGiftMsgAll(ApiGiftSender apiGiftSender);

    /** 直播间礼物消息 (onSimpleGiftMsgRoom) */
    public abstract void onSimpleGiftMsgRoom(ApiSimpleMsgRoom apiSimpleMsgRoom);

    /** 群组送礼 (onGroupGiveGift) */
    public abstract void onGroupGiveGift(ApiGiftSender apiGiftSend);
}
