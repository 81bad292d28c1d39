/*
 * Screen where the user appeals an order: they pick one appeal type from a server-loaded list,
 * write a text, and attach up to three images. The image grid's list holds the picked Files plus a
 * trailing null entry that acts as the add cell while fewer than three images are present, and
 * every add or delete path keeps that layout. Submitting first drops the null entry, uploads any
 * images, then sends the appeal with the returned image string. A loading dialog opened on submit
 * is closed on each ending path: upload failure, empty upload result, or the appeal response. On
 * success the screen returns RESULT_OK and finishes.
 */
package com.britevan.seek.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekConfigController;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekPromiseController;
import com.britevan.busseek.modelvo.AppPromiseOrderAppealTypeVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.seek.R;
import com.britevan.seek.adapter.AppealImageAdapter;
import com.britevan.seek.adapter.AppealTypeAdapter;
import com.britevan.seek.databinding.ActivitySeekOrderAppealBinding;
import com.britevan.seek.viewModel.SeekOrderAppealViewModel;
import com.britevan.util.dialog.ActionSheetDialog;
import com.britevan.util.dialog.LoadingDialogUtils;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.view.SpaceItemDecoration;
import com.britevan.videocommon.callback.ImagePickCallback;
import com.britevan.videocommon.picker.MediaPicker;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import lib.base.core.listener.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单申诉
 */
@Route(path = "/KlcSeek/SeekOrderAppealActivity")
public class SeekOrderAppealActivity extends BaseMVVMActivity<ActivitySeekOrderAppealBinding, SeekOrderAppealViewModel> {

    //订单id
    @Autowired(name = "seekOrderId")
    public long seekOrderId;

