package com.britevan.videocommon.callback;

import java.io.File;
import java.util.List;

/**
 * What MediaPicker hands back: the pictures taken or picked, as files of the app's own.
 */
public interface ImagePickCallback {

    /** The pictures, in the order they were picked; called on the main thread. */
    void onSuccess(List<File> files);

    /** Called just before the camera is opened. */
    void beforeCamera();
}
