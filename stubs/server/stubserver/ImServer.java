// Stand-in for the app's IM server (the socket server at the app config's socketIp:socketPort),
// which can't be had: a TCP server on 127.0.0.1 speaking the app's IM protocol (app.im,
// com.wengying666.imsocket), keeping its state in memory.

package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in IM server. start() opens it on 127.0.0.1 on a free port with a fresh state; the
 * backend stand-in's /api/config/getAppConfig answers its address and key (ConfigApi), which the
 * app stores as imKey, socketIp, socketPort.
 * <p>
 * Frames are JSON, one a line. A client logs in first with
 * {type:"_login_", content:{key, uid, token}}: the key must be this run's key (else code
 * KEY_EXPIRED) and the token the user's session token in the backend's Store (else
 * TOKEN_INVALID); the answer is {type:"_login_", code, msg}, code 1 = online. A new login of a
 * user ends the user's older connection. Then:
 * <ul>
 * <li>{type:"_im_msg_", subType:"userMsg"|"groupMsg", msgId, toUid|groupId, content}: a chat
 * message. It is acked to the sender with {type:"_im_msg_", subType:"ack", content:{ackInfo:
 * {msgId, code, message, type, otherUid|groupId}}} and, when accepted, delivered to the target
 * user or to every other member of the group as {type:"_im_msg_", subType:"batch", content:{arr:
 * [{msgId, fuId, tuId, groupId, quiet, createTime, content}]}}. A message stays undelivered until
 * its receiver acks it ({type:"_im_ack_", content:{msgIds}}); what is undelivered is sent again
 * in one batch at the receiver's next login.</li>
 * <li>a frame with ackId &gt; 0 is a request: it is answered with {ackId, code, msg, content}.</li>
 * <li>{type:"_ack_msg_", content:{uid, ackId}}: the client got a push.</li>
 * </ul>
 * push() sends a room or any other message to a connected user as {type, subType, ackId, content}.
 * Groups (the families) are set by setGroup; a member may mute a group (its messages then come
 * quiet). A user may block another user's chat, voice or video calls (toggleBlock): a blocked
 * user's messages to them are refused with BLOCKED.
 */
public final class ImServer {

    static final int OK = 1;
    static final int FAILED = 2;
    static final int EMPTY_MESSAGE = 3;
    static final int TO_SELF = 5;
    static final int GROUP_DISSOLVED = 404;
    static final int NOT_IN_GROUP = 405;
    static final int BLOCKED = 702;
    static final int TOKEN_INVALID = 44003;
    static final int KEY_EXPIRED = 44004;

    private static final int LOGIN_TIMEOUT_MS = 10 * 1000;
    private static final String TYPE_LOGIN = "_login_";
    private static final String TYPE_IM_MSG = "_im_msg_";
    private static final String TYPE_IM_ACK = "_im_ack_";
    private static final String TYPE_PUSH_ACK = "_ack_msg_";

    private static ServerSocket server;
    private static volatile String key;
    private static volatile int port;

    /** Guards the state below. */
    private static final Object STATE = new Object();
    private static final Map<Long, Connection> online = new HashMap<>();
    /** uid -> server msgId -> batch item not yet acked by the user. */
    private static final Map<Long, Map<Long, JSONObject>> undelivered = new HashMap<>();
    /** groupId -> member uids. */
    private static final Map<Long, Set<Long>> groups = new HashMap<>();
    /** uid -> user -> what uid blocks of that user: {chat, voice, video}, 1 blocked. */
    private static final Map<Long, Map<Long, int[]>> blocks = new HashMap<>();
    /** uid -> the groups the user muted. */
    private static final Map<Long, Set<Long>> muted = new HashMap<>();
    private static long nextMsgId;
    private static long nextPushId;

    private ImServer() {
    }

