/*
 * Runs each download on a new thread named by the tag and hands every result to the main thread
 * through one shared Handler. Partial data goes to name + ".part", which is deleted on any
 * failure. The file is renamed to its final name only after the stream has been read to its end.
 */
package com.britevan.util.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into dir/name on a background thread and reports on the main thread. The file is
 * written under a temporary name and renamed once it is whole. tag names the kind of download.
 */
public class DownloadUtil {

    private static final DownloadUtil INSTANCE = new DownloadUtil();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static DownloadUtil getInstance() {
        return INSTANCE;
    }

    public interface Callback {
        void onSuccess(File file);

        void onProgress(int progress);

        void onError(Throwable e);
    }

    public void download(String tag, File dir, String name, String url, Callback callback) {
        new Thread(() -> {
            File part = new File(dir, name + ".part");
            HttpURLConnection connection = null;
            try {
                // The result of mkdirs is not checked; a missing folder shows up as a failure to
                // open the .part file.
                dir.mkdirs();
                connection = (HttpURLConnection) new URL(url).openConnection();
                // Any status other than 200 is reported as an error.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode() + " " + url);
                }
                // This is -1 when the server sends no length, and then progress is never reported.
                long total = connection.getContentLengthLong();
                long done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // Percent of bytes so far; for example, 4096 of 16384 gives 25. It is
                            // posted after every chunk, so the same value can repeat.
                            int progress = (int) (done * 100 / total);
                            handler.post(() -> callback.onProgress(progress));
                        }
                    }
                }
                File file = new File(dir, name);
                // A failed rename becomes an error like any other, and the catch removes the .part
                // file.
                if (!part.renameTo(file)) {
                    throw new java.io.IOException("cannot write " + file);
                }
                handler.post(() -> callback.onSuccess(file));
            } catch (Exception e) {
                part.delete();
                handler.post(() -> callback.onError(e));
            } finally {
                if (connection != null) {
                    // Disconnects on success and failure alike.
                    connection.disconnect();
                }
            }
        }, tag).start();
    }
}
