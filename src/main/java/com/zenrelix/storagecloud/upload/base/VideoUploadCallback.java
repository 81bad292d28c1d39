package com.zenrelix.storagecloud.upload.base;

/**
 * The end of a video upload (UploadUtil), on the main thread.
 */
public interface VideoUploadCallback {

    /** The bean that was uploaded, now holding the URLs of its video and cover. */
    void onSuccess(VideoUploadBean bean);

    void onFailure();
}