    /**
     * Holds the appeal types fetched in getClassifyList and tracks the user's choice; its selected
     * id and name are what submitAppeal sends.
     */
    private AppealTypeAdapter refuseAdapter;
    /**
     * Backing list is picked Files with a trailing null as the add cell, so its size ranges from 1
     * (no images) to 3 (three images, no add cell).
     */
    private AppealImageAdapter imageAdapter;
    private Dialog loadingDialog;
    private MediaPicker photoPicker;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_seek_order_appeal;
    }

    @Override
    public void initData() {
        setTitle("");
        loadingDialog = LoadingDialogUtils.createLoadingDialog(this);
        photoPicker = new MediaPicker(this);

        binding.rvRefuse.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        refuseAdapter = new AppealTypeAdapter(this);
        binding.rvRefuse.setAdapter(refuseAdapter);

        binding.rvImages.setLayoutManager(new GridLayoutManager(this,3,RecyclerView.VERTICAL,false));
        imageAdapter = new AppealImageAdapter(this);
        binding.rvImages.setAdapter(imageAdapter);
        binding.rvImages.addItemDecoration(new SpaceItemDecoration(this,0,10.0F,0.0F));

        // Starting with a single null entry makes the grid show only the add cell.
        List<File> comments = new ArrayList<>();
        comments.add(null);
        imageAdapter.setList(comments);

        initListeners();
        getClassifyList();
    }


    // 获取申诉类型数据源
    private void getClassifyList() {
        HttpApiSeekConfigController.getPromiseOrderAppealTypeList(new HttpCallback2<AppPromiseOrderAppealTypeVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppPromiseOrderAppealTypeVO> data) {
                // A code of 1 is treated as success throughout this screen; on any other code or
                // null data the type list stays as it was.
                if (code == 1 && data != null) {
                    refuseAdapter.setList(data);
                }
            }
        });
    }

    private void initListeners() {
        binding.etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only when the text can scroll up or down does the parent stop intercepting
                // touches, so the text scrolls inside the field instead of moving the page; the
                // hold is released on ACTION_UP.
                if (binding.etContent.canScrollVertically(1) || binding.etContent.canScrollVertically(-1)){
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false lets the EditText still handle the touch itself, for cursor
                // placement and focus.
                return false;
            }
        });

        //文字变化监听
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current character count against 200, for example "37/200" after 37
                // characters.
                binding.tvNum.setText(editable.toString().length()+"/200");
            }
        });

        //添加图片
        imageAdapter.setOnItemClickListener(new OnItemClickListener<File>() {
            @Override
            public void onItemClick(int position, File uri) {
                // Only the null add cell opens the picker sheet; taps on existing images do
                // nothing here.
                if (uri == null) {
                    ActionSheetDialog.show(SeekOrderAppealActivity.this, new Integer[]{R.string.common_camera, R.string.common_album}, new ActionSheetDialog.ItemClickListener() {
                        @Override
                        public void onItemClick(String text, int itemId) {
                            if (itemId == R.string.common_camera) {
                                photoPicker.openCamera(false);
                            } else if (itemId == R.string.common_album) {
                                // The count includes the add cell, so the album limit is the
                                // number of free slots: with one image the list is [image, null],
                                // giving 3 - 2 + 1 = 2 more; with none it is [null], giving 3.
                                photoPicker.openAlbum(3 - imageAdapter.getItemCount() + 1);
                            }
                        }
                    });
                }
            }
        });

        imageAdapter.setOnImageDeleteListener(new AppealImageAdapter.OnImageDeleteListener() {
            @Override
            public void onDelete(int position) {
                // A full list of three images has no add cell, so after removing one a null is
                // appended to bring the add cell back; otherwise the add cell is already at the
                // end and only the entry is removed.
                if (imageAdapter.getItemCount() == 3 && imageAdapter.getItem(2) != null) {
                    List<File> comments = imageAdapter.getList();
                    comments.remove(position);
                    comments.add(null);
                    imageAdapter.notifyDataSetChanged();
                }else{
                    imageAdapter.getList().remove(position);
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });

        photoPicker.setImagePickCallback(new ImagePickCallback() {
            @Override
            public void onSuccess(List<File> data) {
                if (data != null && data.size() > 0) {
                    List<File> comments = imageAdapter.getList();
                    // The picker is opened only from the add cell, so the last entry is the null
                    // placeholder; it is dropped before appending the picked files.
                    comments.remove(comments.size() - 1);
                    comments.addAll(data);
                    // The add cell is restored only while there is room: [a, null] plus two picks
                    // becomes [a, b, c] with no placeholder, while [null] plus one pick becomes
                    // [a, null].
                    if (comments.size() < 3) {
                        comments.add(null);
                    }
                    imageAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void beforeCamera() {
            }
        });

        //提交申诉
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores rapid repeat taps so a single appeal is not sent twice.
                if (ClickUtils.isFastClick()){
                    return;
                }

                // A selected id of -1 means no appeal type is chosen, so the submission stops
                // before any dialog or upload.
                if (refuseAdapter.getSelectedId() == -1) {
                    ToastUtils.show("");
                    return;
                }

                if (loadingDialog != null) {
                    loadingDialog.show();
                }

                // Filters out the null add cell so only real image files are uploaded.
                List<File> rightDatas = new ArrayList<>();
                for (File bean : imageAdapter.getList()) {
                    if (bean != null) {
                        rightDatas.add(bean);
                    }
                }
                if (rightDatas.size() > 0) {
                    uploadImages(rightDatas);
                }else {
                    // With no images the appeal is sent straight away with an empty image string.
                    submitAppeal("");
                }
            }
        });
    }

    // 上传图片
    private void uploadImages(List<File> rightDatas) {
        // The callback delivers all uploaded images as a single string, which is passed unchanged
        // to submitAppeal.
        UploadUtil.getInstance().uploadPictures(1, rightDatas, new PictureUploadCallback() {
            @Override
            public void onSuccess(String imageUrls) {
                // An empty result is handled like a failure: the loading dialog is closed and no
                // appeal is sent.
                if (!TextUtils.isEmpty(imageUrls)) {
                    submitAppeal(imageUrls);
                }else {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.show("");
                }
            }
            @Override
            public void onFailure() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtils.show("");
            }
        });
    }

    // 提交申诉信息
    private void submitAppeal(String imgs) {
        // Sends the order id from the Intent, the trimmed appeal text, the uploaded image string,
        // and the chosen type's id and name in a single request.
        HttpApiSeekPromiseController.addUserAppeal(seekOrderId, binding.etContent.getText().toString().trim(), imgs, refuseAdapter.getSelectedId(), refuseAdapter.getSelectedName(), new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                // The dialog is closed before the result is checked, so it disappears on both
                // success and error.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (code == 1) {
                    Intent intent = new Intent();
                    // RESULT_OK with an empty Intent is the only success signal given to the
                    // screen that opened this one.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // On failure the server's message is shown and the screen stays open, so the
                    // user can try again.
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
