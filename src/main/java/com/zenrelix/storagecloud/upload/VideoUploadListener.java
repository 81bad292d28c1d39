/*
 * Receives the key and JSON object from an UploadListener success and starts the upload of one
 * video bean's file through one of three task types. A cloud type of 101 selects a cloud task that
 * needs "yunServerUrl". Otherwise a key starting with "@2" selects a server task, and any other
 * key selects a file-server task that needs the first "rootPath" under "filePath". A null bean,
 * missing fields and JSON errors become runnables posted to the main looper's thread. onFailure
 * always posts VideoUploadFailureRunnable.
 */
package com.zenrelix.storagecloud.upload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cloudsdk.storage.core.upload.UploadListener;
import cloudsdk.storage.core.upload.cloud.CloudNullBeanRunnable;
import cloudsdk.storage.core.upload.cloud.CloudVideoMissingUrlRunnable;
import cloudsdk.storage.core.upload.cloud.CloudVideoParseErrorRunnable;
import cloudsdk.storage.core.upload.cloud.CloudVideoTask;
import cloudsdk.storage.core.upload.file.FileNullBeanRunnable;
import cloudsdk.storage.core.upload.file.FileVideoMissingRootRunnable;
import cloudsdk.storage.core.upload.file.FileVideoParseErrorRunnable;
import cloudsdk.storage.core.upload.file.FileVideoUploadTask;
import cloudsdk.storage.core.upload.server.ServerVideoTask;

import com.zenrelix.storagecloud.upload.base.VideoUploadBean;
import com.zenrelix.storagecloud.upload.base.VideoUploadCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoUploadListener implements UploadListener {

    public final VideoUploadBean videoBean;
    public final VideoUploadCallback callback;

    /**
     * Only the bean and callback are kept.
     */
    public VideoUploadListener(UploadUtil uploadUtil, VideoUploadBean bean, VideoUploadCallback callback) {
        this.videoBean = bean;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String key, JSONObject object) {
        // UploadUtil.iGetUploadConfig must be set before any success arrives, or this call throws.
        if (UploadUtil.iGetUploadConfig.getCloudType() == 101) {
            CloudVideoTask cloudVideoUploadTask = new CloudVideoTask();
            // With a null callback nothing happens, and not even the null-bean case is reported.
            if (callback != null) {
                cloudVideoUploadTask.callback = callback;
                if (videoBean == null) {
                    new Handler(Looper.getMainLooper()).post(new CloudNullBeanRunnable(cloudVideoUploadTask));
                } else {
                    cloudVideoUploadTask.bean = videoBean;
                    cloudVideoUploadTask.key = key;
                    try {
                        // A missing field throws JSONException and posts the parse-error runnable.
                        // An empty value posts the missing-URL runnable.
                        if (!TextUtils.isEmpty(cloudVideoUploadTask.serverUrl = object.getString("yunServerUrl"))) {
                            // The task uploads the file returned by the bean's getVideoFile.
                            cloudVideoUploadTask.upload(cloudVideoUploadTask.bean.getVideoFile());
                        } else {
                            new Handler(Looper.getMainLooper()).post(new CloudVideoMissingUrlRunnable(cloudVideoUploadTask));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        new Handler(Looper.getMainLooper()).post(new CloudVideoParseErrorRunnable(cloudVideoUploadTask));
                    }
                }
            }
        } else if (key.startsWith("@2")) {
            ServerVideoTask serverVideoUploadTask = new ServerVideoTask();
            // Unlike the picture listener, a null bean or callback here posts nothing, so the
            // caller gets no result.
            if (videoBean != null && callback != null) {
                serverVideoUploadTask.bean = videoBean;
                serverVideoUploadTask.callback = callback;
                serverVideoUploadTask.uploader.upload(videoBean.getVideoFile(), serverVideoUploadTask.uploadConfig, serverVideoUploadTask.uploadListener);
            }
        } else {
            FileVideoUploadTask fileVideoUploadTask = new FileVideoUploadTask();
            if (callback != null) {
                fileVideoUploadTask.callback = callback;
                if (videoBean == null) {
                    new Handler(Looper.getMainLooper()).post(new FileNullBeanRunnable(fileVideoUploadTask));
                } else {
                    fileVideoUploadTask.bean = videoBean;
                    fileVideoUploadTask.key = key;
                    try {
                        // A missing "filePath" throws and goes to the parse-error runnable. An
                        // empty array leaves rootPath as the task set it.
                        JSONArray jsonArray = object.getJSONArray("filePath");
                        if (jsonArray.length() > 0) {
                            fileVideoUploadTask.rootPath = ((JSONObject) jsonArray.get(0)).getString("rootPath");
                        }
                        if (!TextUtils.isEmpty(fileVideoUploadTask.rootPath)) {
                            // Appends a slash only when one is missing: "/v" becomes "/v/", while
                            // "/v/" is unchanged.
                            if (!fileVideoUploadTask.rootPath.endsWith("/")) {
                                fileVideoUploadTask.rootPath = fileVideoUploadTask.rootPath + "/";
                            }
                            fileVideoUploadTask.upload(fileVideoUploadTask.bean.getVideoFile(), fileVideoUploadTask.uploadListener);
                        } else {
                            new Handler(Looper.getMainLooper()).post(new FileVideoMissingRootRunnable(fileVideoUploadTask));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        new Handler(Looper.getMainLooper()).post(new FileVideoParseErrorRunnable(fileVideoUploadTask));
                    }
                }
            }
        }
    }

    @Override
    public void onFailure() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Posted whether or not a callback was given.
        handler.post(new VideoUploadFailureRunnable(this));
    }
}
