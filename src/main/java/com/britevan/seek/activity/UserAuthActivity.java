/*
 * A real-name verification screen that collects three ID images: the front, the reverse and a
 * hand-held photo. Tapping an image records which side is being replaced in currentSide, then
 * opens an action sheet that leads to the camera or the album. The picker callback uploads the
 * first chosen file. If the "haveMonitoring" config is 1, the returned URL is sent for an image
 * check before it is kept; otherwise it is kept at once. It is then stored in the field that
 * matches currentSide and shown. The submit button sends all three URLs and closes the screen once
 * the server accepts them.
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
import com.britevan.seek.databinding.ActivityUserAuthBinding;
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
 * 实名认证
 */
@Route(path = "/KlcSeek/UserAuthActivity")
public class UserAuthActivity extends BaseMVVMActivity<ActivityUserAuthBinding, SeekAuthViewModel> implements View.OnClickListener {
    /**
     * These start from the intent extras and are replaced after each accepted upload; submitAuth
     * refuses to send while any of them is null or empty.
     */
    @Autowired(name = "seekPictureFront")
    public String frontPicture;
    @Autowired(name = "seekPictureReverse")
    public String reversePicture;
    @Autowired(name = "seekPictureHand")
    public String handPicture;

    /**
     * Created in initListeners, so showPickerDialog works only after initData has run.
     */
    private MediaPicker photoPicker;
    /**
     * Shown when an upload starts and dismissed on every result path: a failed upload, an empty
     * URL, a monitoring reply, or a direct store.
     */
    private Dialog loadingDialog;
    /**
     * Holds "front", "reverse" or "hand". It is read when the upload result arrives, not when
     * picking starts, so it names whichever image was tapped last.
     */
    private String currentSide;//身份证的哪一面
    
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_auth;
    }

    @Override
    public void initData() {
        setTitle("实名认证");

        // Built before initListeners registers the callbacks, so the upload handlers normally find
        // it non-null.
        loadingDialog = LoadingDialogUtils.createLoadingDialog(mContext, R.style.dialog2, com.britevan.util.R.layout.dialog_loading, false, false, "上传中");
        // A null or empty preset leaves the layout's own image in place.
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

        //初始化上传选择
        photoPicker = new MediaPicker(this);
        photoPicker.setImagePickCallback(new ImagePickCallback() {// 监听图片选择
            @Override
            public void onSuccess(List<File> filePathList) {
                // A null or empty selection returns before the dialog is shown, so nothing needs
                // dismissing.
                if (filePathList == null || filePathList.size() <= 0) {
                    return;
                }
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                // Only the first selected file is uploaded; any further files are ignored.
                UploadUtil.getInstance().uploadPicture(1, filePathList.get(0), new PictureUploadCallback() {
                    @Override
                    public void onSuccess(String url) {
                        // An empty URL is handled like a failed upload in the else branch below.
                        if (!TextUtils.isEmpty(url)) {
                            //此处需调用审核接口
                            if ((int) ConfigManager.getInstance().get("haveMonitoring", 0) == 1) {
                                HttpApiMonitoringController.imageMonitoring(url, 10, -1, "-1", new HttpCallback<HttpNone>() {
                                    @Override
                                    public void onHttpRet(int code, String msg, HttpNone info) {
                                        // The dialog closes before the code is checked, so it goes
                                        // away whether the image passes or is rejected.
                                        if (loadingDialog != null && loadingDialog.isShowing()) {
                                            loadingDialog.dismiss();
                                        }
                                        // Code 1 accepts the image: the assignment inside the load
                                        // call stores the URL and displays it in one step. Any
                                        // other code shows the server's message and keeps the
                                        // previous picture.
                                        if (code == 1) {
                                            if (currentSide.equals("front")) {
                                                ImageLoader.load(frontPicture = url, binding.ivFront);
                                            } else if (currentSide.equals("reverse")) {
                                                ImageLoader.load(reversePicture = url, binding.ivReverse);
                                            } else if (currentSide.equals("hand")) {
                                                ImageLoader.load(handPicture = url, binding.ivHand);
                                            }
                                        } else {
                                            ToastUtils.show(msg);
                                        }
                                    }
                                });
                            } else {
                                // Without monitoring, the URL is stored and shown as soon as the
                                // upload returns.
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                if (currentSide.equals("front")) {
                                    frontPicture = url;
                                    ImageLoader.load(frontPicture, binding.ivFront);
                                } else if (currentSide.equals("reverse")) {
                                    reversePicture = url;
                                    ImageLoader.load(reversePicture, binding.ivReverse);
                                } else if (currentSide.equals("hand")) {
                                    handPicture = url;
                                    ImageLoader.load(handPicture, binding.ivHand);
                                }
                            }
                        } else {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            ToastUtils.show("上传失败");
                        }
                    }

                    @Override
                    public void onFailure() {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ToastUtils.show("上传失败");
                    }
                });
            }

            @Override
            public void beforeCamera() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped, so the picker or the submit request is not started
        // twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivFront) {
            currentSide = "front";
            showPickerDialog();
        } else if (v.getId() == R.id.ivReverse) {
            currentSide = "reverse";
            showPickerDialog();
        } else if (v.getId() == R.id.ivHand) {
            currentSide = "hand";
            showPickerDialog();
        }else if (v.getId() == R.id.tvSubmit) {
            submitAuth();
        }
    }

    /*
     * 提交认证
     */
    private void submitAuth() {
        // All three images must be present. For example, with front and reverse uploaded but no
        // hand photo, only the prompt is shown and nothing is sent.
        if (TextUtils.isEmpty(frontPicture) || TextUtils.isEmpty(reversePicture) || TextUtils.isEmpty(handPicture)) {
            ToastUtils.show("请上传完整信息");
            return;
        }
        // The URLs are passed in the order reverse, front, hand. On code 1 the screen finishes;
        // the server message is toasted in every case.
        HttpApiSeekController.adduserConsultant(reversePicture, frontPicture, handPicture, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (code == 1) {
                    finish();
                }
                ToastUtils.show(msg);
            }
        });
    }

    private void showPickerDialog() {
        //是否支持调用相机拍摄
        Integer[] intege = ConfigUtils.getBoolean(R.bool.containPhotograph)
                ? new Integer[]{R.string.common_camera, R.string.common_album}
                : new Integer[]{R.string.common_album};

        ActionSheetDialog.show(mContext, intege, new ActionSheetDialog.ItemClickListener() {
            @Override
            public void onItemClick(String strItem, int index) {
                // index is compared with the string resource ids placed in the array, not with a
                // position in the list.
                if (index == R.string.common_camera) {// 拍摄
                    photoPicker.openCamera(false);
                } else if (index == R.string.common_album) {// 相册
                    photoPicker.openAlbum(false);
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

}
