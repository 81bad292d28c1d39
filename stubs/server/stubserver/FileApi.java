// Stand-in for the app's cloud storage and content check: files uploaded through the storage SDK's
// stand-in (stubs/lib cloudsdk.storage.core.upload.Uploader) and /api/plugin/imageMonitoring.

package stubserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * The storage: POST /api/file/upload (form: type, fileName, data = the file's bytes in Base64)
 * keeps the file and answers retObj {url}; GET /file/NAME serves it back, or the catalogue file of
 * that name (a gift's animation, "files"). The content check
 * (/api/plugin/imageMonitoring) has no reviewers: it passes pictures that this storage holds and
 * refuses any other URL.
 */
final class FileApi {

    private static final String FILES = "/file/";

    /** http://127.0.0.1:port of the running server, the start of every file URL. */
    private static volatile String base;

    private FileApi() {
    }

    /** The storage's state in the Store. */
    public static final class State {
        /** name (as in the URL) -> the file. */
        final Map<String, Stored> files = new HashMap<>();
        long next = 1;
    }

    static final class Stored {
        long owner;
        int type;
        String fileName;
        byte[] data;
    }

    /** Adds the storage's endpoints and its file path to the server (before it starts). */
    static void register(HttpServer http) {
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext(FILES, FileApi::serve);

        StubServer.route("/api/file/upload", call -> {
            byte[] data;
            try {
                data = Base64.getDecoder().decode(call.str("data"));
            } catch (IllegalArgumentException e) {
                return Reply.fail(Reply.FAILED, "文件数据错误");
            }
            if (data.length == 0) {
                return Reply.fail(Reply.FAILED, "文件为空");
            }
            State state = call.store.state(State.class);
            Stored file = new Stored();
            file.owner = call.uid();
            file.type = call.integer("type");
            file.fileName = call.str("fileName");
            file.data = data;
            String name = (state.next++) + extension(file.fileName);
            state.files.put(name, file);
            JSONObject ret = new JSONObject(true);
            ret.put("url", base + FILES + name);
            return Reply.ok(ret);
        });

        // in: imageUrl (one or more, comma-separated), type, roomId, showId. out: HttpNone.
        StubServer.route("/api/plugin/imageMonitoring", call -> {
            State state = call.store.state(State.class);
            String urls = call.str("imageUrl");
            if (urls.isEmpty()) {
                return Reply.fail(Reply.FAILED, "图片地址为空");
            }
            for (String url : urls.split(",")) {
                String prefix = base + FILES;
                if (!url.startsWith(prefix) || !state.files.containsKey(url.substring(prefix.length()))) {
                    return Reply.fail(Reply.FAILED, "图片审核未通过");
                }
            }
            return Reply.ok();
        });
    }

    /** The URL of a catalogue file ("/file/NAME"); other values as they are. */
    static String url(String path) {
        return path != null && path.startsWith(FILES) ? base + path : path;
    }

    /** ".jpg" etc. from the uploaded file's name; "" when it has none. */
    private static String extension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        String extension = dot < 0 ? "" : fileName.substring(dot).toLowerCase();
        return extension.matches("\\.[a-z0-9]{1,5}") ? extension : "";
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().substring(FILES.length());
            Store store = StubServer.store();
            byte[] data = null;
            if (store != null) {
                synchronized (store) {
                    Stored file = store.state(State.class).files.get(name);
                    data = file == null ? null : file.data;
                    for (com.alibaba.fastjson.JSONObject item : store.catalogue.list("files")) {
                        if (data == null && name.equals(item.getString("name"))) {
                            data = Base64.getDecoder().decode(item.getString("data"));
                        }
                    }
                }
            }
            if (data == null || !"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String type = URLConnection.guessContentTypeFromName(name);
            exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            exchange.sendResponseHeaders(200, data.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        } finally {
            exchange.close();
        }
    }
}
