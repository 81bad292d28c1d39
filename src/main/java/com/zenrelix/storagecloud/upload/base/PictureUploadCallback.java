package com.zenrelix.storagecloud.upload.base;

/**
 * The end of a picture upload (UploadUtil), on the main thread.
 */
public interface PictureUploadCallback {

    /** The URLs of the uploaded pictures, comma-separated in the order of the files. */
    void onSuccess(String urls);

    void onFailure();
}
