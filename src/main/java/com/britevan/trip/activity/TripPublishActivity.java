/*
 * Screen for composing a post from either launch-supplied pictures or a recorded video, together
 * with a title, text, one topic and a location. initData picks the mode: a non-empty injected
 * pictureList gives picture mode (mediaType 1), shown in a grid whose trailing empty-path entry
 * acts as the add button, and anything else gives video mode (mediaType 0), which previews
 * videoPath on a TextureView. The publish button requires a topic, then calls publishText,
 * publishPictures or publishVideo. The last two upload media first and then send the returned URLs
 * through HttpApiDynamicController.publishDynamic. All three paths build the same request and
 * differ in its type (0 text, 2 pictures, 1 video), and they share city, address, topicId and one
 * loading dialog.
 */
package com.britevan.trip.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.busdynamiccircle.apicontroller.model_fun.DynamicController_publishDynamic;
import com.britevan.busplugin.httpApi.HttpApiMonitoringController;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.entity.AppVideoTopic;
import com.britevan.trip.R;
import com.britevan.trip.databinding.ActivityTripPublishBinding;
import com.britevan.trip.viewModel.TripPublishViewModel;
import com.britevan.util.dialog.ActionSheetDialog;
import com.britevan.util.dialog.LoadingDialogUtils;
import com.britevan.util.dialog.TipDialog;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ClipboardUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.ShapeUtils;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.view.SpaceItemDecoration;
import com.britevan.videocommon.activity.PictureChooseActivity;
import com.britevan.videocommon.activity.VideoRecordActivity;
import com.britevan.videocommon.adapter.PictureAdapter;
import com.britevan.videocommon.bean.PictureChooseBean;
import com.britevan.videocommon.listener.OnItemClickListener;
import com.britevan.videocommon.player.VideoPlayer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;
import com.zenrelix.storagecloud.upload.base.VideoUploadBean;
import com.zenrelix.storagecloud.upload.base.VideoUploadCallback;

import app.event.ConfigManager;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布旅途
 */
@Route(path = "/KlcTrip/TripPublishActivity")
public class TripPublishActivity extends BaseMVVMActivity<ActivityTripPublishBinding, TripPublishViewModel> implements View.OnClickListener {
    /**
     * Local path of the video to publish, injected from the "videoPath" extra. It is null or empty
     * when the screen opens with pictures.
     */
    @Autowired(name = "videoPath")
    public String videoPath;
    /**
     * Duration sent as videoTime by publishVideoDynamic. It stays 0 when the extra is absent,
     * because the injector passes the current value as the default.
     */
    @Autowired(name = "videoTimeLong")
    public long videoTimeLong;
    /**
     * Id of the one selected topic chip, with -1 meaning none. The topic chip handler toggles it,
     * and onClick refuses to publish while it is -1.
     */
    private long topicId = -1;
    /**
     * Every chip created by loadTopics, searched by tag when another chip is selected so the old
     * one can lose its highlight.
     */
    private List<TextView> topicViews = new ArrayList<>();
    private PictureAdapter pictureAdapter;
    /**
     * Set once in initData. It decides which publish path onClick takes and whether onResume
     * attaches the video preview.
     */
    private int mediaType;//媒体类型，0视频，1图片
    /**
     * In picture mode the adapter shows this list directly. While it holds fewer than 9 real
     * pictures, its last entry is a placeholder with an empty path, so the real count is size - 1.
     * With 9 real pictures there is no placeholder.
     */
    @Autowired(name = "pictureList")
    public List<PictureChooseBean> pictureList;

    /**
     * Created in initData. Each publish path shows it before its network work, and every success
     * or failure branch dismisses it.
     */
    private Dialog loadingDialog;

    /**
     * Created only in video mode when videoPath is non-empty, and released on pause and on
     * destroy.
     */
    private VideoPlayer videoPlayer;
    /**
     * Installed by onResume when the TextureView has no surface yet, so playback starts as soon as
     * one becomes available.
     */
    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            if (videoPath != null) {
                videoPlayer.setSource(new Surface(surface), videoPath);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the TextureView release the SurfaceTexture itself once it is
            // destroyed.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    /**
     * Location shown in tvAddress and copied into every publish request. It starts from
     * ConfigManager and is replaced by the map picker's result.
     */
    private String city;
    private String address;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_trip_publish;
    }

