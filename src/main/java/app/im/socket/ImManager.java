/*
 * Wraps the static IM socket engine for the app and keeps no state of its own. Each connect path
 * builds a fresh ImSocketConfig and goes through reconnect. reconnect hands the engine a
 * SocketEventHandler that turns engine callbacks into EventBus posts, toasts and vibration. Adding
 * or removing a receiver fetches the engine's client and tries a login-gated connect first when
 * that client is not alive.
 */
package app.im.socket;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.britevan.util.utils.ApplicationUtil;
import com.britevan.util.utils.KeyboardUtils;
import com.britevan.util.utils.ToastUtils;
import com.wengying666.imsocket.IGetSocketConfig;
import com.wengying666.imsocket.IMReceiver;
import com.wengying666.imsocket.ImEngine;
import com.wengying666.imsocket.SocketClient;
import com.wengying666.imsocket.SocketEventHandler;
import com.wengying666.imsocket.model.ImMessage;

import com.britevan.imjmessage.event.ImGetConversationEvent;
import com.britevan.imjmessage.manager.ChatBlacklistManager;

import app.event.ConfigManager;
import app.common.core.model.ImStatusEvent;
import app.common.core.model.ManyMessagesEvent;
import app.common.core.model.IdleEvent;
import framework.network.api.http.UserSession;

import org.greenrobot.eventbus.EventBus;

public class ImManager {

    /**
     * 判断登录成功了
     */
    public static void connectIfLoggedIn(Activity context) {
        // Nothing happens when the engine is already started, the token is null or empty, or the
        // uid is 0 or negative. For example, a valid token with uid 0 does not connect.
        if (!isConnected()) {
            String token = UserSession.getToken();
            long uid = UserSession.getUid();
            if (token != null && token.length() > 0 && uid > 0) {
                ImManager.reconnect(context, new ImSocketConfig());
            }
        }
    }

    public static void connect(Activity context) {
        // This path has no login check, unlike the other two connect methods.
        ImManager.reconnect(context, new ImSocketConfig());
    }

    public static void connectIfAvailable() {
        // Uses the application context, so it works without an Activity. It is gated on
        // UserSession.isLogin rather than on token and uid.
        if(UserSession.isLogin()) {
            ImManager.reconnect(ApplicationUtil.getApplication(), new ImSocketConfig());
        }
    }

    public static boolean isConnected(){
        return ImEngine.isStart();
    }

    public static void resetIdleTimer(){
        ImEngine.resetIdleTime();
    }


    /**
     * 获取SocketClient
     */
    public static SocketClient getClient() {
        return ImEngine.getClient();
    }

    public static void addReceiver(String key, IMReceiver receiver) {
        SocketClient client = ImEngine.getClient();
        // The receiver is registered on the client whether or not a connection attempt was started
        // or succeeded.
        if(!client.isAlive()) connectIfAvailable();
        client.addReceiver(key, receiver);
    }

    public static void removeReceiver(String key) {
        SocketClient client = ImEngine.getClient();
        if(!client.isAlive()) connectIfAvailable();
        // Like addReceiver, this may first start a connection if the user is logged in.
        client.removeReceiver(key);
    }

    /**
     * 重新登录
     */
    public static void reconnect(Context context, IGetSocketConfig imConfig) {
        //重新登录
        ImEngine.reConnect(context, imConfig, new SocketEventHandler() {
            // The connection-state callbacks (connect, disconnect, data error, key expiry, token
            // invalidation) are empty, so these events reach no app code from here.
            @Override
            public void onConnect(boolean idIOThread) {
            }

            @Override
            public void onIOConnect(String errMsg) {
            }

            @Override
            public void onDisConnect(String msg) {
            }

            @Override
            public void onDataErr(String err) {
            }

            @Override
            public void onKeyExpire(String err) {
            }

            @Override
            public void onTokenInvalid(String err) {
            }

            /**
             * 处理消息状态变化事件
             */
            @Override
            public void onImMsgStatusChange(int code, long msgCId,long groupOrUid, boolean isGroupMsg, String note) {

                //code == 404 家族已解散
                //code == 405 被踢出家族
                //code == 701 被禁言
                Log.e("!!!","IM Message 消息状态：code="+code
                        +" , msgCId="+msgCId+" , groupOrUid="+groupOrUid+" ,isGroupMsg="+isGroupMsg
                        +" ,note="+note);

                // Code 4 posts an ImStatusEvent with no toast. The other three listed codes post
                // the same event and also show a toast. Any other code is only logged.
                if(code == 4){
                    EventBus.getDefault().post(new ImStatusEvent(code,msgCId,groupOrUid,isGroupMsg,note));
                }else  if(code == 404) {
                    EventBus.getDefault().post(new ImStatusEvent(code,msgCId,groupOrUid,isGroupMsg,note));

                    ToastUtils.show("家族已经解散");

                } else if(code == 405){
                    EventBus.getDefault().post(new ImStatusEvent(code,msgCId,groupOrUid,isGroupMsg,note));
                    ToastUtils.show("你已经被踢出家族");

                } else if(code == 701){
                    EventBus.getDefault().post(new ImStatusEvent(code,msgCId,groupOrUid,isGroupMsg,note));
                    ToastUtils.show("你已被禁言");

                }
            }

            @Override
            public void onReceiveImMsg(ImMessage imMessage) {
                Log.e("!!!","IM Message 收到消息");
                // Subscribers receive the raw ImMessage, and they get it before
                // ChatBlacklistManager sees it.
                EventBus.getDefault().post(imMessage);
                ChatBlacklistManager.getInstance().onReceive(imMessage);

                // Vibrates only for messages not flagged quiet. "userMsgBeep" defaults to true
                // when unset, and the stored value must be a Boolean for the cast to succeed.
                if(!imMessage.isQuietMsg && (boolean)ConfigManager.getInstance().get("userMsgBeep", true)) {

                    KeyboardUtils.vibrate(ApplicationUtil.getApplication(),new long[]{200,200,200,200},false);
                }
            }

            @Override
            public void onReceiveManyImMsg() {
                Log.e("!!!","IM Message 收到若干消息");

                // A batch arrival posts two events that carry no messages. It ignores any quiet
                // flag, so the whole batch gives one vibration when beeping is enabled.
                EventBus.getDefault().post(new ManyMessagesEvent());
                EventBus.getDefault().post(new ImGetConversationEvent());

                if((boolean)ConfigManager.getInstance().get("userMsgBeep", true)) {

                    KeyboardUtils.vibrate(ApplicationUtil.getApplication(), new long[]{200, 200, 200, 200}, false);
                }
            }

            @Override
            public void onSessionIdle(boolean onStart, boolean online, long totalOnlineMS) {
                // Only idle notifications reported as online produce an IdleEvent. onStart and
                // totalOnlineMS are not used.
                if(online){
                    EventBus.getDefault().post(new IdleEvent());
                }
            }
        });

    }

    public static void disconnect() {
        ImEngine.disconnect();
    }

}
