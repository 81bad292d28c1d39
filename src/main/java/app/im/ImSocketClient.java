package app.im;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * One connection to the IM server: a TCP socket carrying JSON frames, one a line
 * (Delimiter.DELIMITER_NEWLINE). The first frame sent is the login
 * {type:"_login_", subType:"_login_", ackId:0, content:{key, uid, token}}; the server answers
 * {type:"_login_", code, msg}: code 1 (online), KEY_EXPIRED or TOKEN_INVALID. Frames are read on
 * the connection's own thread and written on another, so sendMap never blocks its caller. A
 * connection is used once: after it ends, a new one is made.
 */
public class ImSocketClient {

    public static final int LOGIN_OK = 1;
    public static final int TOKEN_INVALID = 44003;
    public static final int KEY_EXPIRED = 44004;
    public static final String TYPE_LOGIN = "_login_";

    private static final int CONNECT_TIMEOUT_MS = 10 * 1000;
    private static final int LOGIN_TIMEOUT_MS = 10 * 1000;
    private static final String STOP = new String("stop");

    /** What the connection reports, on its reading thread. Nothing is reported after close(). */
    public interface Listener {
        void onLogin(ImSocketClient connection);

        void onLoginRefused(ImSocketClient connection, int code, String msg);

        void onFrame(ImSocketClient connection, JSONObject frame);

        void onDataError(ImSocketClient connection, String err);

        /** The connection ended: wasOnline tells whether its login had been accepted. */
        void onClosed(ImSocketClient connection, boolean wasOnline, String reason);
    }

    private final String ip;
    private final int port;
    private final Listener listener;
    private final LinkedBlockingQueue<String> outbox = new LinkedBlockingQueue<>();
    private volatile Socket socket;
    private volatile boolean running;
    private volatile boolean online;
    private volatile boolean closed;

    public ImSocketClient(String ip, int port, String key, long uid, String token, Listener listener) {
        this.ip = ip;
        this.port = port;
        this.listener = listener;
        Map<String, Object> login = new HashMap<>();
        login.put("key", key);
        login.put("uid", uid);
        login.put("token", token);
        // Queued first, so it is the first frame on the wire.
        sendMsg(TYPE_LOGIN, TYPE_LOGIN, login);
    }

    /** Opens the connection on its own thread. */
    public void start() {
        running = true;
        Thread reader = new Thread(this::run, "im-socket-read");
        reader.setDaemon(true);
        reader.start();
    }

    /** Opening or open: the connection has not ended. */
    public boolean isRunning() {
        return running;
    }

    /** The server accepted the login and the connection is open. */
    public boolean isOnline() {
        return online;
    }

    /** Ends the connection without reporting it. */
    public void close() {
        closed = true;
        running = false;
        online = false;
        outbox.offer(STOP);
        closeSocket();
    }

    /** Sends one frame; a frame for a connection that has ended is dropped. */
    public void sendMap(Map<String, Object> map) {
        if (!closed) {
            outbox.offer(JSON.toJSONString(map));
        }
    }

    /** Sends a frame of the envelope {type, subType, ackId: 0, content}. */
    public void sendMsg(String type, String subType, Map<String, Object> content) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("subType", subType);
        map.put("ackId", 0);
        map.put("content", content);
        sendMap(map);
    }

    private void run() {
        String reason;
        try {
            if (ip == null || ip.isEmpty() || port <= 0) {
                throw new IOException("IM服务器地址未配置");
            }
            Socket s = new Socket();
            socket = s;
            s.connect(new InetSocketAddress(ip, port), CONNECT_TIMEOUT_MS);
            if (closed) {
                closeSocket();
                return;
            }
            startWriter(s.getOutputStream());
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            s.setSoTimeout(LOGIN_TIMEOUT_MS);
            String line = in.readLine();
            if (line == null) {
                throw new IOException("连接已被服务器关闭");
            }
            JSONObject answer = parse(line);
            if (answer == null || !TYPE_LOGIN.equals(answer.getString("type"))) {
                throw new IOException("登录无应答: " + line);
            }
            int code = answer.getIntValue("code");
            if (code != LOGIN_OK) {
                running = false;
                outbox.offer(STOP);
                closeSocket();
                if (!closed) {
                    listener.onLoginRefused(this, code, answer.getString("msg"));
                }
                return;
            }
            s.setSoTimeout(0);
            online = true;
            if (!closed) {
                listener.onLogin(this);
            }
            while ((line = in.readLine()) != null) {
                if (closed) {
                    return;
                }
                if (line.isEmpty()) {
                    continue;
                }
                JSONObject frame = parse(line);
                if (frame == null) {
                    listener.onDataError(this, line);
                    continue;
                }
                try {
                    listener.onFrame(this, frame);
                } catch (RuntimeException e) {
                    Logger.log("im frame failed: " + e);
                    listener.onDataError(this, String.valueOf(e));
                }
            }
            reason = "连接已被服务器关闭";
        } catch (IOException e) {
            reason = e.getMessage() == null ? e.toString() : e.getMessage();
        }
        boolean wasOnline = online;
        running = false;
        online = false;
        outbox.offer(STOP);
        closeSocket();
        if (!closed) {
            listener.onClosed(this, wasOnline, reason);
        }
    }

    private JSONObject parse(String line) {
        try {
            return JSON.parseObject(line);
        } catch (JSONException | ClassCastException e) {
            return null;
        }
    }

    private void startWriter(OutputStream stream) {
        final Writer out = new OutputStreamWriter(stream, StandardCharsets.UTF_8);
        final String delimiter = Delimiter.DELIMITER_NEWLINE.getText();
        Thread writer = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        String frame = outbox.take();
                        if (frame == STOP) {
                            return;
                        }
                        out.write(frame);
                        out.write(delimiter);
                        if (outbox.isEmpty()) {
                            out.flush();
                        }
                    }
                } catch (IOException e) {
                    Logger.log("im send failed: " + e.getMessage());
                    closeSocket();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }, "im-socket-write");
        writer.setDaemon(true);
        writer.start();
    }

    private void closeSocket() {
        Socket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
