// Stand-in for the app's backend (the server behind BuildConfig.SERVER_URL), which can't be had:
// a small HTTP server on 127.0.0.1 that answers the app's /api/... calls from state kept in memory.

package stubserver;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in backend. start() opens it on 127.0.0.1 on a free port with a fresh state and
 * returns its URL; the app is pointed at it through the system property app.server.url:
 *
 *     System.setProperty("app.server.url", StubServer.start());
 *
 * Every request is a form POST to /api/module/method; the answer is {code, msg, retObj} or
 * {code, msg, retArr[, pageIndex, pageSize, outTotalPage, outTotalCount]}, code 1 = success.
 * Calls other than the login must carry a valid _uid_ / _token_ pair, else they get code 44003.
 * Requests are served one at a time, each holding the lock of the Store; the handlers need no
 * locking of their own (a test that changes the Store while the app runs holds that lock too).
 */
public final class StubServer {

    private static HttpServer http;
    private static volatile Store store;
    private static final Map<String, Route> ROUTES = new HashMap<>();

    static {
        LoginApi.register();
        UserApi.register();
        SeekApi.register();
        SeekConfigApi.register();
        ConfigApi.register();
        UserFollowApi.register();
        GiftApi.register();
        SeekOrderApi.register();
        HomeApi.register();
        ChatApi.register();
        RoomApi.register();
        FansApi.register();
        CallApi.register();
        TripApi.register();
        TrendApi.register();
        ShortVideoApi.register();
        NearbyApi.register();
        LivePartsApi.register();
        MessageApi.register();
        RankApi.register();
        MeApi.register();
        AnchorAuthApi.register();
    }

    private StubServer() {
    }

    /** What an endpoint does with a call: returns the answer (see Reply). */
    interface Endpoint {
        Reply handle(Call call);
    }

    private static final class Route {
        final Endpoint endpoint;
        final boolean open;

        Route(Endpoint endpoint, boolean open) {
            this.endpoint = endpoint;
            this.open = open;
        }
    }

    /** Adds an endpoint that needs a signed-in caller. */
    static void route(String path, Endpoint endpoint) {
        ROUTES.put(path, new Route(endpoint, false));
    }

    /** Adds an endpoint that anyone may call (the login). */
    static void openRoute(String path, Endpoint endpoint) {
        ROUTES.put(path, new Route(endpoint, true));
    }

    /** Starts the server with an empty state, unless it runs already; returns its URL. */
    public static synchronized String start() {
        if (http != null) {
            return url();
        }
        try {
            store = new Store(Catalogue.load());
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("the stand-in backend could not start", e);
        }
        http.createContext("/", StubServer::serve);
        FileApi.register(http);
        MoneyApi.register(http);
        http.start();
        return url();
    }

    /** The server's URL, http://127.0.0.1:port; null while it is stopped. */
    public static synchronized String url() {
        if (http == null) {
            return null;
        }
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Stops the server; its state is dropped. */
    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
            store = null;
        }
    }

    /** The state of the running server, for tests that set what no call of the app can set. */
    public static synchronized Store store() {
        return store;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Route route = ROUTES.get(path);
            if (route == null) {
                send(exchange, 404, Reply.fail(404, "no such endpoint: " + path));
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseForm(readBody(exchange.getRequestBody()), params);
            Store s = store;
            if (s == null) {
                send(exchange, 503, Reply.fail(503, "stopped"));
                return;
            }
            Reply reply;
            synchronized (s) {
                Call call = new Call(s, params);
                if (!route.open && !s.isValidToken(call.lng("_uid_"), params.get("_token_"))) {
                    reply = Reply.fail(Reply.TOKEN_INVALID, "登录已失效，请重新登录");
                } else {
                    try {
                        reply = route.endpoint.handle(call);
                    } catch (NumberFormatException e) {
                        reply = Reply.fail(Reply.FAILED, "参数错误: " + e.getMessage());
                    }
                }
            }
            send(exchange, 200, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, Reply.fail(500, String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, Reply reply) throws IOException {
        byte[] bytes = JSON.toJSONString(reply.toJson()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
