// Stands in for the cloud storage SDK (cloudsdk.storage.*), which can't be had. It sends a file to
// the stand-in backend (stubs/server, FileApi: POST /api/file/upload), which stores it and serves
// it back under the URL it answers.
package cloudsdk.storage.core.upload;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Uploads files to the storage of one server for one signed-in user. upload blocks: call it off
 * the main thread.
 */
public final class Uploader {

    private static final int TIMEOUT_MS = 30000;

    private final String serverUrl;
    private final long uid;
    private final String token;

    /** serverUrl without a trailing "/"; uid and token are the user's session. */
    public Uploader(String serverUrl, long uid, String token) {
        this.serverUrl = serverUrl;
        this.uid = uid;
        this.token = token;
    }

    /**
     * Stores the file under the given type (the app's kind of upload) and returns the URL it is
     * served under; IOException when the file can't be read or the storage refuses it.
     */
    public String upload(File file, int type) throws IOException {
        String form = "_uid_=" + uid
                + "&_token_=" + encode(token)
                + "&type=" + type
                + "&fileName=" + encode(file.getName())
                + "&data=" + encode(Base64.encodeToString(read(file), Base64.NO_WRAP));
        String answer = post(serverUrl + "/api/file/upload", form);
        try {
            JSONObject json = new JSONObject(answer);
            if (json.optInt("code") != 1) {
                throw new IOException("storage refused " + file.getName() + ": " + json.optString("msg"));
            }
            String url = json.getJSONObject("retObj").getString("url");
            if (url.isEmpty()) {
                throw new IOException("storage answered no URL for " + file.getName());
            }
            return url;
        } catch (JSONException e) {
            throw new IOException("unreadable storage answer: " + answer, e);
        }
    }

    private static byte[] read(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    private static String post(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            byte[] bytes = form.getBytes(StandardCharsets.UTF_8);
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("storage answered HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
