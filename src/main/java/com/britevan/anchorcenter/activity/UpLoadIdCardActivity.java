/*
 * Lets the user pick or shoot a photo for one of three identity-card slots, uploads it, optionally
 * runs it through an image-content check, then writes the resulting URL into authModel and sends
 * the whole model to the server. onCreate wires things in order: views first, then the loading
 * dialog and any images already in the model, then the click and picker listeners. A tap on a slot
 * records which slot is active in uploadType, and the picker callback reads that field later to
 * decide where the URL goes. The loading dialog opened before the upload stays up until a failure
 * path or the final update response closes it, and an accepted update lets the back action return
 * the edited model to the caller.
 */
package com.britevan.anchorcenter.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.anchorcenter.R;
import com.britevan.base.activty.BaseActivity;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.busplugin.httpApi.HttpApiMonitoringController;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.dialog.ActionSheetDialog;
import com.britevan.util.dialog.LoadingDialogUtils;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.ToastUtils;
import com.britevan.videocommon.callback.ImagePickCallback;
import com.britevan.videocommon.picker.MediaPicker;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;
import framework.network.api.http.HttpCallback;
import app.event.ConfigManager;

import java.io.File;
import java.util.List;

/**
 * 上传身份证图片
 */
@Route(path = "/KlcAnchorCenter/UpLoadIdCardActivity")
public class UpLoadIdCardActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Comes from the route extra named "AnchorAuthModel"; initData and every upload path
     * dereference it, so it must be set before onCreate reaches initData.
     */
    @Autowired(name = "AnchorAuthModel")
    public AnchorAuthVO authModel;


    private ImageView frontImageView;
    private ImageView reverseImageView;
    private ImageView handImageView;
    private MediaPicker picker;
    /**
     * Holds "front", "reverse" or "hand" for the last slot tapped; it is read when an upload
     * finishes, not when it starts, so the URL goes to whichever slot was tapped most recently.
     */
    private String uploadType;
    /**
     * Shown when a picked file starts uploading and closed by whichever step ends the chain: an
     * upload failure, an empty URL, a rejected content check, or the update response.
     */
    private Dialog loadingDialog;

    /**
     * Set once the server accepts an update with code 1 and never reset, so one accepted slot is
     * enough for onBackPressed to hand the model back.
     */
    private boolean uploadSucceeded;



    /**
     * 上传图片更新用户信息
     */
    private void submitAuth() {
        // Sends the whole authModel, including slots filled by earlier uploads, not just the new
        // image; the response ends the loading chain by closing the dialog and showing the server
        // message whatever the code.
        HttpApiAnchorAuthentication.authUpdate(authModel, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone bean) {
                if (loadingDialog != null) {
                    if(loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                }
                ToastUtils.show(msg);
                // Only code 1 counts as accepted; any other code just shows the message and leaves
                // the back result as it was.
                if (code == 1) {
                    uploadSucceeded = true;
                }
            }
        });
    }

    /**
     * Must run after initView, because it attaches listeners to the three image views; the picker
     * is built here so it exists before any tap can reach showPickerDialog.
     */
    private void setupListeners() {
        findViewById(R.id.ivBack).setOnClickListener(this);
        frontImageView.setOnClickListener(this);
        reverseImageView.setOnClickListener(this);
        handImageView.setOnClickListener(this);

        picker = new MediaPicker(this);
        //获取图片视频的结果
        picker.setImagePickCallback(new ImagePickCallback() {
            @Override
            public void onSuccess(List<File> resultList) {
                // A null or empty result does nothing, and only the first file is uploaded even if
                // several come back.
                if (resultList != null && resultList.size() > 0) {

                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    //上传文件
                    UploadUtil.getInstance().uploadPicture(1, resultList.get(0), new PictureUploadCallback() {
                        @Override
                        public void onFailure() {
                            if (loadingDialog != null) {
                                if(loadingDialog.isShowing()){
                                    loadingDialog.dismiss();
                                }
                            }
                            ToastUtils.show("上传失败");
                        }

                        @Override
                        public void onSuccess(String url) {
                            // An empty URL is handled like a failed upload: the dialog closes, a
                            // toast shows, and the method returns before authModel or
                            // ConfigManager is touched.
                            if (TextUtils.isEmpty(url)) {
                                if (loadingDialog != null) {
                                    if(loadingDialog.isShowing()){
                                        loadingDialog.dismiss();
                                    }
                                }
                                ToastUtils.show("上传失败");
                                return;
                            }
                            // Content checking runs only when the config value "haveMonitoring" is
                            // exactly 1; the default of 0 and any other value take the direct
                            // branch below.
                            int haveMonitoring = ConfigManager.getInstance().get("haveMonitoring", 0);
                            if (haveMonitoring == 1) {
                                //正在请求图片内容接口
                                HttpApiMonitoringController.imageMonitoring(url, 10, -1L, "-1", new HttpCallback<HttpNone>() {
                                    @Override
                                    public void onHttpRet(int code, String msg, HttpNone dto) {
                                        // Only a check result of 1 accepts the image; the URL is
                                        // then stored in ConfigManager under the slot name, for
                                        // example key "front", written to the matching model
                                        // field, shown in that slot's view, and submitted.
                                        if (code == 1) {
                                            //存入用户认证的数据
                                            ConfigManager.getInstance().put(uploadType, url);

                                            if (uploadType.equals("front")) {
                                                //身份照正面
                                                authModel.idCardFrontView = url;
                                                ImageLoader.load(authModel.idCardFrontView, frontImageView);
                                            } else if (uploadType.equals("reverse")) {
                                                //身份照反面
                                                authModel.idCardBackView = url;
                                                ImageLoader.load(authModel.idCardBackView, reverseImageView);
                                            } else if (uploadType.equals("hand")) {
                                                //手持身份证照
                                                authModel.idCardHandView = url;
                                                ImageLoader.load(authModel.idCardHandView, handImageView);
                                            }

                                            submitAuth();
                                        } else {
                                            // On rejection authModel keeps its previous URL for
                                            // the slot and the server message explains why;
                                            // nothing is submitted.
                                            if (loadingDialog != null) {
                                                if(loadingDialog.isShowing()){
                                                    loadingDialog.dismiss();
                                                }
                                            }
                                            ToastUtils.show(msg);
                                        }
                                    }
                                });
                            } else {
                                //没有图片内容检测，直接跳过
                                ConfigManager.getInstance().put(uploadType, url);

                                // Unlike the checked branch, the URL is kept as soon as the upload
                                // succeeds, and the view loads the URL directly rather than
                                // re-reading the model field.
                                if (uploadType.equals("front")) {
                                    //身份照正面
                                    authModel.idCardFrontView = url;
                                    ImageLoader.load(url,frontImageView);
                                } else if (uploadType.equals("reverse")) {
                                    //身份照反面
                                    authModel.idCardBackView = url;
                                    ImageLoader.load(url,reverseImageView);
                                } else if (uploadType.equals("hand")) {
                                    //手持身份证照
                                    authModel.idCardHandView = url;
                                    ImageLoader.load(url,handImageView);
                                }

                                submitAuth();


                            }
                        }
                    });
                }
            }

            @Override
            public void beforeCamera() {

            }
        });
    }

    /**
     * Returns the layout whose ids initView and setupListeners look up.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_idcard_upload;
    }

    private void initView() {
        frontImageView = findViewById(R.id.iv_id_front);
        reverseImageView = findViewById(R.id.iv_id_reverse);
        handImageView = findViewById(R.id.iv_id_hand);
    }

    /**
     * Creates the loading dialog used by every upload, then shows any card images already present
     * in authModel so earlier uploads are visible; a null or empty URL leaves that view as the
     * layout defines it.
     */
    private void initData() {
        setTitle("上传证件照片");
        loadingDialog = LoadingDialogUtils.createLoadingDialog(mContext, R.style.dialog2, com.britevan.util.R.layout.dialog_loading, false, false,"上传中");
        if (!TextUtils.isEmpty(authModel.idCardFrontView)) {
            ImageLoader.load(authModel.idCardFrontView, frontImageView);
        }

        if (!TextUtils.isEmpty(authModel.idCardBackView)) {
            ImageLoader.load(authModel.idCardBackView, reverseImageView);
        }

        if (!TextUtils.isEmpty(authModel.idCardHandView)) {
            ImageLoader.load(authModel.idCardHandView, handImageView);
        }
    }

    /**
     * After an accepted update the edited model goes back to the caller under "AnchorModel" with
     * RESULT_OK before finishing; otherwise the default back behaviour runs and no result is set
     * here.
     */
    @Override
    public void onBackPressed() {
        if (uploadSucceeded) {
            Intent intent = new Intent();
            intent.putExtra("AnchorModel", authModel);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }


    /**
     * The back arrow goes through onBackPressed so it returns the same result as the system back
     * key; each image tap records its slot name before opening the picker.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (v.getId() == R.id.iv_id_front) {
            uploadType = "front";
            showPickerDialog();
        } else if (v.getId() == R.id.iv_id_reverse) {
            uploadType = "reverse";
            showPickerDialog();
        } else if (v.getId() == R.id.iv_id_hand) {
            uploadType = "hand";
            showPickerDialog();
        }
    }

    /**
     * initView must come first, because initData and setupListeners both use the image views it
     * finds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setupListeners();
    }

    private void showPickerDialog() {
        // When the containPhotograph boolean resource is false, only the album entry is offered.
        Integer[] items = ConfigUtils.getBoolean(R.bool.containPhotograph) ? new Integer[]{R.string.common_camera, R.string.common_album} : new Integer[]{R.string.common_album};
        ActionSheetDialog.show(mContext, items, new ActionSheetDialog.ItemClickListener() {
            @Override
            public void onItemClick(String text, int position) {
                // The listener's position is matched against the string resource ids placed in
                // items, not against 0 or 1; both picker calls get the same false flag.
                if(position == R.string.common_camera){
                    picker.openCamera(false);
                }else if(position == R.string.common_album){
                    picker.openAlbum(false);
                }

            }
        });
    }
}