    /** Starts the server with an empty state and a new key, unless it runs already; returns its port. */
    public static synchronized int start() {
        if (server != null) {
            return port;
        }
        try {
            ServerSocket socket = new ServerSocket();
            socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            server = socket;
        } catch (IOException e) {
            throw new IllegalStateException("the stand-in IM server could not start", e);
        }
        synchronized (STATE) {
            online.clear();
            undelivered.clear();
            groups.clear();
            blocks.clear();
            muted.clear();
            nextMsgId = 0;
            nextPushId = 0;
        }
        key = UUID.randomUUID().toString().replace("-", "");
        port = server.getLocalPort();
        final ServerSocket accepting = server;
        Thread acceptor = new Thread(() -> accept(accepting), "im-server-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        return port;
    }

    /** The port it listens on; 0 while it is stopped. */
    public static int port() {
        return port;
    }

    /** This run's key, which a client must log in with; "" while it is stopped. */
    public static String key() {
        String k = key;
        return k == null ? "" : k;
    }

    /** Stops the server: every connection is closed and the state is dropped. */
    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        try {
            server.close();
        } catch (IOException ignored) {
        }
        server = null;
        port = 0;
        key = null;
        List<Connection> connections;
        synchronized (STATE) {
            connections = new ArrayList<>(online.values());
            online.clear();
            undelivered.clear();
            groups.clear();
            blocks.clear();
            muted.clear();
        }
        for (Connection c : connections) {
            c.close();
        }
    }

    /** Whether the user is logged in on a connection now. */
    public static boolean isOnline(long uid) {
        synchronized (STATE) {
            return online.containsKey(uid);
        }
    }

    /**
     * Sets the members of a group (a family); group messages go to its other members. A group
     * that was never set is answered as dissolved (404), a sender not in it as kicked out (405).
     */
    public static void setGroup(long groupId, long... memberUids) {
        Set<Long> members = new LinkedHashSet<>();
        for (long uid : memberUids) {
            members.add(uid);
        }
        synchronized (STATE) {
            groups.put(groupId, members);
        }
    }

    /** The members of a group; empty when there is no such group. */
    public static List<Long> members(long groupId) {
        synchronized (STATE) {
            Set<Long> members = groups.get(groupId);
            return members == null ? new ArrayList<>() : new ArrayList<>(members);
        }
    }

    /** The groups the user is in, in the order they were set. */
    public static List<Long> groupsOf(long uid) {
        List<Long> ids = new ArrayList<>();
        synchronized (STATE) {
            for (Map.Entry<Long, Set<Long>> group : groups.entrySet()) {
                if (group.getValue().contains(uid)) {
                    ids.add(group.getKey());
                }
            }
        }
        return ids;
    }

    /** Mutes (on) the group for the user, or not. */
    static void setMuted(long uid, long groupId, boolean on) {
        synchronized (STATE) {
            Set<Long> ids = muted.computeIfAbsent(uid, k -> new LinkedHashSet<>());
            if (on) {
                ids.add(groupId);
            } else {
                ids.remove(groupId);
            }
        }
    }

    static boolean isMuted(long uid, long groupId) {
        synchronized (STATE) {
            return muted.containsKey(uid) && muted.get(uid).contains(groupId);
        }
    }

    /** What uid blocks of the other user: {chat, voice, video}, 1 blocked. */
    static int[] blocks(long uid, long otherUid) {
        synchronized (STATE) {
            int[] kinds = blocks.containsKey(uid) ? blocks.get(uid).get(otherUid) : null;
            return kinds == null ? new int[3] : kinds.clone();
        }
    }

    /** Turns uid's block of the other user's chat (type 0), voice (1) or video calls (2) on or off. */
    static void toggleBlock(long uid, long otherUid, int type) {
        synchronized (STATE) {
            int[] kinds = blocks.computeIfAbsent(uid, k -> new HashMap<>()).computeIfAbsent(otherUid, k -> new int[3]);
            kinds[type] = 1 - kinds[type];
        }
    }

    /**
     * Pushes a message (a room message, a gift, ...) to the user, if connected, as
     * {type: msgType, subType, ackId, content}; the app hands it to its receivers of msgType.
     * Returns the push's ackId, or 0 when the user is not connected.
     */
    public static long push(long uid, String msgType, String subType, Object content) {
        Connection c;
        JSONObject frame = new JSONObject(true);
        synchronized (STATE) {
            c = online.get(uid);
            if (c == null) {
                return 0;
            }
            frame.put("type", msgType);
            frame.put("subType", subType);
            frame.put("ackId", ++nextPushId);
            frame.put("content", content);
        }
        c.send(frame);
        return frame.getLongValue("ackId");
    }

