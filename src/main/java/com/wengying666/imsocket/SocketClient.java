package com.wengying666.imsocket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.alibaba.fastjson.JSONObject;
import com.wengying666.imsocket.model.ImCallResult;
import com.wengying666.imsocket.model.ImMessage;


import app.im.ImSocketClient;
import app.im.ImChatHandler;
import app.im.MessageCache;
import app.im.MessageDispatcher;

/**
 * The app's IM client (one for the app, see ImEngine.getClient): it keeps the registered
 * receivers and the event handler across reconnects, and hands each frame of the current
 * connection to its place:
 * <ul>
 * <li>{type:"_im_msg_", subType:"batch", content:{arr}}: chat messages, to ImChatHandler.onBatchReceived;</li>
 * <li>{type:"_im_msg_", subType:"ack", content:{ackInfo}}: the server's ack of a sent chat message, to ImChatHandler.onMsgAck;</li>
 * <li>{ackId, code, msg, content} without a type: the answer to a request, to MessageDispatcher.onAckReceived;</li>
 * <li>{type, subType, ackId, content}: a push, to the receivers of that type (MessageDispatcher.dispatchMessage).</li>
 * </ul>
 * The handler's callbacks run on the main thread.
 */
public class SocketClient implements ImSocketClient.Listener {

    private static final String TYPE_IM_MSG = "_im_msg_";
    /** A session without reported activity for this long is idle (SocketEventHandler.onSessionIdle). */
    private static final long IDLE_AFTER_MS = 5 * 60 * 1000L;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MessageDispatcher dispatcher = new MessageDispatcher();
    private final ImChatHandler chat = new ImChatHandler();
    private volatile SocketEventHandler handler;
    private ImSocketClient connection;
    /** The user whose message cache chat has open; 0 when none is open. */
    private long chatUid;

    private boolean sessionStarted;
    private boolean activeSinceStart;
    private long onlineSince;
    private long onlineTotalMs;
    private final Runnable idleCheck = new Runnable() {
        @Override
        public void run() {
            final boolean onStart;
            final boolean online;
            final long total;
            synchronized (SocketClient.this) {
                if (!sessionStarted) {
                    return;
                }
                onStart = !activeSinceStart;
                online = connection != null && connection.isOnline();
                total = onlineMillis();
            }
            SocketEventHandler h = handler;
            if (h != null) {
                h.onSessionIdle(onStart, online, total);
            }
        }
    };

    SocketClient() {
        dispatcher.init(null, 0);
    }

    /** A connection is opening or open. */
    public synchronized boolean isAlive() {
        return connection != null && connection.isRunning();
    }

    /** Registers a receiver of pushes under an owner key (removeReceiver drops the owner's receivers). */
    public void addReceiver(String key, IMReceiver receiver) {
        dispatcher.addReceiver(key, receiver);
    }

    public void removeReceiver(String key) {
        dispatcher.removeReceivers(key);
    }

    public void removeAllReceiver() {
        dispatcher.clear();
    }

    /** Drops the receivers of every owner key but the one given. */
    public void removeAllReceiverExcludeGroup(String key) {
        dispatcher.removeReceiversExcept(key);
    }

    public synchronized void setHandler(SocketEventHandler handler) {
        this.handler = handler;
        if (chatUid != 0) {
            chat.setEventHandler(handler);
        }
    }

    /**
     * Sends a chat message to a user or a group (content is the message's JSON); its state comes
     * back through onImMsgStatusChange with the msgCId of the returned message.
     */
    public synchronized ImCallResult<ImMessage> sendMessage(long targetId, boolean isGroup, JSONObject content, boolean persist) {
        if (chatUid == 0) {
            return new ImCallResult<>(2, "IM未连接！", null);
        }
        return chat.sendMessage(targetId, isGroup, content, persist);
    }

    /** The signed-in user's message cache; null while no user is connected. */
    public synchronized MessageCache getCache() {
        return chatUid == 0 ? null : chat.getCache();
    }

