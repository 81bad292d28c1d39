package com.britevan.commonview.badge;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.busbasconfig.apicontroller.httpApi.HttpApiConfigController;
import com.britevan.buscommon.model.LiveRtcToken;
import com.britevan.busooolive.httpApi.HttpApiOOOCall;
import com.britevan.busooolive.model.OOOInviteRet;
import com.britevan.busooolive.model.OOOReturn;
import com.britevan.livecommon.LiveConstants;
import com.britevan.ralnoria.core.RalnoRiaManager;
import com.britevan.util.utils.ToastUtils;
import com.wengying666.imsocket.IMReceiver;

import app.core.base.config.CallConstants;
import app.core.lib.config.RoomConstants;
import app.event.EventDispatcher;
import core.lib.common.config.Constants;
import frame.common.base.config.LiveState;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.UserSession;
import lib.base.core.config.LaunchState;

/**
 * Starts a one-to-one call (type 1 video, 0 voice) with a user of the given role, and opens the
 * call screen for a call that was accepted (launch(OOOReturn)). The server's call pushes (type
 * "OOOCall", {@link #getCallReceiver()}) reach the user anywhere in the app: an invitation, one
 * taken back, the answer to one's own and the end of the call.
 */
public class CallLauncher {

    private static final CallLauncher INSTANCE = new CallLauncher();

    /** The type of the last call placed or offered: 1 video, 0 voice. */
    private int liveType;

    private CallLauncher() {
    }

    /** Whether the call is a video call. */
    public boolean isVideo() {
        return liveType == 1;
    }

    public static CallLauncher getInstance() {
        return INSTANCE;
    }

    /** Invites the user to a call of this type (0 voice, 1 video), as call() does. */
    public void call(Context context, long userId, int type) {
        call(context, userId, 0, type);
    }

    /**
     * Invites the user; once the server has the invitation, the call screen waits for the answer.
     * The server refuses a call that the caller's coins can't pay a minute of, with its message.
     */
    public void call(Context context, long userId, int role, int type) {
        if (!UserSession.isLogin()) {
            ARouter.getInstance().build("/loginpage/LoginActivity").navigation();
        } else if (userId == UserSession.getUid()) {
            ToastUtils.show("不能和自己通话");
        } else {
            HttpApiOOOCall.invite(userId, type, new HttpCallback<OOOInviteRet>() {
                @Override
                public void onHttpRet(int code, String msg, OOOInviteRet inviteRet) {
                    if (code != 1 || inviteRet == null) {
                        ToastUtils.show(msg);
                        return;
                    }
                    CallConstants.isInviter = true;
                    CallConstants.inviteId = inviteRet.sessionId;
                    liveType = type;
                    LiveConstants.isInviter = true;
                    ARouter.getInstance().build("/KlcOneVoiceLive/SingleVoiceLiveAnchorActivity")
                            .withInt("OOOLiveType", type + 1)
                            .withParcelable("OOOInviteRet", inviteRet)
                            .navigation(context);
                }
            });
        }
    }

    /**
     * The call was accepted: on a call screen the call starts there (its room, both users, the
     * bottom bar, the voice channel); elsewhere the invitation card closes and the quick-match
     * voice room opens for it, which hands the call back here.
     */
    public void launch(OOOReturn ret) {
        if (ret == null) {
            return;
        }
        if (!LaunchState.active) {
            EventDispatcher.getInstance().dispatch(CallConstants.EVENT_CLOSE_LAUNCH, null);
            ARouter.getInstance().build("/KlcOneVoiceLive/OneVoiceSeekChatLive")
                    .withLong("OOOLiveJFeeUid", CallConstants.isInviter ? UserSession.getUid() : 0)
                    .withParcelable("OOOLiveSvipReceiveJoin", ret)
                    .navigation();
            return;
        }
        boolean called = ret.hostId == UserSession.getUid();
        LiveConstants.liveStartTime = System.currentTimeMillis();
        LiveConstants.inLive = true;
        RoomConstants.ROOM_ID = ret.roomId;
        RoomConstants.CURRENT_ROLE = called ? RoomConstants.Role.ANCHOR : RoomConstants.Role.AUDIENCE;
        Constants.liveRole = called ? Constants.LiveRole.ANCHOR : Constants.LiveRole.AUDIENCE_ONE2ONE;
        Constants.anchorId = ret.hostId;
        LiveState.role = called ? LiveState.Role.ANCHOR : LiveState.Role.AUDIENCE;
        LiveState.roomId = ret.roomId;
        LiveState.guardId = ret.hostId;
        EventDispatcher.getInstance().dispatch(LiveConstants.EVENT_ROOM_INFO, ret);
        EventDispatcher.getInstance().dispatch(Constants.ONE2ONE_INFO, ret);
        EventDispatcher.getInstance().dispatch(RoomConstants.SHOW_BOTTOM, ret);
        HttpApiConfigController.getRtcToken(ret.roomId + "", UserSession.getUid(), new HttpCallback<LiveRtcToken>() {
            @Override
            public void onHttpRet(int code, String msg, LiveRtcToken token) {
                if (code == 1 && token != null) {
                    RalnoRiaManager.getInstance().joinChannel(token.rtcToken);
                }
            }
        });
    }

    private final IMReceiver callReceiver = new IMReceiver() {
        @Override
        public void onMsg(String subType, JSONObject content) {
            switch (subType) {
                case "onInvite":
                    CallConstants.isInviter = false;
                    OOOInviteRet invite = content.toJavaObject(OOOInviteRet.class);
                    CallConstants.inviteId = invite.sessionId;
                    liveType = invite.liveType;
                    LiveConstants.isInviter = false;
                    LiveConstants.sessionId = invite.sessionId;
                    EventDispatcher.getInstance().dispatch(CallConstants.EVENT_INVITE_RECEIVED, invite);
                    return;
                case "onInviteCancel":
                    EventDispatcher.getInstance().dispatch(CallConstants.EVENT_CALL_CLOSED, null);
                    return;
                case "onReply":
                    if (content.getIntValue("type") == 1) {
                        launch(content.getObject("ret", OOOReturn.class));
                    } else {
                        ToastUtils.show("对方拒绝了你的通话");
                        EventDispatcher.getInstance().dispatch(LiveConstants.EVENT_CLOSE, null);
                    }
                    return;
                case "onCallEnd":
                    ToastUtils.show("通话已结束");
                    EventDispatcher.getInstance().dispatch(LiveConstants.EVENT_CLOSE, null);
                    return;
                default:
            }
        }

        @Override
        public String getMsgType() {
            return "OOOCall";
        }
    };

    /** The receiver of the server's call pushes, registered with the IM client by the main screen. */
    public IMReceiver getCallReceiver() {
        return callReceiver;
    }
}
