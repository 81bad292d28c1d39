/*
 * Shows a report form for one user: the user picks a report type from a server-loaded list, can
 * write up to a 200-character description (as the counter shows), and can attach up to three
 * photos from the camera or the album. onCreate calls initData to build the views, adapters and
 * picker and to start loading the type list, then initListener to wire them together. Submitting
 * checks that a type is chosen, uploads any attached photos, and sends the report with the
 * returned path, or with an empty path when there are no photos. A success response swaps the form
 * for a success layout.
 */
package com.britevan.home.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import lib.base.core.listener.OnItemClickListener;
import com.britevan.buscommon.entity.AppUsersVideoReportClassify;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.seek.adapter.AppealImageAdapter;
import com.britevan.home.R;
import com.britevan.home.adapter.ReportAdapter;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.dialog.ActionSheetDialog;
import com.britevan.util.dialog.LoadingDialogUtils;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.view.SpaceItemDecoration;
import com.britevan.videocommon.callback.ImagePickCallback;
import com.britevan.videocommon.picker.MediaPicker;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/KlcHome/UserReportActivity")
public class ReportActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    /**
     * Lists the report types and tracks which row is selected.
     */
    private ReportAdapter reportAdapter;
    /**
     * Holds the photo slots: the picked files followed by a trailing null entry, which acts as the
     * "add photo" slot while fewer than three files are picked.
     */
    private AppealImageAdapter reportImageAdapter;

    /**
     * 选择照片工具类
     */
    private MediaPicker mImageUtil;

    /**
     * 上传加载
     */
    private Dialog uploadDialog;

    /**
     * Sent as the reported user's id in usersReport; injected from the route's user_id.
     */
    @Autowired(name = "user_id")
    public long UserID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it, so the focused description box stays visible
        // above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // initData must come first, because initListener attaches to the adapters, picker and
        // views that it creates.
        initData();
        initListener();
    }

    /**
     * -1 means no report type has been chosen yet; onClick refuses to submit while it stays -1.
     */
    private long mClassifyId = -1;

    private EditText etContent;
    private TextView tvNum;

    public void initData() {
        setTitle("举报");

        uploadDialog = LoadingDialogUtils.createLoadingDialog(this);

        mImageUtil = new MediaPicker(this);

        etContent = findViewById(R.id.etContent);
        tvNum = findViewById(R.id.tvNum);

        findViewById(R.id.tvSubmit).setOnClickListener(this);

        RecyclerView rvReport = findViewById(R.id.rvReport);
        rvReport.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        reportAdapter = new ReportAdapter(mContext);
        rvReport.setAdapter(reportAdapter);

        RecyclerView rvImages = findViewById(R.id.rvImages);
        rvImages.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));

        reportImageAdapter = new AppealImageAdapter(this);
        rvImages.setAdapter(reportImageAdapter);
        rvImages.addItemDecoration(new SpaceItemDecoration(this, 0, 10, 0));

        List<File> list = new ArrayList<>();
        // Starts the list with only the null "add" slot, so the grid first shows a single add
        // button.
        list.add(null);
        reportImageAdapter.setList(list);

        getClassifyList();
    }

    private void initListener() {
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only when the text overflows its box does it ask the parent not to intercept, so
                // a drag scrolls the text rather than the page; the request is released on
                // ACTION_UP.
                if (etContent.canScrollVertically(1)
                        || etContent.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false lets the EditText still handle the touch itself (cursor,
                // scrolling, focus).
                return false;
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvNum.setText(s.toString().length() + "/200");
            }
        });

        reportAdapter.setReportItmeCallBack(new ReportAdapter.ReportItmeCallBack() {
            @Override
            public void onClick(int position) {
                reportAdapter.setSelectedPosition(position);
                // Stores whatever id the adapter reports for that row; this is the id that Submit
                // sends.
                mClassifyId = reportAdapter.getItemId(position);
            }
        });

        reportImageAdapter.setOnItemClickListener(new OnItemClickListener<File>() {
            @Override
            public void onItemClick(int position, final File data) {
                // Only the null "add" slot opens the camera/album choice; tapping a picked photo
                // does nothing here.
                if (data == null) {
                    ActionSheetDialog.show(ReportActivity.this, new Integer[]{R.string.camera, R.string.alumb}, new ActionSheetDialog.ItemClickListener() {
                        @Override
                        public void onItemClick(String str, int stringId) {
                            if (stringId == R.string.camera) {
                                mImageUtil.openCamera(false);
                            } else if (stringId == R.string.alumb) {
                                // 在这个地方需要去判断能选几张  最多选择三张图
                                mImageUtil.openAlbum(3 - reportImageAdapter.getItemCount() + 1);
                            }
                        }
                    });
                }
            }
        });

        reportImageAdapter.setOnImageDeleteListener(new AppealImageAdapter.OnImageDeleteListener() {
            @Override
            public void onDelete(int position) {
                // When all three slots hold files there is no add slot, so one is appended after
                // the removal: [a, b, c] deleting 1 gives [a, c, null]. Otherwise the add slot is
                // already present: [a, b, null] deleting 0 gives [b, null].
                if (reportImageAdapter.getItemCount() == 3 && reportImageAdapter.getItem(2) != null) {
                    List<File> list = reportImageAdapter.getList();
                    list.remove(position);
                    list.add(null);
                    reportImageAdapter.notifyDataSetChanged();
                } else {
                    reportImageAdapter.getList().remove(position);
                    reportImageAdapter.notifyDataSetChanged();
                }
            }
        });

        mImageUtil.setImagePickCallback(new ImagePickCallback() {
            @Override
            public void beforeCamera() {
            }

            @Override
            public void onSuccess(List<File> list) {
                if (list != null && list.size() > 0) {
                    List<File> files = reportImageAdapter.getList();
                    // 删除最后一个
                    files.remove(files.size() - 1);
                    files.addAll(list);
                    if (files.size() < 3) {
                        files.add(null);
                    }
                    reportImageAdapter.notifyDataSetChanged();
                }
            }

        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Ignores repeated taps in quick succession, so one tap cannot send two reports.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tvSubmit) {
            // 上传图片之后再提交
            if (mClassifyId == -1) {
                ToastUtils.show("请选择举报类型");
                return;
            }
            if (uploadDialog != null) {
                uploadDialog.show();
            }
            // Strips the null "add" slot so that only real files are uploaded.
            List<File> files = new ArrayList<>();
            for (File file : reportImageAdapter.getList()) {
                if (file != null) {
                    files.add(file);
                }
            }
            if (files.size() > 0) {
                uploadImages(files);
            }else {
                // With no photos, the upload step is skipped and the report is sent with an empty
                // image path.
                Submit("");
            }
        }
    }

    private void getClassifyList() {
        HttpApiAppUser.getUsersReportClassifyList(new HttpCallback2<AppUsersVideoReportClassify>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppUsersVideoReportClassify> list) {
                // Rows are filled only on code 1 with a non-null list; otherwise the list stays
                // empty, no type can be picked, and submit stays blocked.
                if (code == 1 && list != null) {
                    reportAdapter.setData(list);
                }
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadImages(List<File> files){
        UploadUtil.getInstance().uploadPictures(1, files, new PictureUploadCallback() {
            @Override
            public void onSuccess(String path) {
                // An empty returned path is treated like a failure: the loading dialog is closed
                // and nothing is submitted.
                if (!TextUtils.isEmpty(path)){
                    Submit(path);
                }else {
                    if (uploadDialog != null && uploadDialog.isShowing()) {
                        uploadDialog.dismiss();
                    }
                    ToastUtils.show("上传失败");
                }
            }

            @Override
            public void onFailure() {
                if (uploadDialog != null && uploadDialog.isShowing()) {
                    uploadDialog.dismiss();
                }
                ToastUtils.show("上传失败");
            }
        });
    }

    private void Submit(String path) {
        // Sends the chosen type, the description text, the uploaded image path and the reported
        // user's id. The loading dialog is dismissed on every response, whether the call succeeds
        // or not.
        HttpApiAppUser.usersReport(mClassifyId, etContent.getText().toString(), path, UserID, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone httpNone) {
                if (uploadDialog != null && uploadDialog.isShowing()) {
                    uploadDialog.dismiss();
                }
                // On code 1 the form is hidden and the success layout is shown; otherwise the
                // server's message is shown as a toast.
                if (code == 1) {
                    findViewById(R.id.layoutContent).setVisibility(View.GONE);
                    findViewById(R.id.layoutSuccess).setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

}
