/*
 * Lets the user add a skill or edit an existing one. Its fields come from route extras, and the
 * user edits up to six pictures, the skill type, price, available times, labels and intro through
 * dialogs and child screens opened for a result. Pictures live in one comma-separated string,
 * pictureUrls. A slot click sets pictureIndex, then setPicture or removePicture rewrites the list
 * at that index and redraws it through showPictures. Results from the child screens return in
 * onActivityResult under request codes 7001 to 7004. A successful save or delete posts a
 * SeekToken, which this screen's own subscriber also receives, and that finishes it.
 */
package com.britevan.seek.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busplugin.httpApi.HttpApiMonitoringController;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.britevan.libbas.model.HttpNone;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ActivitySkillEditBinding;
import com.britevan.seek.marker.SeekToken;
import com.britevan.seek.viewModel.SkillEditViewModel;
import com.britevan.util.dialog.ActionSheetDialog;
import com.britevan.util.dialog.InputDialog;
import com.britevan.util.dialog.LoadingDialogUtils;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ToastUtils;
import com.britevan.videocommon.callback.ImagePickCallback;
import com.britevan.videocommon.picker.MediaPicker;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.ConfigManager;
import framework.network.api.http.HttpCallback;

/**
 * editType 1 selects edit mode, which copies skillTypeId into skillId in initData. In add mode
 * skillId stays 0, and saveSkill and deleteSkill send it unchanged.
 */
@Route(path = "/KlcSeek/SkillEditActivity")
public class SkillEditActivity extends BaseMVVMActivity<ActivitySkillEditBinding, SkillEditViewModel> implements View.OnClickListener {

    /**
     * 1 编辑技能
     * 其他 新增技能
     */
    @Autowired(name = "skillEditType")
    public int editType;

    /**
     * 新增
     * 技能分类的id
     * <p>
     * 编辑
     * 对应的技能id
     */
    @Autowired(name = "skillTypeId")
    public long skillTypeId;

    /**
     * 新增
     * 技能分类的名称
     * <p>
     * 编辑
     * 对应的技能名称
     */
    @Autowired(name = "skillTypeName")
    public String skillTypeName;

    /**
     * 添加（编辑）技能价格
     */
    @Autowired(name = "skillPrice")
    public int skillPrice;

    /**
     * 审核技能价格区间，最高
     */
    @Autowired(name = "skillHighestPrice")
    public double highestPrice;

    /**
     * 审核技能价格区间，最低
     */
    @Autowired(name = "skillLowestPrice")
    public double lowestPrice;

    /**
     * Holds up to six uploaded picture URLs, comma-separated, in slot order 0 to 5.
     */
    @Autowired(name = "skillImgUrl")
    public String pictureUrls = "";

    /**
     * saveSkill sends these comma-separated ids. timeNames holds the matching display text, which
     * showTimes splits on commas.
     */
    @Autowired(name = "skillTimeIds")
    public String timeIds;

    @Autowired(name = "skillTimeNames")
    public String timeNames;

    /**
     * saveSkill sends these comma-separated ids, and SkillLabelActivity receives them as the
     * current selection. labelNames is the text that showLabels draws.
     */
    @Autowired(name = "skillLabelIds")
    public String labelIds;

    @Autowired(name = "skillLabelNames")
    public String labelNames;

    /**
     * This value only seeds tvWord. After that the text view is the source, read by saveSkill and
     * passed on to SkillWordActivity.
     */
    @Autowired(name = "skillWord")
    public String skillWord;

    /**
     * 添加（编辑）技能id
     */
    private long skillId = 0;

    // 媒体选取控件
    private MediaPicker mediaPicker;

    /**
     * 加载动画
     */
    private Dialog progressDialog;

