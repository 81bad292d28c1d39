/*
 * Records a video with the system camera app and hands the recording's path to a listener.
 * initCameraRecord must run first, because startRecord launches the camera through the
 * PermissionHelper it creates, and that needs the view's context to be a FragmentActivity. Each
 * startRecord writes to a new timestamped mp4 in the cache's picker folder. The recording flag is
 * set once the camera is launched and cleared when the camera answers either way. Of the
 * listener's callbacks, only onRecordStart and onRecordComplete are called here.
 */
package com.zenrelix.storagecloud.camera;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.britevan.util.permission.common.PermissionHelper;
import com.britevan.util.permission.common.ResultCallback;
import com.britevan.util.utils.ToastUtils;

import java.io.File;

/**
 * The recorder's camera area. The camera is a device, so a recording is made by the system camera
 * (ACTION_VIDEO_CAPTURE, limited to the maximum duration, into the app's cache/picker), which
 * shows its own progress; once it answers, the listener gets the recording's path.
 */
public class TakePictureLayout extends FrameLayout {

    public interface OnTakePictureListener {
        void onActiveRecordComplete(String path);

        void onRecordComplete(String path);

        void onRecordProgress(Long milliSecond);

        void onRecordStart();

        void onFlashing(boolean b);

        void onPhotoPath(String path);
    }

    private PermissionHelper helper;
    private OnTakePictureListener listener;
    private int maxDuration;
    private boolean recording;

    public TakePictureLayout(Context context) {
        super(context);
    }

    public TakePictureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initCameraRecord(Application application) {
        helper = new PermissionHelper((FragmentActivity) getContext());
    }

    /** The longest recording, in milliseconds. */
    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setOnTakePictureListener(OnTakePictureListener listener) {
        this.listener = listener;
    }

    public boolean isRecording() {
        return recording;
    }

    public void startRecord() {
        File dir = new File(getContext().getCacheDir(), "picker");
        dir.mkdirs();
        File file = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        Uri output = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".picker.fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // The camera takes whole seconds, so the milliseconds are truncated: a maxDuration of
        // 15500 gives a 15-second limit, and anything under 1000 gives 0.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, maxDuration / 1000);
        // The camera app writes the recording through the content URI, so it is granted write and
        // read access to it.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            helper.startForResult(intent, new ResultCallback() {
                @Override
                public void onSuccess(Intent data) {
                    recording = false;
                    // An answer of success with an empty or absent file has length 0 and is not
                    // reported.
                    if (file.length() > 0 && listener != null) {
                        listener.onRecordComplete(file.getAbsolutePath());
                    }
                }

                @Override
                public void onFailure() {
                    recording = false;
                    // On cancel or failure the partial recording is removed from the picker
                    // folder.
                    file.delete();
                }
            });
            // Set only after the launch did not throw, so a device without a camera app gets the
            // toast and the flag stays false.
            recording = true;
            if (listener != null) {
                listener.onRecordStart();
            }
        } catch (android.content.ActivityNotFoundException e) {
            ToastUtils.show("无法打开相机");
        }
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void release() {
        // A result arriving after release is not reported, since both callbacks check the listener
        // for null.
        listener = null;
    }
}
