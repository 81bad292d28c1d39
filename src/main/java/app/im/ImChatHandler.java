/*
 * Carries instant-messaging traffic between an ImSocketClient, a per-user MessageCache and a
 * SocketEventHandler. init creates the cache, the main-looper Handler and pendingAcks, so it must
 * run before any message method. Incoming batches are cached, reported to the listener on the main
 * thread and acknowledged in one message, and large batches are collapsed into a single delayed
 * summary callback. Outgoing messages are created in the cache, sent as a map and held in
 * pendingAcks until onMsgAck or a 10-second timeout settles them.
 */
package app.im;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wengying666.imsocket.SocketEventHandler;
import com.wengying666.imsocket.model.ImCallResult;
import com.wengying666.imsocket.model.ImMessage;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ImChatHandler {
    public ImSocketClient socket;
    public long selfUid;
    public Handler handler;
    public MessageCache cache;
    /**
     * Maps a client message id to its scheduled timeout runnable. An entry means neither an ack
     * nor the timeout has been handled yet.
     */
    public ConcurrentHashMap<Long, Runnable> pendingAcks;
    public SocketEventHandler eventHandler = null;
    /**
     * Incremented for each throttled batch. A delayed summary acts only if the value it captured
     * still equals this field.
     */
    public long batchSeq = 0L;
    /**
     * Set when a batch has more than 10 items and cleared only by the delayed summary runnable, so
     * smaller batches arriving in between are also not reported one by one.
     */
    public boolean throttled = false;

    public void init(Context context, long uid, ImSocketClient socket) {
        selfUid = uid;
        this.socket = socket;
        pendingAcks = new ConcurrentHashMap<>();
        // The cache name ends with the uid, giving each user a separate cache.
        cache = new MessageCache(context, "db8v" + uid, null, 2);
        handler = new Handler(Looper.getMainLooper());
        cache.open(uid);

    }

    /**
     * Timeout runnables already posted to handler are not cancelled, but clearing pendingAcks
     * makes their remove return null, so they do nothing.
     */
    public void close() {
        socket = null;
        eventHandler = null;
        if (pendingAcks != null) {
            pendingAcks.clear();
        }
        if (cache != null) {
            cache.close();
            cache = null;
        }
    }

    public MessageCache getCache() {
        return this.cache;
    }

    public void setEventHandler(SocketEventHandler handler) {
        this.eventHandler = handler;
    }

    /**
     * 服务器同一时间可能会发送多条消息过来
     */
    public void onBatchReceived(JSONObject data) {
        JSONArray arr = data.getJSONArray("arr");
        // For example, an 11-item batch sets the flag before the loop, so none of its 11 messages
        // is posted individually.
        if (arr.size() > 10) {
            throttled = true;
        }
        // Every msgId, including those of skipped or null-built messages, is acknowledged together
        // at the end.
        long[] ackIds = new long[arr.size()];
        for (int i = 0; i < arr.size(); i++) {
            JSONObject item = arr.getJSONObject(i);
            long msgId = ackIds[i] = item.getLongValue("msgId");
            long fuId = item.getLongValue("fuId");
            long tuId = item.getLongValue("tuId");
            long groupId = item.getLongValue("groupId");
            int quiet = item.getIntValue("quiet");
            long time = item.getLongValue("createTime");
            JSONObject content = item.getJSONObject("content");
            ImMessage msg = cache.buildMessage(fuId, tuId, groupId, time, msgId, quiet, content);
            if (throttled) {
                throttled = true;
                continue;
            }
            if (eventHandler != null && msg != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        eventHandler.onReceiveImMsg(msg);
                    }
                });
            }

        }
        if (throttled) {
            // Only the latest batch reports, once no newer batch arrived within 2 s
            final long seq = ++batchSeq;
            // Without a listener no summary is scheduled, and throttled stays set.
            if (eventHandler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, batches at 0 s and 1 s capture seq 1 and 2. At 2 s the
                        // first runnable sees batchSeq 2 and does nothing, and at 3 s the second
                        // one clears the flag.
                        if (seq == batchSeq) {
                            throttled = false;
                            if (eventHandler != null) {
                                eventHandler.onReceiveManyImMsg();
                            }
                        }
                    }
                }, 2000);
            }
        }
        Map<String, Object> callBackMap = new HashMap<>();
        callBackMap.put("msgIds", ackIds);
        socket.sendMsg("_im_ack_", "0", callBackMap);
    }

    /**
     * Stores the server's code in the cache, drops the pending entry so the timeout becomes a
     * no-op, and reports the result on the main thread.
     */
    public void onMsgAck(JSONObject data) {
        JSONObject ackInfo = data.getJSONObject("ackInfo");
        final long msgId = ackInfo.getLongValue("msgId");
        final int code = ackInfo.getIntValue("code");
        final String message = ackInfo.getString("message");
        String type = ackInfo.getString("type");
        long targetId = 0;
        boolean isGroup = false;
        // A null type makes this switch throw NullPointerException. Any unknown type leaves
        // targetId 0 and isGroup false.
        switch (type) {
            case "groupMsg": {
                isGroup = true;
                targetId = ackInfo.getLongValue("groupId");
                break;
            }
            case "userMsg": {
                isGroup = false;
                targetId = ackInfo.getLongValue("otherUid");
                break;
            }
        }
        final long finalTargetId = targetId;
        final boolean finalIsGroup = isGroup;
        cache.updateStatus(msgId, code);
        pendingAcks.remove(msgId);
        if (eventHandler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    eventHandler.onImMsgStatusChange(code, msgId, finalTargetId, finalIsGroup, message);
                }
            });
        }
    }

    /**
     * Status 4 marks a timeout. This runs from the timeout runnable on the main looper, so the
     * listener is called directly rather than posted.
     */
    public void onSendTimeout(long msgId, long targetId, boolean isGroup) {
        pendingAcks.remove(msgId);
        cache.updateStatus(msgId, 4);
        if (eventHandler != null) {
            eventHandler.onImMsgStatusChange(4, msgId, targetId, isGroup, "发送超时！");
        }
    }

    /**
     * Returns code 3 for null content or 5 for a direct message to oneself. Otherwise it returns
     * the cache's result, and only code 1 leads to sending.
     */
    public ImCallResult<ImMessage> sendMessage(long targetId, final boolean isGroup, JSONObject content, boolean persist) {
        if (content == null) {
            return new ImCallResult<>(3, "不能发送空消息！", null);
        }
        if (!isGroup && targetId == selfUid) {
            return new ImCallResult<>(5, "不能给自己发消息！", null);
        }
        ImCallResult<ImMessage> result = cache.createMessage(targetId, isGroup, content, persist);
        if (result.code != 1) {
            return result;
        }
        long msgCId = result.Obj.msgCId;
        Map<String, Object> callBackMap = new HashMap<>();
        callBackMap.put("type", "_im_msg_");
        callBackMap.put("content", content);
        callBackMap.put("msgId", msgCId);
        if (isGroup) {
            callBackMap.put("groupId", targetId);
            callBackMap.put("subType", "groupMsg");
        } else {
            callBackMap.put("toUid", targetId);
            callBackMap.put("subType", "userMsg");
        }
        // Marks the message as timed out unless an ack removed it from pendingAcks first
        Runnable timeoutCallback = new Runnable() {
            public long msgId;
            public long targetId;

            // isGroup is not stored here. run reads the enclosing final parameter instead.
            public Runnable setArgs(long msgId, long targetId, boolean isGroup) {
                this.msgId = msgId;
                this.targetId = targetId;
                return this;
            }

            @Override
            public void run() {
                // If onMsgAck already removed the entry, remove returns null and the timeout is
                // skipped.
                if (pendingAcks.remove(msgId) != null) {
                    onSendTimeout(msgId, targetId, isGroup);
                }
            }
        }.setArgs(msgCId, targetId, isGroup);
        // The timeout is scheduled 10000 ms ahead, and the entry is added before the map is sent,
        // so an ack can find it.
        handler.postDelayed(timeoutCallback, 10 * 1000);
        pendingAcks.put(msgCId, timeoutCallback);
        socket.sendMap(callBackMap);
        return result;
    }

}
