package com.wengying666.imsocket;

import com.wengying666.imsocket.model.ImMessage;

/**
 * What the IM connection reports to the app. Every callback runs on the main thread.
 */
public interface SocketEventHandler {

    /** The server accepted the login; the connection is online. The argument is false: not on the IO thread. */
    void onConnect(boolean idIOThread);

    /** The connection could not be opened (or was lost before the login was answered). */
    void onIOConnect(String errMsg);

    /** An online connection was closed by the server or the network. */
    void onDisConnect(String msg);

    /** The server sent something that is not a frame of the protocol. */
    void onDataErr(String err);

    /** The server refused the login: the IM key is expired (fetch the app config again). */
    void onKeyExpire(String err);

    /** The server refused the login: the session token is invalid (sign in again). */
    void onTokenInvalid(String err);

    /** The state of a sent chat message: 1 delivered to the server, 4 timed out, else the server's refusal. */
    void onImMsgStatusChange(int code, long msgCId, long groupOrUid, boolean isGroupMsg, String note);

    /** A chat message arrived. */
    void onReceiveImMsg(ImMessage imMessage);

    /** Many chat messages arrived at once; they are in the local cache, not reported one by one. */
    void onReceiveManyImMsg();

    /**
     * No activity was reported (ImEngine.resetIdleTime) for a while. onStart: none was reported
     * since the session started; online: the connection is online now; totalOnlineMS: how long the
     * connection has been online in this session.
     */
    void onSessionIdle(boolean onStart, boolean online, long totalOnlineMS);
}
