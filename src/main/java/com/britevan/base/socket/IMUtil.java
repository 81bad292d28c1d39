/*
 * Static facade over the ImEngine socket client that starts or restarts the connection and bridges
 * socket callbacks onto EventBus. Every connect path goes through reConnect with a fresh
 * SocketConfig and an equivalent handler. That handler forwards single messages directly, batch
 * arrivals as ImReceiveManyMsgEvent, status code 4 as ImMsgStatusChangeEvent and kicks as
 * KickOutRoomEvent, and it vibrates on new messages. Receiver and handler registration first calls
 * init when the client is not alive.
 */
package com.britevan.base.socket;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.britevan.base.activty.BaseApplication;
import com.britevan.base.event.ImMsgStatusChangeEvent;
import com.britevan.base.event.ImReceiveManyMsgEvent;
import com.britevan.base.event.KickOutRoomEvent;
import framework.network.api.http.UserSession;
import com.britevan.util.utils.KeyboardUtils;
import com.wengying666.imsocket.IGetSocketConfig;
import com.wengying666.imsocket.IMReceiver;
import com.wengying666.imsocket.ImEngine;
import com.wengying666.imsocket.SocketClient;
import com.wengying666.imsocket.SocketEventHandler;
import com.wengying666.imsocket.model.ImMessage;

import org.greenrobot.eventbus.EventBus;

public class IMUtil {


    /**
     * 启动socket连接
     */
    public static void startSocket(Activity context) {
        reConnect(context, new SocketConfig());
    }

    /**
     * Reconnects only when the engine is not started and UserSession holds a non-empty token and a
     * positive uid, so a logged-out user never opens a socket here.
     */
    public static void checkSocket( Activity context) {

        if (!isStart()) {
            String token = UserSession.getToken();
            long uid = UserSession.getUid();
            if (!TextUtils.isEmpty(token) && uid > 0) {
                reConnect(context, new SocketConfig());
            }
        }
    }

    /**
     * Uses the application context rather than an Activity, so callers need no screen to restart
     * the socket.
     */
    public static void init(){
        reConnect(BaseApplication.getInstance(), new SocketConfig());
    }

    public static void addReceiver(String key, IMReceiver receiver){
        SocketClient client = ImEngine.getClient();
        // When the client reports not alive, init reconnects before the receiver is added; the add
        // still runs on the client reference fetched above.
        if (!client.isAlive()){
            init();
        }
        client.addReceiver(key,receiver);
    }

    public static void removeReceiver(String key){
        SocketClient client = ImEngine.getClient();
        if (!client.isAlive()){
            init();
        }
        client.removeReceiver(key);
    }


    public static void setHandler(SocketEventHandler handler){
        SocketClient client = ImEngine.getClient();
        if (!client.isAlive()){
            init();
        }
        client.setHandler(handler);
    }

    /**
     * Unlike the add and remove paths, this does not restart a dead client.
     */
    public static void removeAllReceiver(){
        SocketClient client = ImEngine.getClient();
        client.removeAllReceiver();
    }

    public static void removeAllReceiverExcludeGroup(String key){
        SocketClient client = ImEngine.getClient();
        client.removeAllReceiverExcludeGroup(key);
    }


    public static void reConnect(Context context, IGetSocketConfig socketConfig) {

        ImEngine.reConnect(context, socketConfig, new SocketEventHandler() {


            @Override
            public void onReceiveImMsg(ImMessage message) {
                // im消息 收到消息
                Log.e("!!!", "IM Message 收到消息");
                //分发消息
                EventBus.getDefault().post(message);
                //系统震动
                KeyboardUtils.vibrate(BaseApplication.getInstance(),new long[]{200,200,200,200},false);
            }

            @Override
            public void onReceiveManyImMsg() {
                //im消息 收到若干消息
                Log.e("!!!", "IM Message 收到若干消息");
                //分发消息
                EventBus.getDefault().post(new ImReceiveManyMsgEvent());
                //系统震动
                KeyboardUtils.vibrate(BaseApplication.getInstance(),new long[]{200,200,200,200},false);
            }

            @Override
            public void onImMsgStatusChange(int code, long msgCId, long groupOrUid, boolean isGroupMsg, String note) {
                //im消息 消息状态改变
                Log.e("!!!", "IM Message 消息状态：code=" + code + " , msgCId=" + msgCId + " , groupOrUid=" + groupOrUid + " ,isGroupMsg=" + isGroupMsg + " ,note=" + note);
                //分发消息
                if (code == 4) {
                    // Other status codes are only logged, so subscribers never see them.
                    EventBus.getDefault().post(new ImMsgStatusChangeEvent(code, msgCId, groupOrUid, isGroupMsg, note));
                }

            }

            // The data-error, connect, disconnect, token and key callbacks below have empty
            // bodies, so these states reach no EventBus subscriber.
            @Override
            public void onDataErr(String msg) {
                //socket data err
            }

            @Override
            public void onIOConnect(String msg) {
                //socket io connect
            }

            @Override
            public void onConnect(boolean isConnectedAtFirst) {
                //socket connect
            }

            @Override
            public void onDisConnect(String msg) {
                //socket disconnect
            }

            @Override
            public void onTokenInvalid(String msg) {
                // token invalid
            }

            @Override
            public void onKeyExpire(String msg) {
                // key expired
            }

            @Override
            public void onSessionIdle(boolean isIdle, boolean isKick, long idleTime) {
                // 连接状态，是否被抢登，已经使用时间
                //isKick 被抢登
                if (isKick) {
                    // Only a kick is forwarded; the idle flag and idle time are ignored.
                    EventBus.getDefault().post(new KickOutRoomEvent());
                }
            }
        });
    }


    /**
     * 获取SocketClient
     */
    public static SocketClient getClient() {
        return ImEngine.getClient();
    }

    /**
     * socket是否开启
     */
    public static boolean isStart() {
        return ImEngine.isStart();
    }

    /**
     * socket断开链接
     */
    public static void disconnect() {
        ImEngine.disconnect();
    }


    /**
     * A thin pass-through to ImEngine, like getClient, isStart and disconnect above.
     */
    public static void resetIdleTime() {
        ImEngine.resetIdleTime();
    }
}
