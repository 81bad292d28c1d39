/*
 * Collects three ID photos (front, reverse and hand-held) and submits their URLs as a consultant
 * application. Tapping a photo records its side in pictureSide and opens a camera/album chooser.
 * The picker callback uploads the first chosen file, optionally runs image monitoring, then stores
 * the URL in the field for the recorded side and displays it. The three fields can start with
 * values from intent extras, and submit requires all three to be non-empty. The loading dialog is
 * shown when an upload starts and dismissed on each success and failure path.
 */
package com.britevan.seek.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busplugin.httpApi.HttpApiMonitoringController;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.britevan.libbas.model.HttpNone;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ActivitySeekAuthBinding;
import com.britevan.seek.viewModel.SeekAuthViewModel;
import com.britevan.util.dialog.ActionSheetDialog;
import com.britevan.util.dialog.LoadingDialogUtils;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.ToastUtils;
import com.britevan.videocommon.callback.ImagePickCallback;
import com.britevan.videocommon.picker.MediaPicker;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

import app.event.ConfigManager;
import framework.network.api.http.HttpCallback;

import java.io.File;
import java.util.List;

/**
 * 申请成为顾问页面
 */
@Route(path = "/KlcSeek/SeekAuthActivity")
public class SeekAuthActivity extends BaseMVVMActivity<ActivitySeekAuthBinding, SeekAuthViewModel> implements View.OnClickListener {

    /**
     * Public so the generated injector can assign it directly. It starts as the extra's value and
     * is replaced by each successful upload's URL.
     */
    @Autowired(name = "seekPictureFront")
    public String frontPicture;

    @Autowired(name = "seekPictureReverse")
    public String reversePicture;

    @Autowired(name = "seekPictureHand")
    public String handPicture;