    private static void accept(ServerSocket socket) {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                Connection c = new Connection(s);
                Thread t = new Thread(c::serve, "im-server-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Checks a login; returns the code of the answer. */
    private static int checkLogin(String loginKey, long uid, String token) {
        String k = key;
        if (k == null || !k.equals(loginKey)) {
            return KEY_EXPIRED;
        }
        Store store = StubServer.store();
        if (store == null) {
            return TOKEN_INVALID;
        }
        synchronized (store) {
            return store.isValidToken(uid, token) ? OK : TOKEN_INVALID;
        }
    }

    /** One client's connection. */
    private static final class Connection {

        private final Socket socket;
        private Writer out;
        private long uid;

        Connection(Socket socket) {
            this.socket = socket;
        }

        void serve() {
            try {
                out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                socket.setSoTimeout(LOGIN_TIMEOUT_MS);
                if (!login(parse(in.readLine()))) {
                    return;
                }
                socket.setSoTimeout(0);
                String line;
                while ((line = in.readLine()) != null) {
                    JSONObject frame = parse(line);
                    if (frame != null) {
                        handle(frame);
                    }
                }
            } catch (IOException e) {
                // the client went away
            } finally {
                close();
                synchronized (STATE) {
                    if (uid != 0 && online.get(uid) == this) {
                        online.remove(uid);
                    }
                }
            }
        }

        private boolean login(JSONObject frame) {
            if (frame == null || !TYPE_LOGIN.equals(frame.getString("type")) || frame.getJSONObject("content") == null) {
                answerLogin(FAILED, "请先登录");
                return false;
            }
            JSONObject content = frame.getJSONObject("content");
            long loginUid = content.getLongValue("uid");
            int code = checkLogin(content.getString("key"), loginUid, content.getString("token"));
            if (code != OK) {
                answerLogin(code, code == KEY_EXPIRED ? "IM密钥已过期" : "登录已失效，请重新登录");
                return false;
            }
            uid = loginUid;
            Connection older;
            List<JSONObject> waiting;
            synchronized (STATE) {
                older = online.put(uid, this);
                Map<Long, JSONObject> queue = undelivered.get(uid);
                waiting = queue == null ? new ArrayList<>() : new ArrayList<>(queue.values());
            }
            if (older != null) {
                older.close();
            }
            answerLogin(OK, "ok");
            if (!waiting.isEmpty()) {
                send(batch(waiting));
            }
            return true;
        }

        private void answerLogin(int code, String msg) {
            JSONObject answer = new JSONObject(true);
            answer.put("type", TYPE_LOGIN);
            answer.put("code", code);
            answer.put("msg", msg);
            send(answer);
        }

        private void handle(JSONObject frame) {
            String type = frame.getString("type");
            if (TYPE_IM_MSG.equals(type)) {
                chat(frame);
            } else if (TYPE_IM_ACK.equals(type)) {
                JSONObject content = frame.getJSONObject("content");
                JSONArray ids = content == null ? null : content.getJSONArray("msgIds");
                if (ids != null) {
                    synchronized (STATE) {
                        Map<Long, JSONObject> queue = undelivered.get(uid);
                        for (int i = 0; queue != null && i < ids.size(); i++) {
                            queue.remove(ids.getLongValue(i));
                        }
                    }
                }
            } else if (TYPE_PUSH_ACK.equals(type)) {
                // The client got a push; pushes are for who is connected now and are not kept.
            } else if (frame.getLongValue("ackId") > 0) {
                JSONObject answer = new JSONObject(true);
                answer.put("ackId", frame.getLongValue("ackId"));
                answer.put("code", FAILED);
                answer.put("msg", "未知的请求: " + type + "/" + frame.getString("subType"));
                answer.put("content", null);
                send(answer);
            }
        }

        /** Relays a chat message and acks it to the sender. */
        private void chat(JSONObject frame) {
            String subType = frame.getString("subType");
            boolean isGroup = "groupMsg".equals(subType);
            long target = isGroup ? frame.getLongValue("groupId") : frame.getLongValue("toUid");
            JSONObject content = frame.getJSONObject("content");
            int code;
            String message;
            Map<Connection, JSONObject> deliveries = new LinkedHashMap<>();
            // The Store is asked before STATE is taken: the lock of the Store is never taken under STATE.
            boolean targetExists = isGroup || userExists(target);
            synchronized (STATE) {
                List<Long> receivers = new ArrayList<>();
                if (!isGroup && !"userMsg".equals(subType)) {
                    code = FAILED;
                    message = "未知的消息类型: " + subType;
                } else if (content == null || content.isEmpty()) {
                    code = EMPTY_MESSAGE;
                    message = "不能发送空消息！";
                } else if (isGroup && !groups.containsKey(target)) {
                    code = GROUP_DISSOLVED;
                    message = "家族已经解散";
                } else if (isGroup && !groups.get(target).contains(uid)) {
                    code = NOT_IN_GROUP;
                    message = "你已经被踢出家族";
                } else if (!isGroup && target == uid) {
                    code = TO_SELF;
                    message = "不能给自己发消息！";
                } else if (!targetExists) {
                    code = FAILED;
                    message = "用户不存在";
                } else if (!isGroup && blocks.containsKey(target) && blocks.get(target).containsKey(uid)
                        && blocks.get(target).get(uid)[0] == 1) {
                    code = BLOCKED;
                    message = "对方拒收了你的消息";
                } else {
                    code = OK;
                    message = "发送成功";
                    if (isGroup) {
                        for (long member : groups.get(target)) {
                            if (member != uid) {
                                receivers.add(member);
                            }
                        }
                    } else {
                        receivers.add(target);
                    }
                }
                long msgId = ++nextMsgId;
                long now = System.currentTimeMillis();
                for (long receiver : receivers) {
                    JSONObject item = new JSONObject(true);
                    item.put("msgId", msgId);
                    item.put("fuId", uid);
                    item.put("tuId", receiver);
                    item.put("groupId", isGroup ? target : 0);
                    item.put("quiet", isGroup && muted.containsKey(receiver) && muted.get(receiver).contains(target) ? 1 : 0);
                    item.put("createTime", now);
                    item.put("content", content);
                    undelivered.computeIfAbsent(receiver, k -> new LinkedHashMap<>()).put(msgId, item);
                    Connection c = online.get(receiver);
                    if (c != null) {
                        deliveries.put(c, item);
                    }
                }
            }
            JSONObject ackInfo = new JSONObject(true);
            ackInfo.put("msgId", frame.getLongValue("msgId"));
            ackInfo.put("code", code);
            ackInfo.put("message", message);
            ackInfo.put("type", subType);
            ackInfo.put(isGroup ? "groupId" : "otherUid", target);
            JSONObject ackContent = new JSONObject(true);
            ackContent.put("ackInfo", ackInfo);
            send(imMsg("ack", ackContent));
            for (Map.Entry<Connection, JSONObject> delivery : deliveries.entrySet()) {
                List<JSONObject> one = new ArrayList<>();
                one.add(delivery.getValue());
                delivery.getKey().send(batch(one));
            }
        }

        private boolean userExists(long target) {
            Store store = StubServer.store();
            if (store == null) {
                return false;
            }
            synchronized (store) {
                return store.user(target) != null;
            }
        }

        synchronized void send(JSONObject frame) {
            if (out == null) {
                return;
            }
            try {
                out.write(JSON.toJSONString(frame));
                out.write("\n");
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static JSONObject batch(List<JSONObject> items) {
        JSONObject content = new JSONObject(true);
        content.put("arr", items);
        return imMsg("batch", content);
    }

    private static JSONObject imMsg(String subType, JSONObject content) {
        JSONObject frame = new JSONObject(true);
        frame.put("type", TYPE_IM_MSG);
        frame.put("subType", subType);
        frame.put("ackId", 0);
        frame.put("content", content);
        return frame;
    }

    private static JSONObject parse(String line) {
        if (line == null || line.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(line);
        } catch (JSONException | ClassCastException e) {
            return null;
        }
    }
}
