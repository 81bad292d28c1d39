package com.britevan.busliveplugin.socketmsg;

import com.alibaba.fastjson.JSONObject;
import com.britevan.buscommon.modelvo.ApiUsersLiveWish;
import com.wengying666.imsocket.IMReceiver;

import java.util.List;

/**
 * Receives "LiveWishSend" socket messages (an anchor's wish list, as the anchor set it or as a gift
 * filled it, for the room or for one user) and dispatches each one by name to the matching
 * handler; other names go to onOtherMsg.
 */
public abstract class IMRcvLiveWishSend implements IMReceiver {

    @Override
    public void onMsg(String name, JSONObject args) {
        List<ApiUsersLiveWish> wishes = args.getJSONArray("usersLiveWish") == null ? null
                : args.getJSONArray("usersLiveWish").toJavaList(ApiUsersLiveWish.class);
        switch (name) {
            case "onSendWish":
                onSendWish(wishes);
                return;
            case "onUserAddWishMsg":
                onUserAddWishMsg(wishes);
                return;
            case "onSendWishUser":
                onSendWishUser(wishes);
                return;
            case "onUserAddWishMsgUser":
                onUserAddWishMsgUser(wishes);
                return;
            default:
                onOtherMsg(args);
        }
    }

    @Override
    public String getMsgType() {
        return "LiveWishSend";
    }

    public abstract void onSendWish(List<ApiUsersLiveWish> usersLiveWish);

    public abstract void onUserAddWishMsg(List<ApiUsersLiveWish> usersLiveWish);

    public abstract void onSendWishUser(List<ApiUsersLiveWish> usersLiveWish);

    public abstract void onUserAddWishMsgUser(List<ApiUsersLiveWish> usersLiveWish);

    public abstract void onOtherMsg(Object msg);
}