    /**
     * Created in initListeners, and showPictureChooser relies on it already existing.
     */
    private MediaPicker uploader;
    /**
     * Set in onClick just before the chooser opens and read only when an upload finishes. The URL
     * therefore goes to the side last tapped at that moment.
     */
    private String pictureSide;
    private Dialog loadingDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_seek_auth;
    }

    @Override
    public void initData() {
        setTitle("申请顾问");

        // Created once and reused for every upload.
        loadingDialog = LoadingDialogUtils.createLoadingDialog(mContext, R.style.dialog2, com.britevan.util.R.layout.dialog_loading, false, false, "上传中");

        // Each image is loaded only when its extra held a non-empty value. Otherwise the view
        // keeps its layout default.
        if (!TextUtils.isEmpty(frontPicture)) {
            ImageLoader.load(frontPicture, binding.ivFront);
        }
        if (!TextUtils.isEmpty(reversePicture)) {
            ImageLoader.load(reversePicture, binding.ivReverse);
        }
        if (!TextUtils.isEmpty(handPicture)) {
            ImageLoader.load(handPicture, binding.ivHand);
        }

        initListeners();
    }

    private void initListeners() {

        binding.ivFront.setOnClickListener(this);
        binding.ivReverse.setOnClickListener(this);
        binding.ivHand.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

        uploader = new MediaPicker(this);
        uploader.setImagePickCallback(new ImagePickCallback() {
            @Override
            public void beforeCamera() {
            }

            @Override
            public void onSuccess(List<File> fileList) {
                // Only the first picked file is uploaded. A null or empty list does nothing and
                // shows no dialog.
                if (fileList != null && fileList.size() > 0) {

                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }

                    UploadUtil.getInstance().uploadPicture(1, fileList.get(0), new PictureUploadCallback() {
                        @Override
                        public void onFailure() {
                            // Checking isShowing avoids dismissing a dialog that is not on screen.
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            ToastUtils.show("上传失败");
                        }

                        @Override
                        public void onSuccess(String url) {
                            if (!TextUtils.isEmpty(url)) {

                                //已开启监控
                                if ((int) ConfigManager.getInstance().get("haveMonitoring", 0) == 1) {
                                    //图片监控
                                    HttpApiMonitoringController.imageMonitoring(url, 10, -1L, "-1", new HttpCallback<HttpNone>() {
                                        @Override
                                        public void onHttpRet(int retCode, String retMsg, HttpNone data) {
                                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                                loadingDialog.dismiss();
                                            }
                                            // The URL is kept only when monitoring returns code 1.
                                            // Otherwise the server message is shown and the side
                                            // keeps its previous picture.
                                            if (retCode == 1) {
                                                if (pictureSide.equals("front")) {
                                                    frontPicture = url;
                                                    ImageLoader.load(frontPicture, binding.ivFront);
                                                } else if (pictureSide.equals("reverse")) {
                                                    reversePicture = url;
                                                    ImageLoader.load(reversePicture, binding.ivReverse);
                                                } else if (pictureSide.equals("hand")) {
                                                    handPicture = url;
                                                    ImageLoader.load(handPicture, binding.ivHand);
                                                }
                                            } else {
                                                ToastUtils.show(retMsg);
                                            }
                                        }
                                    });
                                } else {

                                    // Without monitoring, the dialog closes and the URL is applied
                                    // as soon as the upload succeeds.
                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }

                                    if (pictureSide.equals("front")) {
                                        frontPicture = url;
                                        ImageLoader.load(frontPicture, binding.ivFront);
                                    } else if (pictureSide.equals("reverse")) {
                                        reversePicture = url;
                                        ImageLoader.load(reversePicture, binding.ivReverse);
                                    } else if (pictureSide.equals("hand")) {
                                        handPicture = url;
                                        ImageLoader.load(handPicture, binding.ivHand);
                                    }
                                }
                            } else {
                                // An empty URL from a reported success is treated the same as a
                                // failed upload.
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                ToastUtils.show("上传失败");
                            }
                        }
                    });
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Ignores rapid repeat taps on any of the four views.
        if (ClickUtils.isFastClick()) {
            return;
        }

        if (v.getId() == R.id.ivFront) {

            pictureSide = "front";
            showPictureChooser();

        } else if (v.getId() == R.id.ivReverse) {

            pictureSide = "reverse";
            showPictureChooser();

        } else if (v.getId() == R.id.ivHand) {

            pictureSide = "hand";
            showPictureChooser();

        } else if (v.getId() == R.id.tvSubmit) {

            submitAuth();
        }
    }

    private void submitAuth() {
        // All three URLs must be non-empty. For example, with front and hand uploaded but reverse
        // still empty, only the toast appears and no request is sent.
        if (TextUtils.isEmpty(frontPicture) || TextUtils.isEmpty(reversePicture) || TextUtils.isEmpty(handPicture)) {
            ToastUtils.show("请上传完整信息");
            return;
        }

        // 参数顺序：反面、正面、手持
        HttpApiSeekController.addSeekConsultant(reversePicture, frontPicture, handPicture, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, HttpNone data) {
                // A return code of 1 closes the screen. The server's message is shown in both
                // cases.
                if (retCode == 1) {

                    finish();
                }
                ToastUtils.show(retMsg);
            }
        });
    }

    private void showPictureChooser() {
        Integer[] obtainList;
        // The camera entry is offered only when the containPhotograph boolean resource is true.
        // Otherwise the sheet lists only the album.
        if (ConfigUtils.getBoolean(R.bool.containPhotograph) == true) {
            obtainList = new Integer[]{R.string.common_camera, R.string.common_album};
        } else {
            obtainList = new Integer[]{R.string.common_album};
        }
        ActionSheetDialog.show(mContext, obtainList, new ActionSheetDialog.ItemClickListener() {
            @Override
            public void onItemClick(String title, int itemId) {
                // The string resource ids double as item ids, so the tapped entry is matched
                // against the same ids put into obtainList.
                if (itemId == R.string.common_camera) {
                    uploader.openCamera(false);
                } else if (itemId == R.string.common_album) {
                    uploader.openAlbum(false);
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