    /**
     * 点击技能图片 的下标
     */
    private int pictureIndex;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_skill_edit;
    }

    /**
     * Registers with EventBus first, so the screen can receive SeekToken. onDestroy unregisters
     * it.
     */
    @Override
    public void initData() {

        EventBus.getDefault().register(this);
        if (editType == 1) {//编辑技能
            // In edit mode skillTypeId carries the skill's own id. It is copied here because
            // picking a new type in onActivityResult overwrites skillTypeId.
            skillId = skillTypeId ;
            //标题为技能名称
            setTitle(skillTypeName);

            //初始化 展示所有技能图片
            if (!TextUtils.isEmpty(pictureUrls)) {
                List<String> pictures = new ArrayList<>();
                pictures.addAll(Arrays.asList(pictureUrls.split(",")));
                showPictures(pictures);
            }

            //技能名称
            binding.layoutSkillName.setVisibility(View.VISIBLE);
            binding.tvSkillName.setText(skillTypeName);

            //技能价格
            binding.layoutSkillPrice.setVisibility(View.VISIBLE);
            // Shows the price with the coin name appended. For example, 50 becomes "50" + coin
            // name + "/小时".
            binding.tvSkillPrice.setText(skillPrice + ConfigManager.getInstance().getCoinName() +"/小时");

            //展示时间
            showTimes();

            //展示标签
            showLabels();

            //展示个人简介
            binding.tvWord.setText(skillWord);
            binding.layoutProgress.setVisibility(View.GONE);

            //完成 保存技能
            binding.tvSkillSave.setVisibility(View.VISIBLE);

            //删除 技能
            binding.tvSkillDelete.setVisibility(View.VISIBLE);

        } else {//新增技能

            //设置标题
            setTitle("完善技能介绍");

        }

        // The dialog is created before the listeners, because the upload callbacks show and
        // dismiss it.
        progressDialog =  LoadingDialogUtils.createLoadingDialog(this);

        // The tvOther view is turned into a "完成" button. onClick sends it to saveSkill, the same
        // as tvSkillSave.
        TextView rightView = findViewById(R.id.tvOther);
        rightView.setVisibility(View.VISIBLE);
        rightView.setText("完成");
        rightView.setOnClickListener(this);

        initListeners();

    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    /**
     * Every view's click goes to onClick. The MediaPicker is built here with one callback, which
     * handles both camera and album results.
     */
    private void initListeners() {
        // 图片 点击监听
        binding.layoutPicture0.setOnClickListener(this);
        binding.layoutPicture1.setOnClickListener(this);
        binding.layoutPicture2.setOnClickListener(this);
        binding.layoutPicture3.setOnClickListener(this);
        binding.layoutPicture4.setOnClickListener(this);
        binding.layoutPicture5.setOnClickListener(this);

        // 技能名称点击监听
        binding.layoutSkillName.setOnClickListener(this);
        // 技能价格点击监听
        binding.layoutSkillPriceContent.setOnClickListener(this);
        // 可约时间点击监听
        binding.layoutSkillTime.setOnClickListener(this);
        // 技能标签点击监听
        binding.layoutSkillLabel.setOnClickListener(this);
        // 技能个人简介点击监听
        binding.layoutSkillWord.setOnClickListener(this);
        // 保存技能点击监听
        binding.tvSkillSave.setOnClickListener(this);
        // 删除技能点击监听
        binding.tvSkillDelete.setOnClickListener(this);


        // 图片选择结果处理
        mediaPicker = new MediaPicker(this);
        mediaPicker.setImagePickCallback(new ImagePickCallback() {
            @Override
            public void onSuccess(List<File> files) {

                // A null or empty pick is ignored, and no loading dialog is shown.
                if (files != null && files.size() > 0) {

                    if (progressDialog != null) progressDialog.show();

                    // uploadPictures reports the uploaded URL to onSuccess, or calls onFailure.
                    // Either way the dialog shown above gets dismissed.
                    UploadUtil.getInstance().uploadPictures(1, files, new PictureUploadCallback() {
                        @Override
                        public void onSuccess(String pictureUrl) {
                            // An empty URL counts as a failed upload.
                            if (!TextUtils.isEmpty(pictureUrl)) {
                                // 当前后台设置为启用图片鉴黄功能
                                if ((int) ConfigManager.getInstance().get("haveMonitoring", 0) == 1) {
                                    // 提交当前图片审核
                                    HttpApiMonitoringController.imageMonitoring(pictureUrl, 10, -1, "-1", new HttpCallback<HttpNone>() {
                                        @Override
                                        public void onHttpRet(int code, String msg, HttpNone info) {

                                            if (progressDialog != null && progressDialog.isShowing()){
                                                progressDialog.dismiss();
                                            }


                                            // Code 1 from the image check accepts the picture,
                                            // which is then stored at pictureIndex. Any other code
                                            // shows the server's message, and the picture is not
                                            // stored.
                                            if (code == 1) {
                                                //保存一张 技能图片
                                                setPicture(pictureUrl);
                                            } else {
                                                if (progressDialog != null && progressDialog.isShowing()){
                                                    progressDialog.dismiss();
                                                }
                                                ToastUtils.show(msg);
                                            }
                                        }
                                    });
                                } else {

                                    // When monitoring is off, the uploaded picture is stored
                                    // straight away.
                                    if (progressDialog != null && progressDialog.isShowing()){
                                        progressDialog.dismiss();
                                    }

                                    //保存一张 技能图片
                                    setPicture(pictureUrl);
                                }
                            } else {

                                if (progressDialog != null && progressDialog.isShowing()){
                                    progressDialog.dismiss();
                                }

                                ToastUtils.show("上传失败");
                            }
                        }

                        @Override
                        public void onFailure() {

                            if (progressDialog != null && progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }

                            ToastUtils.show("上传失败");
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
     * Only RESULT_OK is handled. The request codes match the navigation calls in onClick: 7001 for
     * type, 7002 for times, 7003 for labels and 7004 for intro.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {

            // 技能名称及分类 返回处理
            if (requestCode == 7001) {

                // Labels are picked per skillTypeId, which is passed to SkillLabelActivity. A
                // different type therefore clears the chosen labels and redraws the empty list.
                long selectedSkillTypeId = data.getLongExtra("skillTypeId", 0);
                if(skillTypeId != selectedSkillTypeId){
                    //技能id变了,重新选标签
                    skillTypeId =selectedSkillTypeId;
                    labelIds = "";
                    labelNames = "";
                    showLabels();
                }

                skillTypeName = data.getStringExtra("skillName");
                binding.tvSkillName.setText(skillTypeName);

                // The allowed price range is replaced by the picked type's range, defaulting to 0
                // when an extra is missing. saveSkill checks skillPrice against this range.
                highestPrice = data.getDoubleExtra("skillHighestPrice", 0d);
                lowestPrice = data.getDoubleExtra("skillLowestPrice", 0d);

            }

            // 选中的时间数据 返回处理
            else if (requestCode == 7002) {
                timeIds = data.getStringExtra("timeIds");
                timeNames = data.getStringExtra("timeNames");
                showTimes();
            }

            // 选中的标签数据 返回处理
            else if (requestCode == 7003) {
                labelIds = data.getStringExtra("labelIds");
                labelNames = data.getStringExtra("labelNames");
                showLabels();
            }

            // 完善介绍数据 返回处理
            else if (requestCode == 7004) {
                // Only the text view is updated. saveSkill and SkillWordActivity both read their
                // intro from tvWord.
                binding.tvWord.setText(data.getStringExtra("word"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that come too quickly after the last one are dropped, so a double tap cannot save
        // twice or open a screen twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tvOther || v.getId() == R.id.tvSkillSave) {
            saveSkill();
        } else if (v.getId() == R.id.tvSkillDelete) {     //删除技能
            deleteSkill();
        }

        // 技能名称点击事件（修改技能类名及分类）
        else if (v.getId() == R.id.layoutSkillName) {
            // Opens the type picker in edit mode (skillEditType 1). Its result comes back under
            // 7001.
            ARouter.getInstance().build("/KlcSeek/SkillSelectActivity")
                    .withInt("skillEditType", 1)// 编辑模式
                    .navigation(this, 7001);
        }

        // 技能价格点击事件（修改技能价格）
        else if (v.getId() == R.id.layoutSkillPriceContent) {
            InputDialog.show(this, "修改技能价格", skillPrice+"", "", 1, 8, false, new InputDialog.InputCallback() {
                @Override
                public void onConfirm(String value) {
                        // Stores the confirmed price and redraws the price line. The range check
                        // is left to saveSkill.
                        skillPrice = Integer.parseInt(value);
                        binding.tvSkillPrice.setText(skillPrice + ConfigManager.getInstance().getCoinName() +"/小时");
                }
                @Override
                public void onCancel() {
                }
            });
        }

        // 可约时间点击事件（选择可约时间）
        else if (v.getId() == R.id.layoutSkillTime) {
            // Passes the current time ids so the picker can preselect them. The new ids and names
            // come back under 7002.
            ARouter.getInstance().build("/KlcSeek/SkillTimeActivity")
                    .withString("skillTimeIds", timeIds)// 已选中的时间id
                    .navigation(this, 7002);
        }

        // 技能标签点击事件（选择技能标签）
        else if (v.getId() == R.id.layoutSkillLabel) {
            ARouter.getInstance().build("/KlcSeek/SkillLabelActivity")
                    .withLong("skillTypeId", skillTypeId)
                    .withString("skillLabelIds", labelIds)// 已选中的标签id
                    .navigation(this, 7003);
        }

        // 技能个人简介点击事件（撰写个人简介）
        else if (v.getId() == R.id.layoutSkillWord) {
            // Passes the current intro from tvWord, not skillWord, so earlier edits carry over.
            // The result comes back under 7004.
            ARouter.getInstance().build("/KlcSeek/SkillWordActivity")
                    .withLong("skillTypeId", skillTypeId)
                    .withString("skillTypeName", skillTypeName)
                    .withString("skillWord", binding.tvWord.getText().toString())
                    .navigation(this, 7004);
        }

        // 技能图片
        else if (v.getId() == R.id.layoutPicture0) {
            // Slot 0 always offers camera and album, and adds delete only when a picture exists.
            pictureIndex = 0;
            showPictureOptions((TextUtils.isEmpty(pictureUrls) ?
                    new Integer[]{R.string.common_camera, R.string.common_album} :
                    new Integer[]{R.string.common_camera, R.string.common_album, R.string.delete}));
        } else if (v.getId() == R.id.layoutPicture1) {
            pictureIndex = 1;

            // Slot i opens a sheet only when pictureUrls already has at least i pictures. With
            // exactly i it offers only adding; with more it also offers delete. For example, slot
            // 2 with "a,b" offers camera and album, and with "a,b,c" also offers delete. With no
            // pictures at all, slots 1 to 5 do nothing.
            if (!TextUtils.isEmpty(pictureUrls)) {
                List<String> pictures = Arrays.asList(pictureUrls.split(","));
                if (pictures.size() >= 2) {
                    showPictureOptions(
                            new Integer[]{R.string.common_camera, R.string.common_album, R.string.delete});
                } else if (pictures.size() == 1) {
                    showPictureOptions(
                            new Integer[]{R.string.common_camera, R.string.common_album});
                }
            }
        } else if (v.getId() == R.id.layoutPicture2) {
            pictureIndex = 2;

            if (!TextUtils.isEmpty(pictureUrls)) {
                List<String> pictures = Arrays.asList(pictureUrls.split(","));
                if (pictures.size() >= 3) {
                    showPictureOptions(
                            new Integer[]{R.string.common_camera, R.string.common_album, R.string.delete});
                } else if (pictures.size() == 2) {
                    showPictureOptions(
                            new Integer[]{R.string.common_camera, R.string.common_album});
                }
            }
        } else if (v.getId() == R.id.layoutPicture3) {
            pictureIndex = 3;

            if (!TextUtils.isEmpty(pictureUrls)) {
                List<String> pictures = Arrays.asList(pictureUrls.split(","));
                if (pictures.size() >= 4) {
                    showPictureOptions(
                            new Integer[]{R.string.common_camera, R.string.common_album, R.string.delete});
                } else if (pictures.size() == 3) {
                    showPictureOptions(
                            new Integer[]{R.string.common_camera, R.string.common_album});
                }
            }
        } else if (v.getId() == R.id.layoutPicture4) {
            pictureIndex = 4;

            if (!TextUtils.isEmpty(pictureUrls)) {
                List<String> pictures = Arrays.asList(pictureUrls.split(","));
                if (pictures.size() >= 5) {
                    showPictureOptions(
                            new Integer[]{R.string.common_camera, R.string.common_album, R.string.delete});
                } else if (pictures.size() == 4) {
                    showPictureOptions(
                            new Integer[]{R.string.common_camera, R.string.common_album});
                }
            }
        } else if (v.getId() == R.id.layoutPicture5) {
            pictureIndex = 5;

            if (!TextUtils.isEmpty(pictureUrls)) {
                List<String> pictures = Arrays.asList(pictureUrls.split(","));
                if (pictures.size() >= 6) {
                    showPictureOptions(
                            new Integer[]{R.string.common_camera, R.string.common_album, R.string.delete});
                } else if (pictures.size() == 5) {
                    showPictureOptions(
                            new Integer[]{R.string.common_camera, R.string.common_album});
                }
            }
        }
    }

    /**
     * 展示 上传图片的底部参数选择
     */
    private void showPictureOptions(Integer[] options) {
        // The value compared here as index is the string resource id taken from options, not a
        // position. That is why it is matched against R.string ids.
        ActionSheetDialog.show(mContext, options, new ActionSheetDialog.ItemClickListener() {
            @Override
            public void onItemClick(String sheet, int index) {
                if (index == R.string.common_camera) { //相机拍照
                    mediaPicker.openCamera(false);
                } else if (index == R.string.common_album) {// 相册选取
                    mediaPicker.openAlbum(false);
                } else if (index == R.string.delete) {//删除
                    removePicture();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any SeekToken finishes this screen, including the one this screen posts after a save or
     * delete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkillAddCompleteEvent(SeekToken event) {
        finish();
    }


    /**
     * 删除技能
     */
    private void deleteSkill(){
        // Sends skillId, the saved skill's id as passed in; skillTypeId changes when another type
        // is picked.
        HttpApiSeekController.delAppUserSkill(skillId, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone none) {
                // On success it posts SeekToken so listeners refresh, then closes. On failure it
                // shows the server message and stays open.
                if (code == 1) {

                    //刷新
                    EventBus.getDefault().post(new SeekToken());
                    finish();

                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * 保存 编辑过的技能
     */
    private void saveSkill() {

        // The int price is compared with the double bounds. For example, with a range of 10 to 100
        // a price of 120 stops here with "价格不能超过100…", and nothing is sent.
        if (skillPrice > highestPrice) {
            ToastUtils.show("价格不能超过"+(int) highestPrice + ConfigManager.getInstance().getCoinName()+"/小时");
            return;
        } else if (skillPrice < lowestPrice) {
            ToastUtils.show("价格不能低于"+(int) lowestPrice + "/小时");
            return;
        }

        // 初始化注册技能参数值
        if (TextUtils.isEmpty(pictureUrls)) {
            pictureUrls = "";
        }
        if (TextUtils.isEmpty(timeIds)) {
            timeIds = "";
        }
        if (TextUtils.isEmpty(labelIds)) {
            labelIds = "";
        }

        // 保存技能（新建或替换已有技能）
        HttpApiSeekController.setAppUserSkill(pictureUrls, timeIds, binding.tvWord.getText().toString().trim(), skillTypeId, skillId,labelIds,skillPrice, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone none) {
                if (code == 1) {
                    // The SeekToken closes this screen and the flow's pickers and reloads the
                    // skill list, under the saved screen.
                    ARouter.getInstance().build("/KlcSeek/SkillCompleteActivity").navigation();
                    EventBus.getDefault().post(new SeekToken());
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * 添加图片操作
     */
    private void setPicture(String pictureUrl) {
        // Every add-label is hidden first. showPictures then reveals only the one after the last
        // picture.
        binding.layoutPictureLabel0.setVisibility(View.GONE);
        binding.layoutPictureLabel1.setVisibility(View.GONE);
        binding.layoutPictureLabel2.setVisibility(View.GONE);
        binding.layoutPictureLabel3.setVisibility(View.GONE);
        binding.layoutPictureLabel4.setVisibility(View.GONE);
        binding.layoutPictureLabel5.setVisibility(View.GONE);

        // With no pictures yet, the new URL becomes the whole list and fills slot 0, and slot 1's
        // add-label is shown.
        if (TextUtils.isEmpty(pictureUrls)) {
            pictureUrls = pictureUrl;
            ImageLoader.load(pictureUrl, binding.ivPicture0);
            binding.layoutPictureLabel1.setVisibility(View.VISIBLE);
        } else {

            List<String> pictures = new ArrayList<>();
            pictures.addAll(Arrays.asList(pictureUrls.split(",")));
            // 判断 目标位置是不是已经有图片了
            if (pictures.size() > pictureIndex) {
                pictures.set(pictureIndex, pictureUrl);
            } else {
                pictures.add(pictureUrl);
            }

            // Rejoins the list with commas, then strips the trailing comma.
            pictureUrls = "";
            for (String picture : pictures) {
                pictureUrls += picture + ",";
            }

            if (!TextUtils.isEmpty(pictureUrls) && pictureUrls.length() > 0) {
                pictureUrls = pictureUrls.substring(0, pictureUrls.length() - 1);
            }

            showPictures(pictures);
        }
    }

    /**
     * 展示技能图片
     */
    private void showPictures(List<String> pictures) {
        // Loads each filled slot and moves the visible add-label one slot past it, so only the
        // label after the last picture stays shown. For example, two pictures leave
        // layoutPictureLabel2 visible. An empty list changes nothing here, including label 0.
        if (pictures.size() > 0) {
            ImageLoader.load(pictures.get(0), binding.ivPicture0);
            binding.layoutPictureLabel1.setVisibility(View.VISIBLE);
        }
        if (pictures.size() > 1) {
            ImageLoader.load(pictures.get(1), binding.ivPicture1);
            binding.layoutPictureLabel1.setVisibility(View.GONE);
            binding.layoutPictureLabel2.setVisibility(View.VISIBLE);
        }
        if (pictures.size() > 2) {
            ImageLoader.load(pictures.get(2), binding.ivPicture2);
            binding.layoutPictureLabel2.setVisibility(View.GONE);
            binding.layoutPictureLabel3.setVisibility(View.VISIBLE);
        }
        if (pictures.size() > 3) {
            ImageLoader.load(pictures.get(3), binding.ivPicture3);
            binding.layoutPictureLabel3.setVisibility(View.GONE);
            binding.layoutPictureLabel4.setVisibility(View.VISIBLE);
        }
        if (pictures.size() > 4) {
            ImageLoader.load(pictures.get(4), binding.ivPicture4);
            binding.layoutPictureLabel4.setVisibility(View.GONE);
            binding.layoutPictureLabel5.setVisibility(View.VISIBLE);
        }
        // With six pictures the last label is hidden, and no add slot is left.
        if (pictures.size() > 5) {
            ImageLoader.load(pictures.get(5), binding.ivPicture5);
            binding.layoutPictureLabel5.setVisibility(View.GONE);
        }
    }

    /**
     * 展示 时间
     */
    private void showTimes() {
        // Clears the container, then inflates one chip per comma-separated name. With no names it
        // shows tvTimeNone instead.
        if (TextUtils.isEmpty(timeNames)) {
            binding.tvTimeNone.setVisibility(View.VISIBLE);
            binding.layoutTime.removeAllViews();
        } else {
            binding.tvTimeNone.setVisibility(View.GONE);
            binding.layoutTime.removeAllViews();
            List<String> names = Arrays.asList(timeNames.split(","));
            View view;
            TextView tvName;
            for (String name : names) {
                view = LayoutInflater.from(this).inflate(R.layout.item_skill_label_add, null, false);
                tvName = view.findViewById(R.id.tvName);
                tvName.setText(name);
                binding.layoutTime.addView(view);
            }
        }
    }

    /**
     * 展示 标签
     */
    private void showLabels() {
        // Works the same way as showTimes, but for labelNames, using layoutLabel and tvLabelNone.
        if (TextUtils.isEmpty(labelNames)) {
            binding.tvLabelNone.setVisibility(View.VISIBLE);
            binding.layoutLabel.removeAllViews();
        } else {
            binding.tvLabelNone.setVisibility(View.GONE);
            binding.layoutLabel.removeAllViews();
            List<String> names = Arrays.asList(labelNames.split(","));
            View view;
            TextView tvName;
            for (String name : names) {
                view = LayoutInflater.from(this).inflate(R.layout.item_skill_label_add, null, false);
                tvName = view.findViewById(R.id.tvName);
                tvName.setText(name);
                binding.layoutLabel.addView(view);
            }
        }
    }

    /**
     * 删除照片
     */
    private void removePicture() {
        binding.layoutPictureLabel0.setVisibility(View.GONE);
        binding.layoutPictureLabel1.setVisibility(View.GONE);
        binding.layoutPictureLabel2.setVisibility(View.GONE);
        binding.layoutPictureLabel3.setVisibility(View.GONE);
        binding.layoutPictureLabel4.setVisibility(View.GONE);
        binding.layoutPictureLabel5.setVisibility(View.GONE);
        // Every image is cleared because showPictures only loads filled slots. Without this, slots
        // past the new count would keep their old pictures.
        binding.ivPicture0.setImageResource(0);
        binding.ivPicture1.setImageResource(0);
        binding.ivPicture2.setImageResource(0);
        binding.ivPicture3.setImageResource(0);
        binding.ivPicture4.setImageResource(0);
        binding.ivPicture5.setImageResource(0);

        if (TextUtils.isEmpty(pictureUrls)) {
            binding.layoutPictureLabel0.setVisibility(View.VISIBLE);
        } else {
            List<String> pictures = new ArrayList<>();
            pictures.addAll(Arrays.asList(pictureUrls.split(",")));
            // 判断 目标位置是不是有图片
            if (pictures.size() > pictureIndex) {
                pictures.remove(pictureIndex);
            }

            // Rejoins the list with commas and strips the trailing comma, the same as in
            // setPicture.
            pictureUrls = "";
            for (String picture : pictures) {
                pictureUrls += picture + ",";
            }

            if (!TextUtils.isEmpty(pictureUrls) && pictureUrls.length() > 0) {
                pictureUrls = pictureUrls.substring(0, pictureUrls.length() - 1);
            }

            // When the last picture is removed, slot 0's add-label is shown here, because
            // showPictures shows no label for an empty list.
            if (pictures.size() == 0) {
                binding.layoutPictureLabel0.setVisibility(View.VISIBLE);
            }

            showPictures(pictures);
        }
    }
}