    @Override
    public void initData() {
        // A null or empty pictureList falls through to video mode.
        if (pictureList != null && pictureList.size() > 0) {
            mediaType = 1;
            binding.recyclerViewPicture.setVisibility(View.VISIBLE);
            binding.recyclerViewPicture.setHasFixedSize(true);
            binding.recyclerViewPicture.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
            SpaceItemDecoration itemDecoration = new SpaceItemDecoration(mContext, 0, 8, 8);
            itemDecoration.setIncludeEdge(true);
            binding.recyclerViewPicture.addItemDecoration(itemDecoration);
            // A picture list already at 9 gets no placeholder, so the grid offers no add button
            // and cannot grow past 9.
            if (pictureList.size() < 9) {//最后添加一个假的数据，来显示添加按钮
                PictureChooseBean pictureChooseBeanFake = new PictureChooseBean();
                pictureChooseBeanFake.path = "";
                pictureChooseBeanFake.type = 0;
                pictureList.add(pictureChooseBeanFake);
            }
            pictureAdapter = new PictureAdapter(mContext, pictureList);
            pictureAdapter.setEditable(false);
            binding.recyclerViewPicture.setAdapter(pictureAdapter);
            binding.recyclerViewPicture.setNestedScrollingEnabled(false);//使recyclerview内部不能上下滑动
        } else {
            mediaType = 0;
            binding.layoutVideo.setVisibility(View.VISIBLE);
            //视频播放
            if (!TextUtils.isEmpty(videoPath)) {
                // Acquired only when there is a path to play. onResume and surfaceListener use
                // this instance.
                videoPlayer = VideoPlayer.getInstance(getApplication());
            }
        }
        loadingDialog = LoadingDialogUtils.createLoadingDialog(mContext, R.style.dialog2, com.britevan.util.R.layout.dialog_loading, false, false, ClipboardUtils.getString(R.string.video_pub_ing));

        city = ConfigManager.getInstance().get("city", "");
        address = ConfigManager.getInstance().get("address", "");
        // When both parts are present they are shown together. Otherwise the non-empty one is
        // shown alone, or nothing when both are missing.
        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(address)) {
            binding.tvAddress.setText(city + "" + address);
        } else {
            binding.tvAddress.setText((TextUtils.isEmpty(city) ? "" : city) + (TextUtils.isEmpty(address) ? "" : address));
        }
        // Only the address row is hidden here. city and address are still sent with each publish
        // request.
        if (ConfigUtils.getBoolean(R.bool.appHideAddress)) {
            binding.layoutAddress.setVisibility(View.GONE);
        }

        // bindListeners runs after the adapter is created above, so its pictureAdapter null check
        // attaches item listeners in picture mode only.
        loadTopics();
        bindListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request 1 is the album chooser opened from the add button. The trailing placeholder
            // is removed first, the chosen pictures are appended, and a placeholder is added back
            // if still under 9. Example: 3 pictures + placeholder, choose 2 → 3 → 5 → 5 +
            // placeholder.
            if (requestCode == 1) {
                //删除最后一个fake数据
                pictureList.remove(pictureList.size() - 1);
                pictureList.addAll(data.getParcelableArrayListExtra("pictureList"));
                if (pictureList.size() < 9) {//最后添加一个fake数据，来显示添加按钮
                    PictureChooseBean pictureChooseBeanFake = new PictureChooseBean();
                    pictureChooseBeanFake.path = "";
                    pictureChooseBeanFake.type = 0;
                    pictureList.add(pictureChooseBeanFake);
                }
                pictureAdapter.notifyDataSetChanged();
            }
            // Request 1008 is the map picker opened from tvAddress. Its result keys are "city" and
            // "ADDRESS" exactly as written.
            if (requestCode == 1008) {
                city = data.getStringExtra("city");
                address = data.getStringExtra("ADDRESS");

                if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(address)) {
                    binding.tvAddress.setText(city + "" + address);

                } else {
                    binding.tvAddress.setText((TextUtils.isEmpty(city) ? "" : city) + (TextUtils.isEmpty(address) ? "" : address));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation first, and the screen closes only on confirm.
        TipDialog.show(mContext, ClipboardUtils.getString(R.string.video_give_up_pub), "", new TipDialog.TipCallback() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvTrendPublish) {
            // The topic check comes before the media check, so a post without a topic never
            // reaches any upload.
            if (topicId == -1) {
                ToastUtils.show("请选择话题");
                return;
            }
            if (mediaType == 1) {
                // A size of 1 or less means only the placeholder is left after deletions. That
                // case posts text only when the canPublishWord flag allows it; otherwise a message
                // is shown and nothing is sent.
                if (pictureList.size() <= 1) {
                    if (!ConfigUtils.getBoolean(R.bool.canPublishWord)) {
                        ToastUtils.show("\u53d1\u5e03\u56fe\u7247\u4e0d\u80fd\u4e3a\u7a7a");
                        return;
                    } else {
                        publishText();
                    }
                } else {
                    publishPictures();
                }
            } else {
                publishVideo();
            }
        }

        if (view.getId() == R.id.tvAddress) {
            // Opens the map screen for a result, handled under request 1008 in onActivityResult.
            ARouter.getInstance().build("/KlcMap/SeekMapActivity").navigation(this, 1008);
        }
    }

