/*
 * Records an anchor verification video, loops it as a preview, uploads the file and then sends the
 * returned URL in an authentication update. initData wires the recorder listener, the player and
 * the buttons. The first tap on the record button starts recording. Once a path is stored in
 * videoPath, the same tap uploads it instead. A successful upload writes the URL into anchorAuth
 * and calls submitAuth. If the server answers with code 1, the updated model goes back to the
 * caller with RESULT_OK and the screen closes. Pausing during a recording throws that take away.
 */
package com.britevan.anchorcenter.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.databinding.ActivityAnchorVideoRecordBinding;
import com.britevan.anchorcenter.viewmodel.AnchorVideoRecordViewModel;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.dialog.LoadingDialogUtils;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.ToastUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.zenrelix.storagecloud.camera.TakePictureLayout;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.VideoUploadBean;
import com.zenrelix.storagecloud.upload.base.VideoUploadCallback;

import java.io.File;

import framework.network.api.http.HttpCallback;

/**
 * 主播视频认证
 */
@Route(path = "/KlcAnchorCenter/AnchorVideoRecordActivity")
public class AnchorVideoRecordActivity extends BaseMVVMActivity<ActivityAnchorVideoRecordBinding, AnchorVideoRecordViewModel> {

    /**
     * The player is created in initVodPlayer and set to null in onDestroy, so every later use
     * checks for null first.
     */
    private TXVodPlayer vodPlayer;
    /**
     * Recording limit in milliseconds, taken from a configured count of seconds; a value of 15
     * gives 15000.
     */
    private int maxDuration;
    /**
     * Null or empty means nothing has been recorded yet, so a tap starts recording. Any other
     * value is a file that a tap will upload.
     */
    private String videoPath;
    @Autowired(name = "AnchorAuthModel")
    public AnchorAuthVO anchorAuth;
    /**
     * A new dialog is made for each upload. It stays open through upload and submit, and is
     * dismissed on upload failure or when the auth response arrives.
     */
    private Dialog loadingDialog;
    /**
     * Set on each progress callback to milliSecond * 100.
     */
    private long recordTime;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_video_record;
    }

    @Override
    public void initData() {
        // Keeps the display on while recording or previewing.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setTitle("视频认证");

        maxDuration = ConfigUtils.getInt(R.integer.AnchorVideoRecordTime) * 1000;

        setupRecorder();
        initVodPlayer();
        setupClickListeners();
    }

    @Override
    protected void onDestroy() {
        if (vodPlayer != null) {
            // Stops the preview before the activity goes away, so the player stops rendering into
            // the view.
            vodPlayer.stopPlay(false);
            vodPlayer = null;
        }
        binding.takePictureLayout.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The preview player is paused only while it is visible.
        if (binding.txVideoView.getVisibility() == View.VISIBLE && vodPlayer != null) {
            vodPlayer.pause();
        }

        // An interrupted recording is not kept: resetRecord clears the path and the UI, so the
        // user has to record again.
        if (binding.takePictureLayout.isRecording()) {
            resetRecord();
        }
        binding.takePictureLayout.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        binding.takePictureLayout.onResume();
        if (binding.txVideoView.getVisibility() == View.VISIBLE && vodPlayer != null) {
            vodPlayer.resume();
        }
    }

    /**
     * 提交数据到后台
     */
    private void submitAuth() {

        // Reached only after a successful upload, so the loading dialog from that upload is still
        // showing here.
        HttpApiAnchorAuthentication.authUpdate(anchorAuth, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone noJsonBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtils.show(msg);
                // Code 1 counts as success. For any other code, msg is shown and the screen stays
                // open with videoPath kept, so the next tap uploads the same file again.
                if (1 == code) {
                    Intent intent = new Intent();
                    intent.putExtra("AnchorModel", anchorAuth);
                    AnchorVideoRecordActivity.this.setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }


    private void setupRecorder() {
        binding.takePictureLayout.initCameraRecord(getApplication());
        binding.takePictureLayout.setMaxDuration(maxDuration);
        binding.takePictureLayout.setOnTakePictureListener(new TakePictureLayout.OnTakePictureListener() {


            @Override
            public void onActiveRecordComplete(String path) {
                // Stores the path without starting the preview, so a later tap uploads it.
                videoPath = path;
            }


            @Override
            public void onRecordComplete(String path) {
                // Switches to preview mode: the progress bar is full, the main button reads as
                // submit, and re-record appears.
                binding.dynamicProgressView.setProgress(100);
                binding.tvTime.setText(getResources().getString(R.string.anchor_video_submit));
                binding.tvReRecord.setVisibility(View.VISIBLE);

                videoPath = path;
                binding.txVideoView.setVisibility(View.VISIBLE);
                vodPlayer.startPlay(path);
            }

            @Override
            public void onRecordProgress(Long milliSecond) {
                // Multiplying as a long before dividing avoids int overflow. With maxDuration
                // 15000 and milliSecond 75, progress is 75*10000/15000 = 50 and the label is
                // "7.5s".
                binding.dynamicProgressView.setProgress((int) (milliSecond * 10000 / maxDuration));
                binding.tvTime.setText(String.format("%.1f", (float) milliSecond / 10) + "s");
                recordTime = milliSecond * 100;
            }

            @Override
            public void onRecordStart() {
                // Shows the recording state; resetRecord restores the idle background and white
                // text.
                binding.viewStartRecord.setBackgroundResource(R.drawable.bg_dynamic_make_ing);
                binding.tvTime.setTextColor(Color.parseColor("#FF5EC6"));
            }

            @Override
            public void onFlashing(boolean b) {

            }


            @Override
            public void onPhotoPath(String path) {

            }
        });
    }

    private void setupClickListeners() {
        binding.viewStartRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so that recording or upload is not started twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(videoPath)) {
                    binding.takePictureLayout.startRecord();
                } else {
                    uploadRecordedVideo();
                }
            }
        });

        binding.tvReRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                resetRecord();
            }
        });
    }

    private void initVodPlayer() {
        // The player loops the recorded file as a full-screen preview until it is stopped by a
        // reset or by destroy.
        vodPlayer = new TXVodPlayer(this);
        vodPlayer.setPlayerView(binding.txVideoView);
        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        vodPlayer.setLoop(true); // 设置是否循环播放
        vodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {

            }
        });
    }

    private void resetRecord() {
        // An empty path makes the next tap on the record button start a fresh recording instead of
        // an upload.
        videoPath = "";
        binding.viewStartRecord.setBackgroundResource(R.drawable.bg_button_confirm_oval);
        binding.tvTime.setTextColor(Color.parseColor("#FFFFFF"));
        binding.tvTime.setText(getResources().getString(R.string.anchor_video_start));

        binding.dynamicProgressView.setProgress(0);
        binding.tvReRecord.setVisibility(View.GONE);
        binding.txVideoView.setVisibility(View.GONE);
        // The null check is there because the player is set to null in onDestroy.
        if (vodPlayer != null) {
            vodPlayer.stopPlay(false);
        }
    }


    private void uploadRecordedVideo() {

        // The dialog is kept in a field so that both the upload callback and the submit callback
        // can dismiss it.
        loadingDialog = LoadingDialogUtils.createLoadingDialog(mContext);
        loadingDialog.show();

        VideoUploadBean bean = new VideoUploadBean(new File(videoPath), null);

        UploadUtil.getInstance().uploadVideo(4, bean, new VideoUploadCallback() {
            @Override
            public void onFailure() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtils.show("上传视频失败,请稍后重试");
            }

            @Override
            public void onSuccess(VideoUploadBean bean) {

                // The URL is written into the model before submitting, so the model returned to
                // the caller carries it.
                anchorAuth.videoAuth = bean.getResultVideoUrl();
                submitAuth();

            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
