/*
 * Lets the user report a post: it loads the report reasons from the server, collects an optional
 * description and up to three pictures, and sends them with the post id received as trendId. The
 * picture grid's list keeps a trailing null as the "add" slot while fewer than three pictures are
 * chosen. The click, delete and picker callbacks all edit that one list in place. Submitting
 * requires a chosen reason and uploads any pictures first. Only then does it call Submit, with the
 * returned url string or with an empty string when there are none. A result code of 1 swaps the
 * form for the success layout.
 */
package com.britevan.trend.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.britevan.busdynamiccircle.modelvo.DynamicAppealTypeVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.seek.adapter.AppealImageAdapter;
import com.britevan.trend.R;
import com.britevan.trend.adapter.TrendReportAdapter;
import com.britevan.trend.databinding.ActivityTrendReportBinding;
import com.britevan.trend.viewModel.TrendReportViewModel;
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
 * 动态举报
 */
@Route(path = "/KlcTrend/TrendReportActivity")
public class TrendReportActivity extends BaseMVVMActivity<ActivityTrendReportBinding, TrendReportViewModel> {

    /**
     * Filled from the "trendId" route extra and sent as the id of the reported post.
     */
    @Autowired(name = "trendId")
    public long trendId;

    private TrendReportAdapter reportTypeAdapter;
    private AppealImageAdapter imageAdapter;
    private MediaPicker imagePicker;
    /**
     * -1 means no reason has been picked yet, and the submit handler refuses to continue while it
     * stays -1.
     */
    private long selectedTypeId = -1;
    /**
     * Sent alongside selectedTypeId, so both come from the same clicked reason.
     */
    private String selectedTypeName;
    /**
     * Shown when a submit starts and dismissed on an upload failure or when the report request
     * returns.
     */
    private Dialog loadingDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_trend_report;
    }

    @Override
    public void initData() {
        setTitle("举报");
        loadingDialog = LoadingDialogUtils.createLoadingDialog(mContext);
        imagePicker = new MediaPicker(this);
        binding.rvReport.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        reportTypeAdapter = new TrendReportAdapter(mContext);
        binding.rvReport.setAdapter(reportTypeAdapter);

        // Three columns match the three-picture limit, so a full selection fills exactly one row.
        binding.rvImages.setLayoutManager(new GridLayoutManager(mContext, 3,GridLayoutManager.VERTICAL, false));
        imageAdapter = new AppealImageAdapter(mContext);
        binding.rvImages.setAdapter(imageAdapter);
        SpaceItemDecoration decoration = new SpaceItemDecoration(mContext, 0, 10.0F, 0.0F);
        binding.rvImages.addItemDecoration(decoration);

        // The grid starts with a single null entry, which the adapter shows as the add slot, so a
        // fresh form offers only "add picture".
        List<File> list = new ArrayList<>();
        list.add(null);
        imageAdapter.setList(list);

        initListeners();
        // Reasons arrive asynchronously, and until then the reason list is empty and
        // selectedTypeId stays -1.
        getClassifyList();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    private void getClassifyList() {
        HttpApiDynamicController.getDynamicAppealTypeList(new HttpCallback2<DynamicAppealTypeVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<DynamicAppealTypeVO> list) {
                // Only result code 1 with a non-null list replaces the reasons; any other reply
                // leaves the list as it was without telling the user.
                if (code == 1 && null != list) {
                    reportTypeAdapter.setList(list);
                }
            }
        });
    }


    private void initListeners() {
        //问题描述输入框
        binding.etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the description box has content to scroll in either direction, the parent
                // is told not to intercept, so dragging scrolls the text; ACTION_UP hands control
                // back. Returning false lets the EditText still handle the touch.
                if (binding.etContent.canScrollVertically(1) || binding.etContent.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 200, e.g. 37 characters gives "37/200"; this only
                // updates the counter.
                binding.tvNum.setText(s.toString().length() + "/200");
            }
        });
        //举报类型选择
        reportTypeAdapter.setOnItemClickListener(new OnItemClickListener<DynamicAppealTypeVO>() {
            @Override
            public void onItemClick(int position, DynamicAppealTypeVO item) {
                // A later click overwrites the earlier choice; nothing else is stored.
                selectedTypeId = item.id;
                selectedTypeName = item.appealTypeName;
            }
        });
        //选择图片
        imageAdapter.setOnItemClickListener(new OnItemClickListener<File>() {
            @Override
            public void onItemClick(int position, File item) {
                // Only the null add slot opens the camera/album sheet, and taps on chosen pictures
                // do nothing.
                if (item == null){
                    Integer[] indexs = {R.string.common_camera, R.string.common_album};
                    ActionSheetDialog.show(mContext, indexs, new ActionSheetDialog.ItemClickListener() {
                        @Override
                        public void onItemClick(String string, final int index1) {
                            if (index1 == R.string.common_camera) {
                                imagePicker.openCamera(false);
                            } else if (index1 == R.string.common_album) {
                                // The item count includes the add slot, so this gives the pictures
                                // still allowed: [null] gives 3-1+1=3, and [a, null] gives
                                // 3-2+1=2.
                                imagePicker.openAlbum(3 - imageAdapter.getItemCount() + 1);
                            }
                        }
                    });
                }
            }
        });
        //删除图片
        imageAdapter.setOnImageDeleteListener(new AppealImageAdapter.OnImageDeleteListener() {
            @Override
            public void onDelete(int location) {
                // A full grid holds three files and no add slot, so a delete must append a null to
                // bring the slot back, e.g. [a,b,c] deleting position 1 gives [a,c,null].
                // Otherwise the slot is already last and removal alone is enough.
                if (imageAdapter.getItemCount() == 3 && imageAdapter.getItem(2) != null) {
                    //当图片满3张的时候删除，就相当于还有空位可以添加图片，那么在末尾补上一个添加图片位置
                    List<File> list = imageAdapter.getList();
                    list.remove(location);
                    list.add(null);
                    imageAdapter.notifyDataSetChanged();
                } else {
                    imageAdapter.getList().remove(location);
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });
        //图片选择回调
        imagePicker.setImagePickCallback(new ImagePickCallback() {
            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(List<File> files) {
                if(null != files && files.size() > 0){
                    List<File> fileList = imageAdapter.getList();
                    // Drops the trailing add slot before appending the new files, then re-adds it
                    // below three, e.g. [a,null] plus [b] becomes [a,b] and then [a,b,null].
                    fileList.remove(fileList.size() - 1);
                    fileList.addAll(files);
                    //最多3张，如果大于等于3张时，就不必加空位了
                    if (fileList.size() < 3) {
                        fileList.add(null);
                    }
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });

        //提交
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so one report is not sent twice.
                if (ClickUtils.isFastClick()){
                    return;
                }
                if (selectedTypeId == -1){
                    ToastUtils.show("请选择举报原因");
                    return;
                }
                // Shown before uploading so it covers both the upload and the report request.
                if (null != loadingDialog) {
                    loadingDialog.show();
                }
                //上传图片
                List<File> imageList = imageAdapter.getList();
                List<File> uploadList = new ArrayList<>();
                // Skips the null add slot so only real files are uploaded.
                for (File file : imageList) {
                    if (file != null) {
                        uploadList.add(file);
                    }
                }
                if (uploadList.size() > 0) {
                    uploadImages(uploadList);
                }else {
                    Submit("");
                }
            }
        });
    }

    /**
     * 上传图片
     *
     * @param images 上传的图片
     */
    private void uploadImages(List<File> images) {
        UploadUtil.getInstance().uploadPictures(1, images, new PictureUploadCallback() {
            @Override
            public void onFailure() {
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtils.show("图片上传失败");
            }

            @Override
            public void onSuccess(final String urls) {
                // An empty url string is treated like a failed upload, so the report is not sent
                // without its pictures.
                if (TextUtils.isEmpty(urls)) {
                    if (null != loadingDialog && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.show("图片上传失败");
                } else {
                    Submit(urls);
                }
            }
        });
    }

    /**
     * Sends the description, image urls, reason id and name, and trendId. The dialog is dismissed
     * whatever the result.
     */
    private void Submit(String images){
        HttpApiDynamicController.addDynamicAppeal(binding.etContent.getText().toString(), images, selectedTypeId, selectedTypeName, trendId, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone httpNone) {
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Code 1 means success; any other code shows the server message and keeps the form
                // so the user can retry.
                if (code == 1){
                    findViewById(R.id.layoutContent).setVisibility(View.GONE);
                    findViewById(R.id.layoutSuccess).setVisibility(View.VISIBLE);
                }else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

}