    /** Opens a new connection with the config (the previous one is closed). */
    synchronized void connect(Context context, IGetSocketConfig config) {
        if (connection != null) {
            connection.close();
            endOnline();
        }
        long uid = config.getUID();
        ImSocketClient conn = new ImSocketClient(config.getIp(), config.getPort(), config.getImKey(), uid, config.getToken(), this);
        if (chatUid != uid) {
            if (chatUid != 0) {
                chat.close();
            }
            chat.init(context.getApplicationContext(), uid, conn);
            chatUid = uid;
        } else {
            chat.socket = conn;
        }
        chat.setEventHandler(handler);
        dispatcher.connection = conn;
        dispatcher.userId = uid;
        connection = conn;
        if (!sessionStarted) {
            sessionStarted = true;
            activeSinceStart = false;
            onlineTotalMs = 0;
            scheduleIdleCheck();
        }
        conn.start();
    }

    /** Closes the connection and the message cache; the session ends. */
    synchronized void disconnect() {
        if (connection != null) {
            connection.close();
            endOnline();
            connection = null;
        }
        if (chatUid != 0) {
            chat.close();
            chatUid = 0;
        }
        sessionStarted = false;
        mainHandler.removeCallbacks(idleCheck);
    }

    /** Activity of the user: the idle countdown starts again. */
    synchronized void resetIdleTime() {
        if (sessionStarted) {
            activeSinceStart = true;
            scheduleIdleCheck();
        }
    }

    private void scheduleIdleCheck() {
        mainHandler.removeCallbacks(idleCheck);
        mainHandler.postDelayed(idleCheck, IDLE_AFTER_MS);
    }

    private long onlineMillis() {
        long total = onlineTotalMs;
        if (onlineSince > 0) {
            total += SystemClock.elapsedRealtime() - onlineSince;
        }
        return total;
    }

    private void endOnline() {
        if (onlineSince > 0) {
            onlineTotalMs += SystemClock.elapsedRealtime() - onlineSince;
            onlineSince = 0;
        }
    }

    private synchronized boolean isCurrent(ImSocketClient conn) {
        return conn == connection;
    }

    @Override
    public void onLogin(ImSocketClient conn) {
        synchronized (this) {
            if (conn != connection) {
                return;
            }
            onlineSince = SystemClock.elapsedRealtime();
        }
        post(new Event() {
            @Override
            public void on(SocketEventHandler h) {
                h.onConnect(false);
            }
        });
    }

    @Override
    public void onLoginRefused(ImSocketClient conn, final int code, final String msg) {
        if (!isCurrent(conn)) {
            return;
        }
        post(new Event() {
            @Override
            public void on(SocketEventHandler h) {
                if (code == ImSocketClient.KEY_EXPIRED) {
                    h.onKeyExpire(msg);
                } else if (code == ImSocketClient.TOKEN_INVALID) {
                    h.onTokenInvalid(msg);
                } else {
                    h.onIOConnect(msg);
                }
            }
        });
    }

    @Override
    public void onFrame(ImSocketClient conn, JSONObject frame) {
        if (!isCurrent(conn)) {
            return;
        }
        String type = frame.getString("type");
        if (type == null) {
            dispatcher.onAckReceived(frame);
        } else if (TYPE_IM_MSG.equals(type)) {
            String subType = frame.getString("subType");
            JSONObject content = frame.getJSONObject("content");
            if (content == null) {
                onDataError(conn, frame.toJSONString());
            } else if ("batch".equals(subType)) {
                chat.onBatchReceived(content);
            } else if ("ack".equals(subType)) {
                chat.onMsgAck(content);
            } else {
                onDataError(conn, frame.toJSONString());
            }
        } else {
            dispatcher.dispatchMessage(type, frame);
        }
    }

    @Override
    public void onDataError(ImSocketClient conn, final String err) {
        if (!isCurrent(conn)) {
            return;
        }
        post(new Event() {
            @Override
            public void on(SocketEventHandler h) {
                h.onDataErr(err);
            }
        });
    }

    @Override
    public void onClosed(ImSocketClient conn, final boolean wasOnline, final String reason) {
        synchronized (this) {
            if (conn != connection) {
                return;
            }
            endOnline();
        }
        post(new Event() {
            @Override
            public void on(SocketEventHandler h) {
                if (wasOnline) {
                    h.onDisConnect(reason);
                } else {
                    h.onIOConnect(reason);
                }
            }
        });
    }

    private interface Event {
        void on(SocketEventHandler h);
    }

    /** Runs the event on the main thread with the handler set then (none: dropped). */
    private void post(final Event event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                SocketEventHandler h = handler;
                if (h != null) {
                    event.on(h);
                }
            }
        });
    }
}
