package framework.network.api.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * One request to the server, built by UserSession.newRequest: params adds form fields, execute
 * POSTs them (application/x-www-form-urlencoded, UTF-8) on a worker thread, has the converter read
 * the JSON answer and calls the app's callback on the main thread.
 */
public class HttpRequest {

    /** The server could not be reached, or answered with an HTTP error. */
    public static final int CODE_TRANSPORT_FAILED = 44001;
    /** The answer was not JSON of the expected form. */
    public static final int CODE_PARSE_FAILED = 44002;
    /** The server refused the session's token; the session is then cleared. */
    public static final int CODE_TOKEN_INVALID = 44003;

    private static final String TAG = "HttpRequest";
    private static final int CONNECT_TIMEOUT_MS = 10000;
    private static final int READ_TIMEOUT_MS = 20000;

    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "http-request");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final String url;
    private final StringBuilder form = new StringBuilder();

    HttpRequest(String url) {
        this.url = url;
    }

    /** Adds a form field; the value is sent as its text (String.valueOf). A null value is left out. */
    public HttpRequest params(String key, Object value) {
        if (key == null || value == null) {
            return this;
        }
        if (form.length() > 0) {
            form.append('&');
        }
        form.append(encode(key)).append('=').append(encode(String.valueOf(value)));
        return this;
    }

    /** Sends the request; the converter's callback is called once, on the main thread. */
    public void execute(final HttpConverter converter) {
        final String body = form.toString();
        WORKERS.execute(new Runnable() {
            @Override
            public void run() {
                String answer = null;
                try {
                    answer = post(url, body);
                } catch (IOException e) {
                    Log.i(TAG, "HttpOnError " + url + ": " + e);
                    converter.fail(CODE_TRANSPORT_FAILED, "网络连接失败");
                }
                if (answer != null) {
                    try {
                        converter.parse(answer);
                    } catch (RuntimeException e) {
                        Log.i(TAG, "HttpOnError " + url + ": " + e);
                        converter.fail(CODE_PARSE_FAILED, "数据解析失败");
                    }
                }
                if (converter.code == CODE_TOKEN_INVALID) {
                    UserSession.logout();
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        converter.deliver();
                    }
                });
            }
        });
    }

    private static String post(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            connection.setFixedLengthStreamingMode(bytes.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
