package com.britevan.videocommon.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.util.permission.common.PermissionHelper;
import com.britevan.util.permission.common.ResultCallback;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ToastUtils;
import com.britevan.videocommon.R;
import com.britevan.videocommon.bean.PictureChooseBean;
import com.britevan.videocommon.callback.ImagePickCallback;
import com.britevan.videocommon.picker.MediaPicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The recorder: takes a picture (MediaPicker's camera) or records a video (the system camera's
 * ACTION_VIDEO_CAPTURE, into cache/picker) and hands it on as pictureList (PictureChooseBean) or
 * videoPath with videoDuration and videoTimeLong (seconds). Mode 1 offers the picture only.
 * Opened from the trip tab (request 1007, whose host reads no result) it opens the trip publish
 * screen with them; otherwise it returns them as its result.
 */
public class VideoRecordActivity extends BaseActivity {

    private static final int REQUEST_TRIP = 1007;

    private int requestCode;
    private MediaPicker picker;
    private PermissionHelper helper;

    /**
     * Opens the recorder for a result under requestCode. mode 1 takes pictures only, any other
     * mode pictures or a video; the flags and the count before max are the callers' settings of
     * the recorder, which this one has no use for; max is how many pictures may be taken (one
     * each time here).
     */
    public static void start(Activity activity, int requestCode, int mode, boolean flag1, boolean flag2, int count, int max) {
        Intent intent = new Intent(activity, VideoRecordActivity.class);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("mode", mode);
        intent.putExtra("max", max);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_record;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCode = getIntent().getIntExtra("requestCode", 0);
        picker = new MediaPicker(this);
        helper = new PermissionHelper(this);
        View btnVideo = findViewById(R.id.btnRecordVideo);
        btnVideo.setVisibility(getIntent().getIntExtra("mode", 0) == 1 ? View.GONE : View.VISIBLE);
        findViewById(R.id.btnTakePicture).setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                takePicture();
            }
        });
        btnVideo.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                recordVideo();
            }
        });
    }

    private void takePicture() {
        picker.setImagePickCallback(new ImagePickCallback() {
            @Override
            public void onSuccess(List<File> files) {
                ArrayList<PictureChooseBean> pictures = new ArrayList<>();
                for (File file : files) {
                    pictures.add(new PictureChooseBean(file.getAbsolutePath()));
                }
                deliverPictures(pictures);
            }

            @Override
            public void beforeCamera() {
            }
        });
        picker.openCamera(false);
    }

    private void recordVideo() {
        File dir = new File(getCacheDir(), "picker");
        dir.mkdirs();
        File file = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        Uri output = FileProvider.getUriForFile(this, getPackageName() + ".picker.fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            helper.startForResult(intent, new ResultCallback() {
                @Override
                public void onSuccess(Intent data) {
                    if (file.length() > 0) {
                        deliverVideo(file.getAbsolutePath());
                    }
                }

                @Override
                public void onFailure() {
                    file.delete();
                }
            });
        } catch (android.content.ActivityNotFoundException e) {
            ToastUtils.show("无法打开相机");
        }
    }

    private void deliverPictures(ArrayList<PictureChooseBean> pictures) {
        if (requestCode == REQUEST_TRIP) {
            ARouter.getInstance().build("/KlcTrip/TripPublishActivity").withObject("pictureList", pictures).navigation();
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("pictureList", pictures));
        }
        finish();
    }

    private void deliverVideo(String path) {
        long seconds = durationOf(path) / 1000;
        if (requestCode == REQUEST_TRIP) {
            ARouter.getInstance().build("/KlcTrip/TripPublishActivity")
                    .withString("videoPath", path)
                    .withLong("videoTimeLong", seconds)
                    .navigation();
        } else {
            setResult(RESULT_OK, new Intent().putExtra("videoPath", path).putExtra("videoDuration", seconds)
                    .putExtra("videoTimeLong", seconds));
        }
        finish();
    }

    /** The video's length in milliseconds; 0 when it cannot be read. */
    private static long durationOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException | RuntimeException ignored) {
            }
        }
    }
}
