package com.zenrelix.storagecloud.upload;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;
import com.zenrelix.storagecloud.upload.base.VideoUploadBean;
import com.zenrelix.storagecloud.upload.base.VideoUploadCallback;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cloudsdk.storage.core.upload.Uploader;
import framework.network.api.http.UserSession;

/**
 * Uploads the app's pictures and videos to the cloud storage of the signed-in user's server, one
 * file after the other on a worker thread, and reports the URLs on the main thread. type is the
 * caller's kind of upload (1 pictures of a screen, 2 trip pictures, 3 trip video, 4 anchor video),
 * which the storage keeps with the file.
 */
public class UploadUtil {

    private static final String TAG = "UploadUtil";
    private static final UploadUtil INSTANCE = new UploadUtil();

    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "upload");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    private UploadUtil() {
    }

    public static UploadUtil getInstance() {
        return INSTANCE;
    }

    public void uploadPicture(int type, File file, PictureUploadCallback callback) {
        uploadPictures(type, file == null ? null : Collections.singletonList(file), callback);
    }

    /**
     * Uploads the files in their order; onSuccess gets their URLs comma-separated. If one of them
     * fails (or there are none), onFailure is called instead.
     */
    public void uploadPictures(int type, List<File> files, PictureUploadCallback callback) {
        if (callback == null) {
            return;
        }
        worker.execute(() -> {
            try {
                if (files == null || files.isEmpty()) {
                    throw new IOException("no pictures to upload");
                }
                Uploader uploader = newUploader();
                StringBuilder urls = new StringBuilder();
                for (File file : files) {
                    if (urls.length() > 0) {
                        urls.append(',');
                    }
                    urls.append(uploader.upload(file, type));
                }
                String result = urls.toString();
                main.post(() -> callback.onSuccess(result));
            } catch (IOException e) {
                Log.i(TAG, "upload failed: " + e);
                main.post(callback::onFailure);
            }
        });
    }

    /** Uploads the bean's video and, when it has one, its cover; the bean then holds their URLs. */
    public void uploadVideo(int type, VideoUploadBean bean, VideoUploadCallback callback) {
        if (callback == null) {
            return;
        }
        worker.execute(() -> {
            try {
                if (bean == null || bean.getVideoFile() == null) {
                    throw new IOException("no video to upload");
                }
                Uploader uploader = newUploader();
                bean.setResultVideoUrl(uploader.upload(bean.getVideoFile(), type));
                if (bean.getImageFile() != null) {
                    bean.setResultImageUrl(uploader.upload(bean.getImageFile(), type));
                }
                main.post(() -> callback.onSuccess(bean));
            } catch (IOException e) {
                Log.i(TAG, "upload failed: " + e);
                main.post(callback::onFailure);
            }
        });
    }

    private static Uploader newUploader() {
        return new Uploader(UserSession.getInstance().getHost(), UserSession.getUid(), UserSession.getToken());
    }
}
