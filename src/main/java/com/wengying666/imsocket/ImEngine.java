package com.wengying666.imsocket;

import android.content.Context;

/**
 * The entry to the app's IM client. There is one SocketClient for the app: reConnect opens a new
 * connection on it, so receivers and handlers registered on it stay valid across reconnects.
 */
public class ImEngine {

    private static final SocketClient CLIENT = new SocketClient();

    private ImEngine() {
    }

    /** A connection is opening or open. */
    public static boolean isStart() {
        return CLIENT.isAlive();
    }

    public static SocketClient getClient() {
        return CLIENT;
    }

    /**
     * Connects again with the config: the current connection (if any) is closed, a new one logs
     * in with the config's key, uid and token, and its events go to the handler.
     */
    public static void reConnect(Context context, IGetSocketConfig config, SocketEventHandler handler) {
        CLIENT.setHandler(handler);
        CLIENT.connect(context, config);
    }

    /** Closes the connection and the user's message cache. */
    public static void disconnect() {
        CLIENT.disconnect();
    }

    /** Reports activity of the user: the session is not idle. */
    public static void resetIdleTime() {
        CLIENT.resetIdleTime();
    }
}
