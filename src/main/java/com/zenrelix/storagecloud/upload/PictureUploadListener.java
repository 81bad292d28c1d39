/*
 * Receives the key and JSON object from an UploadListener success and starts the upload of a list
 * of picture files through one of three task types. A cloud type of 101 selects a cloud task that
 * needs "yunServerUrl". Otherwise a key starting with "@2" selects a server task, and any other
 * key selects a file-server task that needs the first "rootPath" under "filePath". Empty input,
 * missing fields and JSON errors become runnables posted to the main looper's thread. onFailure
 * always posts PictureUploadFailureRunnable.
 */
package com.zenrelix.storagecloud.upload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cloudsdk.storage.core.upload.UploadListener;
import cloudsdk.storage.core.upload.cloud.CloudEmptyFilesRunnable;
import cloudsdk.storage.core.upload.cloud.CloudPictureMissingUrlRunnable;
import cloudsdk.storage.core.upload.cloud.CloudPictureParseErrorRunnable;
import cloudsdk.storage.core.upload.cloud.CloudPictureTask;
import cloudsdk.storage.core.upload.file.FileEmptyFilesRunnable;
import cloudsdk.storage.core.upload.file.FilePictureMissingRootRunnable;
import cloudsdk.storage.core.upload.file.FilePictureParseErrorRunnable;
import cloudsdk.storage.core.upload.file.FileServerPictureTask;
import cloudsdk.storage.core.upload.server.ServerPictureTask;

import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PictureUploadListener implements UploadListener {

    /**
     * Raw List: the server branch casts its first element to File.
     */
    public final List files;
    public final PictureUploadCallback callback;

    /**
     * Only files and callback are kept.
     */
    public PictureUploadListener(UploadUtil uploadUtil, List files, PictureUploadCallback callback) {
        this.files = files;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String key, JSONObject object) {
        // UploadUtil.iGetUploadConfig must be set before any success arrives, or this call throws.
        if (UploadUtil.iGetUploadConfig.getCloudType() == 101) {
            CloudPictureTask cloudPictureTask = new CloudPictureTask();
            if (callback != null) {
                cloudPictureTask.callback = callback;
                // With a null callback this branch does nothing at all. Null or empty files post
                // CloudEmptyFilesRunnable instead.
                if (files != null && files.size() != 0) {
                    cloudPictureTask.files = files;
                    cloudPictureTask.key = key;
                    try {
                        // getString throws JSONException when the field is absent, which leads to
                        // the parse-error runnable. A present but empty value posts the
                        // missing-URL runnable.
                        if (!TextUtils.isEmpty(cloudPictureTask.serverUrl = object.getString("yunServerUrl"))) {
                            // Only the first file is started here; the whole list is stored on the
                            // task.
                            cloudPictureTask.upload(cloudPictureTask.files.get(0));
                        } else {
                            new Handler(Looper.getMainLooper()).post(new CloudPictureMissingUrlRunnable(cloudPictureTask));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        new Handler(Looper.getMainLooper()).post(new CloudPictureParseErrorRunnable(cloudPictureTask));
                    }
                } else {
                    new Handler(Looper.getMainLooper()).post(new CloudEmptyFilesRunnable(cloudPictureTask));
                }
            }
        } else if (key.startsWith("@2")) {
            ServerPictureTask serverPictureTask = new ServerPictureTask();
            // Unlike the other branches, empty files are reported through the failure runnable, and
            // a null callback ends here silently.
            if (files != null && files.size() != 0 && callback != null) {
                serverPictureTask.files = files;
                serverPictureTask.callback = callback;
                // The first element must be a File, or the cast throws ClassCastException.
                serverPictureTask.uploader.upload((File) files.get(0), serverPictureTask.uploadConfig, serverPictureTask.uploadListener);
            } else if (callback != null) {
                // Empty input reuses the same runnable that onFailure posts.
                new Handler(Looper.getMainLooper()).post(new PictureUploadFailureRunnable(this));
            }
        } else {
            FileServerPictureTask fileServerPictureTask = new FileServerPictureTask();
            if (callback != null) {
                fileServerPictureTask.callback = callback;
                if (files != null && files.size() != 0) {
                    fileServerPictureTask.files = files;
                    fileServerPictureTask.key = key;
                    try {
                        // A missing "filePath" throws and goes to the parse-error runnable. An
                        // empty array leaves rootPath as the task set it, and the emptiness check
                        // below then decides.
                        JSONArray jsonArray = object.getJSONArray("filePath");
                        if (jsonArray.length() > 0) {
                            fileServerPictureTask.rootPath = ((JSONObject) jsonArray.get(0)).getString("rootPath");
                        }
                        if (!TextUtils.isEmpty(fileServerPictureTask.rootPath)) {
                            // Ensures one trailing slash: "/data/img" becomes "/data/img/", while
                            // "/data/img/" is kept as is.
                            if (!fileServerPictureTask.rootPath.endsWith("/")) {
                                fileServerPictureTask.rootPath = fileServerPictureTask.rootPath + "/";
                            }
                            fileServerPictureTask.upload(fileServerPictureTask.files.get(0), fileServerPictureTask.uploadListener);
                        } else {
                            new Handler(Looper.getMainLooper()).post(new FilePictureMissingRootRunnable(fileServerPictureTask));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        new Handler(Looper.getMainLooper()).post(new FilePictureParseErrorRunnable(fileServerPictureTask));
                    }
                } else {
                    new Handler(Looper.getMainLooper()).post(new FileEmptyFilesRunnable(fileServerPictureTask));
                }
            }
        }
    }

    @Override
    public void onFailure() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Posted whether or not a callback was given.
        handler.post(new PictureUploadFailureRunnable(this));
    }
}