    @Override
    protected void onDestroy() {
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause releases the player and onResume sets the source again, so returning to the
        // screen restarts the preview.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //视频播放
        if (mediaType == 0) {
            // If the surface already exists the source is attached at once; otherwise
            // surfaceListener attaches it when the surface is created.
            if (binding.videoView.isAvailable()) {
                if (videoPath != null) {
                    videoPlayer.setSource(new Surface(binding.videoView.getSurfaceTexture()), videoPath);
                }
            } else {
                binding.videoView.setSurfaceTextureListener(surfaceListener);
            }
        }
    }

    /**
     * 上传视频
     */
    private void publishVideo() {
        String videoCoverPath;
        // Without a path, nothing happens and the loading dialog is never shown.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        loadingDialog.show();
        Bitmap videoBitmap = null;
        File videoCoverPathParentFile;

        MediaMetadataRetriever media = null;
        try {
            media = new MediaMetadataRetriever();
            media.setDataSource(videoPath);
            // The frame nearest time 0 becomes the cover. Any exception leaves videoBitmap null,
            // and the retriever is released in every case.
            videoBitmap = media.getFrameAtTime(0,
                    MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
            videoBitmap = null;
        } finally {
            if (media != null) {
                try {
                    media.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //保存位置在视频目录下
        videoCoverPath = videoPath.replace(".mp4", "") + ".jpg";

        // The cover is saved beside the video: every ".mp4" in the path is removed and ".jpg"
        // appended, e.g. /v/clip.mp4 → /v/clip.jpg, while /v/clip.mov → /v/clip.mov.jpg.
        File jpegFile = new File(videoCoverPath);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(jpegFile);
            // A null bitmap from the step above throws here and lands in the catch, so both frame
            // and file failures reach the check below.
            videoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            videoBitmap = null;//返回null表示出现异常，不继续进行下面的操作。
            jpegFile = null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        videoCoverPathParentFile = jpegFile;
        // Either failure dismisses the dialog, shows a message and stops before any upload.
        if (videoBitmap == null || videoCoverPathParentFile == null) {
            //图片创建失败
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            ToastUtils.show(R.string.video_cover_img_failed);
            return;
        }
        // Only the cover file is needed from here on, so the bitmap's memory is freed before the
        // upload.
        if (videoBitmap != null)
            videoBitmap.recycle();
        VideoUploadBean vub = new VideoUploadBean(new File(videoPath),videoCoverPathParentFile);
        // On success the uploaded video and cover URLs go to publishVideoDynamic, which dismisses
        // the dialog. On failure the dialog is dismissed here.
        UploadUtil.getInstance().uploadVideo(3,vub, new VideoUploadCallback() {
            @Override
            public void onSuccess(VideoUploadBean videoBean) {
                publishVideoDynamic(videoBean.getResultVideoUrl(),videoBean.getResultImageUrl());
            }

            @Override
            public void onFailure() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtils.show("视频上传失败");
            }
        });
    }

    /**
     * 加载话题列表
     */
    private void loadTopics() {
        HttpApiVideoController.getTopicList(0, 30, new HttpCallback2<AppVideoTopic>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppVideoTopic> vlist) {
                // The topic area becomes visible only for code 1 with at least one topic.
                // Otherwise it keeps its layout visibility and no chips exist.
                if (code == 1 && vlist != null && vlist.size() > 0) {
                    binding.layoutTopic.setVisibility(View.VISIBLE);
                    for (AppVideoTopic app : vlist) {
                        View itemTopic = LayoutInflater.from(TripPublishActivity.this).inflate(R.layout.item_trend_topic, null, false);
                        TextView tvTrendTopicName = itemTopic.findViewById(R.id.tvTrendTopicName);
                        tvTrendTopicName.setText("#" + app.name + "#");
                        // The click handler casts the tag back to long, so the id is stored boxed
                        // as a Long.
                        tvTrendTopicName.setTag(app.id);
                        ShapeUtils.ShapeBuilder bgBuilder = ShapeUtils.createBuilder(0);
                        bgBuilder.setSolidColor(getResources().getColor(R.color.trip_topic_bg));
                        bgBuilder.setCornerRadius(40f);
                        Drawable bg = bgBuilder.build();
                        tvTrendTopicName.setBackground(bg);
                        tvTrendTopicName.setTextColor(getResources().getColor(R.color.trip_topic_text));
                        tvTrendTopicName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Three cases keep at most one chip highlighted. With none
                                // selected, this chip is selected. Clicking the selected chip
                                // clears it back to -1. Clicking another chip restores the
                                // previous chip's colours and then selects this one.
                                Object tag = v.getTag();
                                if (tag != null) {
                                    long topicIdClicked = (long) tag;
                                    if (topicId == -1) {//未选中任何cate
                                        topicId = topicIdClicked;
                                        ShapeUtils.ShapeBuilder selectedBuilder = ShapeUtils.createBuilder(0);
                                        selectedBuilder.setSolidColor(getResources().getColor(R.color.trip_topic_bg_selected));
                                        selectedBuilder.setCornerRadius(40f);
                                        Drawable bgSelected = selectedBuilder.build();
                                        TextView tvTrendTopicName = (TextView) v;
                                        tvTrendTopicName.setBackground(bgSelected);
                                        tvTrendTopicName.setTextColor(getResources().getColor(R.color.trip_topic_text_selected));
                                    } else {
                                        if (topicId == topicIdClicked) {
                                            topicId = -1;
                                            ShapeUtils.ShapeBuilder unselectedBuilder = ShapeUtils.createBuilder(0);
                                            unselectedBuilder.setSolidColor(getResources().getColor(R.color.trip_topic_bg));
                                            unselectedBuilder.setCornerRadius(40f);
                                            Drawable bgUnselected = unselectedBuilder.build();
                                            TextView tvTrendTopicName = (TextView) v;
                                            tvTrendTopicName.setBackground(bgUnselected);
                                            tvTrendTopicName.setTextColor(getResources().getColor(R.color.trip_topic_text));

                                        } else { //选中的cate不是之前那个，需要将上一个置为未选中的状态
                                            // The previous chip is found by comparing tags with
                                            // topicId, and the search stops at the first match.
                                            for (TextView topicView : topicViews) {
                                                Object viewTopicId = topicView.getTag();
                                                if (viewTopicId != null && (long) viewTopicId == topicId) {
                                                    ShapeUtils.ShapeBuilder unselectedBuilder = ShapeUtils.createBuilder(0);
                                                    unselectedBuilder.setSolidColor(getResources().getColor(R.color.trip_topic_bg));
                                                    unselectedBuilder.setCornerRadius(40f);
                                                    Drawable bgUnselected = unselectedBuilder.build();
                                                    topicView.setBackground(bgUnselected);
                                                    topicView.setTextColor(getResources().getColor(R.color.trip_topic_text));
                                                    break;
                                                }
                                            }

                                            topicId = topicIdClicked;
                                            ShapeUtils.ShapeBuilder selectedBuilder = ShapeUtils.createBuilder(0);
                                            selectedBuilder.setSolidColor(getResources().getColor(R.color.trip_topic_bg_selected));
                                            selectedBuilder.setCornerRadius(40f);
                                            Drawable bgSelected = selectedBuilder.build();
                                            TextView tvTrendTopicName = (TextView) v;
                                            tvTrendTopicName.setBackground(bgSelected);
                                            tvTrendTopicName.setTextColor(getResources().getColor(R.color.trip_topic_text_selected));
                                        }
                                    }
                                }
                            }
                        });
                        // Chips are added to the layout and remembered in topicViews in list
                        // order.
                        binding.layoutTrendTopic.addView(itemTopic);
                        topicViews.add(tvTrendTopicName);
                    }
                }
            }
        });
    }

    private void bindListeners() {
        binding.tvTrendPublish.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.tvNum != null) {
                    // Shows the current length against 1500, e.g. 42 characters → "42/1500". No
                    // limit is enforced here.
                    binding.tvNum.setText(s.length() + "/1500");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // pictureAdapter exists only in picture mode, so video mode gets no grid listeners.
        if (pictureAdapter != null) {
            pictureAdapter.setOnItemClickListener(new OnItemClickListener<PictureChooseBean>() {
                @Override
                public void onItemClick(PictureChooseBean itemData, int position) {
                    // Taps arriving too soon after the previous one, as judged by ClickUtils, are
                    // dropped.
                    if (ClickUtils.isFastClick()) {//防止快速点击
                        return;
                    }
                    // An empty path marks the placeholder, so tapping it offers camera or album
                    // instead of a preview.
                    if (TextUtils.isEmpty(itemData.getPath())) {//点击了添加按钮
                        ActionSheetDialog.show(mContext, new Integer[]{R.string.common_camera, R.string.common_album}, new ActionSheetDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(String name, int tag) {
                                if (tag == R.string.common_camera) {
                                    VideoRecordActivity.start(TripPublishActivity.this, 1, 1, false, false, 0, 9);
                                } else {
                                    Intent intent = new Intent(mContext, PictureChooseActivity.class);
                                    // The chooser limit counts the placeholder back in. Example: 4
                                    // pictures + placeholder gives size 5, so 9 - 5 + 1 = 5 more
                                    // may be chosen.
                                    intent.putExtra("PICTURE_CHOOSE_NUM", 9 - pictureList.size() + 1);
                                    startActivityForResult(intent, 1);
                                }
                            }
                        });
                    } else {//点击了图片，进行预览
                        // Tapping a real picture opens a preview of that single image path.
                        ImagePreview imagePreview = ImagePreview.getInstance();
                        imagePreview.setContext(mContext);
                        imagePreview.setImage(itemData.getPath());
                        imagePreview.a(false);
                        imagePreview.start();
                    }
                }

                @Override
                public void onItemDelete(PictureChooseBean itemData, int position) {
                    if (ClickUtils.isFastClick()) {//防止快速点击
                        return;
                    }
                    ActionSheetDialog.show(mContext, new Integer[]{R.string.delete}, new ActionSheetDialog.ItemClickListener() {
                        @Override
                        public void onItemClick(String name, int tag) {
                            if (tag == R.string.delete) {
                                // When the list is full with 9 real pictures, a placeholder is
                                // appended first so the add button returns. Appending at the end
                                // leaves position valid. Example: 9 pictures, delete index 2 → 10
                                // entries → 8 pictures + placeholder.
                                if (pictureList.size() == 9 && !TextUtils.isEmpty(pictureList.get(8).path)) {
                                    PictureChooseBean pictureChooseBeanFake = new PictureChooseBean();
                                    pictureChooseBeanFake.path = "";
                                    pictureChooseBeanFake.type = 0;
                                    pictureList.add(pictureChooseBeanFake);
                                }
                                pictureList.remove(position);
                                pictureAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }

                @Override
                public void onItemLongClick(PictureChooseBean itemData, int position) {
                }
            });
        }
    }

    /**
     * 上传文字
     */
    private void publishText() {
        loadingDialog.show();
        // Text-only post: type 0, with every media field set to empty.
        DynamicController_publishDynamic data = new DynamicController_publishDynamic();
        data.videoTime = "";
        data.thumb = "";
        data.href = "";
        data.city = city;
        data.address = address;
        data.images = "";
        // Stored coordinates are read from ConfigManager, and these fixed floats are used when
        // none are stored.
        data.lat = (float) ConfigManager.getInstance().get("latitude", 30.471287f);
        data.lng = (float) ConfigManager.getInstance().get("longitude", 114.42173f);
        data.musicId = 0;
        data.title = binding.etTitle.getText().toString().trim();
        data.content = binding.etContent.getText().toString().trim();
        data.type = 0;
        // onClick has already rejected -1, so topicId is normally set. The guard leaves the
        // request's default when it is -1.
        if (topicId != -1) {
            data.topicId = topicId;
        }
        // An unchecked box sends 1 and a checked box sends 0.
        data.hidePublishingAddress = !binding.cbAddress.isChecked() ? 1 : 0;
        HttpApiDynamicController.publishDynamic(data, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone httpNone) {
                // The dialog closes on any response, and only code 1 finishes the screen. The
                // server message is shown either way.
                loadingDialog.dismiss();
                if (code == 1) {
                    finish();
                }
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 上传图片
     */
    public void publishPictures() {
        loadingDialog.show();
        // The emitter body runs on an io thread because of subscribeOn. The single emitted string
        // is handled on the main thread, and bindUntilEvent ends the stream if the activity is
        // destroyed first.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                List<File> pictureListFile = new ArrayList<>();
                for (int i = 0; i < pictureList.size(); i++) {
                    // The placeholder's empty path is skipped, so only real picture files are
                    // uploaded.
                    if(!pictureList.get(i).getPath().equals("")){
                        pictureListFile.add(new File(pictureList.get(i).getPath()));
                    }
                }
                // A non-empty result string is later sent unchanged as the request's images field.
                UploadUtil.getInstance().uploadPictures(2, pictureListFile, new PictureUploadCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!TextUtils.isEmpty(result)) {
                            // When the stored "haveMonitoring" flag equals 1, the result must pass
                            // the image check with code 1 before it is emitted. Otherwise it is
                            // emitted directly.
                            if ((int) ConfigManager.getInstance().get("haveMonitoring", 0) == 1) {
                                HttpApiMonitoringController.imageMonitoring(result, 7, -1, "-1", new HttpCallback<HttpNone>() {
                                    @Override
                                    public void onHttpRet(int code, String msg, HttpNone httpNone) {
                                        if (code == 1) {
                                            emitter.onNext(result);
                                        } else {
                                            // Upload and check failures dismiss the dialog and
                                            // show a message from the callbacks, without
                                            // signalling the stream.
                                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                                loadingDialog.dismiss();
                                            }
                                            ToastUtils.show(msg);
                                        }
                                    }
                                });
                            } else {
                                emitter.onNext(result);
                            }
                        } else {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            ToastUtils.show("图片上传失败");
                        }
                    }

                    @Override
                    public void onFailure() {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ToastUtils.show("图片上传失败");
                    }
                });
            }
        }).subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String images) {
                        // Same request as publishText, but with type 2 and the uploaded result as
                        // images.
                        DynamicController_publishDynamic data = new DynamicController_publishDynamic();
                        data.videoTime = "";
                        data.thumb = "";
                        data.href = "";
                        data.city = city;
                        data.address = address;
                        data.images = images;
                        data.lat = (float) ConfigManager.getInstance().get("latitude", 30.471287f);
                        data.lng = (float) ConfigManager.getInstance().get("longitude", 114.42173f);
                        data.musicId = 0;
                        data.title = binding.etTitle.getText().toString().trim();
                        data.content = binding.etContent.getText().toString().trim();
                        data.type = 2;
                        if (topicId != -1) {
                            data.topicId = topicId;
                        }
                        data.hidePublishingAddress = !binding.cbAddress.isChecked() ? 1 : 0;
                        HttpApiDynamicController.publishDynamic(data, new HttpCallback<HttpNone>() {
                            @Override
                            public void onHttpRet(int code, String msg, HttpNone httpNone) {
                                loadingDialog.dismiss();
                                if (code == 1) {
                                    finish();
                                }
                                ToastUtils.show(msg);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only when the emitter body throws. Failures reported by the
                        // upload or check callbacks are handled inside those callbacks.
                        loadingDialog.dismiss();
                        ToastUtils.show("\u4e0a\u4f20\u56fe\u7247\u5931\u8d25,\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 发布视频动态
     *
     * @param videoUrl      视频地址
     * @param videoCoverUrl 视频封面图片地址
     */
    private void publishVideoDynamic(String videoUrl, String videoCoverUrl) {
        DynamicController_publishDynamic data = new DynamicController_publishDynamic();
        // The duration is sent as a decimal string, e.g. 15000 → "15000".
        data.videoTime = String.valueOf(videoTimeLong);
        data.thumb = videoCoverUrl;
        data.href = videoUrl;
        data.city = city;
        data.address = address;
        data.images = "";
        data.lat = (float) ConfigManager.getInstance().get("latitude", 30.471287f);
        data.lng = (float) ConfigManager.getInstance().get("longitude", 114.42173f);
        data.musicId = 0;
        data.title = binding.etTitle.getText().toString().trim();
        data.content = binding.etContent.getText().toString().trim();
        // Video post: type 1, with the uploaded cover URL as thumb and the video URL as href.
        data.type = 1;
        if (topicId != -1) {
            data.topicId = topicId;
        }
        data.hidePublishingAddress = !binding.cbAddress.isChecked() ? 1 : 0;
        HttpApiDynamicController.publishDynamic(data, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone httpNone) {
                // Only code 1 finishes the screen. The server message is shown in both branches.
                loadingDialog.dismiss();
                if (code == 1) {
                    ToastUtils.show(msg);
                    finish();
                } else {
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
