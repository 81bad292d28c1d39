/*
 * Shows one user's skill: its pictures, price, tags, time slots and description, and lets the
 * viewer chat, send a gift, follow, book, or (for the owner) edit it. The skill arrives either as
 * a parcel in the intent or is fetched by skill type and user id, and both paths end in
 * showSkillDetail, which fills the views from the shared skillVo field. Every click handler and
 * the scroll listener read that same field, and the follow toggle changes its isAttention value in
 * place. The activity registers with EventBus when data is set up and unregisters in onDestroy,
 * closing itself on either finishing event.
 */
package com.britevan.seek.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.busnobility.model.GetUserInfoBean;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekConfigController;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.britevan.busseek.modelvo.AppScheduleVO;
import com.britevan.busseek.modelvo.AppSkillTagVO;
import com.britevan.busseek.modelvo.AppUserSkillVO;
import com.britevan.busseek.modelvo.CfgWordDictionaryVO;
import com.britevan.commonview.badge.ChatHelper;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.dialog.SendGiftDialogFragment;
import com.britevan.commonview.dialog.UserFansGroupDialogFragment;
import com.britevan.imjmessage.manager.ChatBlacklistManager;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.NobLiveGift;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ActivitySkillOverviewBinding;
import com.britevan.seek.marker.SeekMarker;
import com.britevan.seek.marker.SeekToken;
import com.britevan.seek.viewModel.SkillOverviewViewModel;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.utils.NumberFormatUtil;
import com.britevan.util.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.ConfigManager;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.UserSession;
import cc.shinichi.library.ImagePreview;

/**
 * Fields marked Autowired are filled from the intent extras of the same names before initData
 * runs, so type, skillVo, userId and skillTypeId are ready when the load path is chosen.
 */
@Route(path = "/KlcSeek/SkillOverviewActivity")
public class SkillOverviewActivity extends BaseMVVMActivity<ActivitySkillOverviewBinding, SkillOverviewViewModel> implements View.OnClickListener {
    /**
     * @TYPE: 0 通过实体对象初始化 非0 通过接口获取数据
     */
    @Autowired(name = "TYPE")
    public int type;

    /**
     * 技能详情对象
     */
    @Autowired(name = "skillVo")
    public AppUserSkillVO skillVo;

    /**
     * 技能所属用户 id
     */
    @Autowired(name = "userId")
    public long userId;

    /**
     * 主标签 id
     */
    @Autowired(name = "skillTypeId")
    public long skillTypeId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_skill_overview;
    }

    /**
     * Registers for events first, then renders at once when type is 0 or starts an async fetch
     * otherwise; listeners are attached in both cases, so they can fire before a fetched skill has
     * arrived.
     */
    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        if (type == 0) {
            showSkillDetail();
        } else {
            loadSkill();
        }
        initListeners();
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps so a double tap cannot open two screens or send two requests.
        if (ClickUtils.isFastClick()) return;

        if (v.getId() == R.id.ivSkillOverviewBack) {
            finish();
        } else if (v.getId() == R.id.tvSkillEdit) {
            // 时间标签
            String timeIds = "";
            // Both loops build comma-joined strings and cut the trailing comma, e.g. schedules
            // with ids 3 and 5 give "3,5," and then "3,5"; an empty or null list leaves both
            // strings empty.
            String timeNames = "";
            if (skillVo.appScheduleVOList != null && skillVo.appScheduleVOList.size() > 0) {
                for (AppScheduleVO appScheduleVO : skillVo.appScheduleVOList) {
                    timeIds += appScheduleVO.id + ",";
                    timeNames += appScheduleVO.name + ",";
                }
                timeIds = timeIds.substring(0, timeIds.length() - 1);
                timeNames = timeNames.substring(0, timeNames.length() - 1);
            }

            // 技能标签
            String labelIds = "";
            String labelNames = "";
            if (skillVo.appSkillTagVOList != null && skillVo.appSkillTagVOList.size() > 0) {
                for (AppSkillTagVO skillTagVO : skillVo.appSkillTagVOList) {
                    labelIds += skillTagVO.id + ",";
                    labelNames += skillTagVO.skillTagName + ",";
                }
                labelIds = labelIds.substring(0, labelIds.length() - 1);
                labelNames = labelNames.substring(0, labelNames.length() - 1);
            }

            // Opens the editor in mode 1 pre-filled with this skill; the unit price is cast to
            // int, so 12.8 becomes 12.
            ARouter.getInstance().build("/KlcSeek/SkillEditActivity")
                    .withInt("skillEditType", 1)
                    .withLong("skillTypeId", skillVo.skillTypeId)
                    .withString("skillTypeName", skillVo.skillName)

                    .withInt("skillPrice", (int) skillVo.unitPrice)
                    .withDouble("skillHighestPrice", skillVo.highestPrice)
                    .withDouble("skillLowestPrice", skillVo.lowestPrice)

                    .withString("skillImgUrl", skillVo.featuredPicture)
                    .withString("skillTimeIds", timeIds)
                    .withString("skillTimeNames", timeNames)
                    .withString("skillLabelIds", labelIds)
                    .withString("skillLabelNames", labelNames)
                    .withString("skillWord", skillVo.skillTextDescription)

                    .navigation();
        } else if (v.getId() == R.id.ivBottomLetter) {
            /**
             * 发起单聊
             */
            ChatHelper.startChat(skillVo.userId, skillVo.userName, true, false);
        } else if (v.getId() == R.id.ivBottomGift) {
            /**
             * 弹出送礼弹窗
             */
            showGiftDialog();
        } else if (v.getId() == R.id.tvAppoint) {
            // Booking needs an approved identity check: only a result code of 1 with approval
            // status 1 opens the order page, and every other outcome, including a failed request,
            // sends the user to the verification page.
            HttpApiSeekController.getUsersAuthCommon(new HttpCallback<GetUserInfoBean>() {
                @Override
                public void onHttpRet(int code, String msg, GetUserInfoBean getUserInfoBean) {
                    if (code == 1 && getUserInfoBean.getApprovalStatus() == 1) {
                        ARouter.getInstance().build("/KlcSeek/SeekOrderBookActivity")
                                .withParcelable("skillVo", skillVo)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/KlcSeek/UserAuthActivity").navigation();
                    }
                }
            });
        } else if (v.getId() == R.id.ivTopFollow) {
            // A user who is already followed gets the fan group dialog for that user instead; only
            // an unfollowed user triggers a follow request.
            if (skillVo.isAttention == 1) {
                UserFansGroupDialogFragment userFansGroupDialogFragment = new UserFansGroupDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("anchorId", skillVo.userId);
                userFansGroupDialogFragment.setArguments(bundle);
                userFansGroupDialogFragment.show(getSupportFragmentManager(), "UserFansGroupDialogFragment");
            } else {
                toggleFollow();
            }
        }
    }

    /**
     * All six buttons share this activity's onClick, which dispatches on the view id.
     */
    private void initListeners() {

        binding.ivSkillOverviewBack.setOnClickListener(this);
        binding.tvSkillEdit.setOnClickListener(this);
        binding.ivBottomLetter.setOnClickListener(this);
        binding.ivBottomGift.setOnClickListener(this);
        binding.tvAppoint.setOnClickListener(this);
        binding.ivTopFollow.setOnClickListener(this);

        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // skillVo is still null while loadSkill is pending, so scrolling does nothing
                // until data is shown.
                if (skillVo == null) return;

                if (!TextUtils.isEmpty(skillVo.featuredPicture)) {
                    // Integer maths sets the switch point at 90 percent of the screen width, e.g.
                    // 1080 * 9 / 10 = 972 px; above it the title bar is transparent with white
                    // icons over the banner, past it the bar is white with dark icons.
                    if (scrollY < DensityUtils.getScreenWidth() * 9 / 10) {
                        setStatusBarWhite(true);
                        binding.layoutSkillOverviewTitleWhite.setBackgroundColor(Color.parseColor("#00000000"));
                        binding.ivSkillOverviewBack.setImageResource(R.mipmap.icon_back_white);
                        binding.tvSkillNameWhite.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        setStatusBarWhite(false);
                        binding.layoutSkillOverviewTitleWhite.setBackgroundColor(Color.parseColor("#ffffff"));
                        binding.ivSkillOverviewBack.setImageResource(R.mipmap.icon_back);
                        binding.tvSkillNameWhite.setTextColor(Color.parseColor("#333333"));
                    }
                }
            }
        });
    }

    /**
     * Either event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkillAddCompleteEvent(SeekToken event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeekOrderPayEvent(SeekMarker event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initData so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 显示技能详情
     */
    private void showSkillDetail() {
        // 状态栏占位高度
        if (binding.viewSkillOverviewStatusBar.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            // The placeholder takes the status bar's height so the content below it clears the
            // status bar; other layout param types are left untouched.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.viewSkillOverviewStatusBar.getLayoutParams(); //取控件当前的布局参数
            linearParams.height = DensityUtils.getStatusBarHeight();
            binding.viewSkillOverviewStatusBar.setLayoutParams(linearParams);
        }

        binding.tvSkillNameWhite.setText(skillVo.skillName);

        // With no pictures the title bar is drawn solid white from the start, because the scroll
        // listener only recolours it when pictures exist; with pictures the banner is shown and
        // the second title layout is hidden.
        if (TextUtils.isEmpty(skillVo.featuredPicture)) {
            setStatusBarWhite(false);
            binding.layoutSkillOverviewTitleWhite.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.ivSkillOverviewBack.setImageResource(R.mipmap.icon_back);
            binding.tvSkillNameWhite.setTextColor(Color.parseColor("#333333"));
        } else {
            binding.layoutPicture.setVisibility(View.VISIBLE);
            binding.layoutSkillOverviewTitle.setVisibility(View.GONE);
            setStatusBarWhite(true);
            setupBanner();
        }

        ImageLoader.load(skillVo.userAvatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

        binding.tvUserName.setText(skillVo.userName);
        binding.tvSign.setText(skillVo.signature);

        binding.tvSkillName.setText(skillVo.skillName);
        // The price shows as the formatted unit price, the configured coin name and a per-hour
        // suffix, but the config key androidCoinShow (default 1) decides whether it is visible at
        // all.
        binding.tvSkillPrice.setText(NumberFormatUtil.format(skillVo.unitPrice) + ConfigManager.getInstance().getCoinName() + "/小时");
        if ((int) ConfigManager.getInstance().get("androidCoinShow", 1) == 1) {
            binding.tvSkillPrice.setVisibility(View.VISIBLE);
        } else {
            binding.tvSkillPrice.setVisibility(View.GONE);
        }

        // The description block is made visible only when there is text; otherwise it keeps
        // whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(skillVo.skillTextDescription)) {
            binding.layoutWord.setVisibility(View.VISIBLE);
            binding.tvWord.setText(skillVo.skillTextDescription);
        }

        // 技能标签
        if (skillVo.appSkillTagVOList != null && skillVo.appSkillTagVOList.size() > 0) {
            // Each tag inflates its own chip view that is appended to the label container; the
            // time slot loop below does the same for schedules.
            for (AppSkillTagVO appSkillTagVO : skillVo.appSkillTagVOList) {
                View item = LayoutInflater.from(this).inflate(R.layout.item_skill_label_add, null, false);
                ((TextView) item.findViewById(R.id.tvName)).setText(appSkillTagVO.skillTagName);
                binding.layoutLabel.addView(item);
            }
        }

        // 预约时段
        if (skillVo.appScheduleVOList != null && skillVo.appScheduleVOList.size() > 0) {
            binding.layoutTimeContain.setVisibility(View.VISIBLE);
            for (AppScheduleVO appScheduleVO : skillVo.appScheduleVOList) {
                View item = LayoutInflater.from(this).inflate(R.layout.item_skill_label_add, null, false);
                ((TextView) item.findViewById(R.id.tvName)).setText(appScheduleVO.name);
                binding.layoutTime.addView(item);
            }
        }

        // A visitor sees the booking flow, tips, chat and gift actions and the follow control,
        // while the skill's owner sees only the edit button.
        if (skillVo.userId != UserSession.getUid()) {
            binding.layoutProcess.setVisibility(View.VISIBLE);
            binding.layoutSave.setVisibility(View.VISIBLE);
            binding.layoutTip.setVisibility(View.VISIBLE);
            binding.layoutOtherOperation.setVisibility(View.VISIBLE);
            binding.layoutTopFollow.setVisibility(View.VISIBLE);

            // Already followed: when the fan group is hidden by config, the follow icon keeps its
            // space but disappears and a tip shows instead; otherwise the icon turns into the fan
            // group entry.
            if (skillVo.isAttention == 1) {
                if (ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                    binding.ivTopFollow.setVisibility(View.INVISIBLE);
                    binding.tvTopFollowInfo.setVisibility(View.GONE);
                    binding.tvFollowTip.setVisibility(View.VISIBLE);
                } else {
                    binding.ivTopFollow.setImageResource(R.mipmap.icon_home_page_fan_group);
                    binding.tvTopFollowInfo.setVisibility(View.VISIBLE);
                }
            }

            // Tips are only fetched for visitors, since only they see the tip layout.
            loadTipContent();
        } else {
            binding.tvSkillEdit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据 id 获取技能详情
     */
    private void loadSkill() {
        // On code 1 with a body, the fetched skill replaces skillVo before rendering; any other
        // outcome only shows the server message and leaves the screen empty.
        HttpApiSeekController.getAppUserSkill(skillTypeId, userId, new HttpCallback<AppUserSkillVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppUserSkillVO vo) {
                if (code == 1 && vo != null) {
                    skillVo = vo;
                    showSkillDetail();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * 获取温馨提示标题和内容
     */
    private void loadTipContent() {
        HttpApiSeekConfigController.getCfgWordDictionaryVO(new HttpCallback2<CfgWordDictionaryVO>() {

            @Override
            public void onHttpRet(int code, String msg, List<CfgWordDictionaryVO> list) {
                if (code == 1 && list != null && list.size() > 0) {
                    for (CfgWordDictionaryVO bean : list) {
                        // Uses the first dictionary entry whose wordType is 3 and renders its
                        // content as HTML; with no such entry the tip views keep their layout
                        // text.
                        if (bean.wordType == 3) {
                            binding.tvTipTitle.setText(bean.title);
                            binding.tvTipContent.setText(Html.fromHtml(bean.content));
                            break;
                        }
                    }
                }
            }
        });
    }

    private void setupBanner() {
        // featuredPicture holds comma-separated URLs, so "a.jpg,b.jpg" yields two banner pages.
        List<String> pictureUrlList = Arrays.asList(skillVo.featuredPicture.split(","));

        binding.convenientBanner.setPages(new CBViewHolderCreator<PictureHolder>() {
            @Override
            public PictureHolder createHolder() {
                return new PictureHolder();
            }
        }, pictureUrlList);

        binding.convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (ClickUtils.isFastClick()) return;

                // The preview re-splits the same string and opens at the tapped page, with the
                // download button hidden.
                if (!TextUtils.isEmpty(skillVo.featuredPicture)) {
                    ImagePreview imagePreview = ImagePreview.getInstance();
                    imagePreview.setContext(SkillOverviewActivity.this);
                    imagePreview.setIndex(position);
                    imagePreview.setImageList(Arrays.asList(skillVo.featuredPicture.split(",")));
                    imagePreview.setShowDownButton(false);
                    imagePreview.start();
                }
            }
        });

        //设置指示器样式
        binding.convenientBanner.setPageIndicator(new int[]{R.drawable.banner_indicator_white, R.drawable.banner_indicator_red});
        // Auto-scrolling every 3000 ms starts only for two or more pictures.
        if (pictureUrlList.size() > 1) {
            binding.convenientBanner.startTurning(3000);
        }
        binding.convenientBanner.setManualPageable(true);//手动切换
        // Turning off clipping on the pager and its parent lets neighbouring pages show inside the
        // padding; if the parent is not a RelativeLayout the cast throws, the error is printed,
        // and the banner still works with clipping on.
        if (binding.convenientBanner.getViewPager() != null) {
            binding.convenientBanner.getViewPager().setClipToPadding(false);
            binding.convenientBanner.getViewPager().setClipChildren(false);//不剪切子视图，完整显示
            try {
                RelativeLayout rl = (RelativeLayout) binding.convenientBanner.getViewPager().getParent();//将父元素的属性设为false让viewpager的padding生效
                rl.setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Keeps up to three pages on each side of the current one alive.
            binding.convenientBanner.getViewPager().setOffscreenPageLimit(3);
        }
    }

    private void toggleFollow() {
        // Sends the opposite of the current state (1 becomes 0, 0 becomes 1); local state and
        // icons change only after the server answers with code 1.
        HttpApiAppUser.setAtten(skillVo.isAttention == 1 ? 0 : 1, skillVo.userId, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone httpNone) {
                if (code == 1) {
                    // Unfollowing restores the plain follow icon and hides both fan group texts,
                    // undoing either branch below.
                    if (skillVo.isAttention == 1) {
                        skillVo.isAttention = 0;
                        binding.ivTopFollow.setVisibility(View.VISIBLE);
                        binding.ivTopFollow.setImageResource(R.mipmap.icon_home_page_follow);
                        binding.tvTopFollowInfo.setVisibility(View.GONE);
                        binding.tvFollowTip.setVisibility(View.GONE);
                    } else {
                        skillVo.isAttention = 1;
                        if (ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                            binding.ivTopFollow.setVisibility(View.INVISIBLE);
                            binding.tvTopFollowInfo.setVisibility(View.GONE);
                            binding.tvFollowTip.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivTopFollow.setImageResource(R.mipmap.icon_home_page_fan_group);
                            binding.tvTopFollowInfo.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void showGiftDialog() {
        // The dialog gets a list with one recipient, the skill's owner; the other ids are -1 and
        // type 10 marks the gift as sent from this screen.
        ArrayList<SendGiftPeopleBean> users = new ArrayList<>();
        SendGiftPeopleBean sendGiftPeopleBean = new SendGiftPeopleBean();
        sendGiftPeopleBean.taggerUserId = skillVo.userId;
        sendGiftPeopleBean.name = skillVo.userName;
        sendGiftPeopleBean.headImage = skillVo.userAvatar;
        sendGiftPeopleBean.shortVideoId = -1;
        sendGiftPeopleBean.type = 10;
        sendGiftPeopleBean.roomId = -1;
        sendGiftPeopleBean.showId = "-1";
        sendGiftPeopleBean.anchorId = -1;

        users.add(sendGiftPeopleBean);

        SendGiftDialogFragment fragment = new SendGiftDialogFragment();
        fragment.setGiftSendListener(new SendGiftDialogFragment.OnGiftSendListener() {
            @Override
            public void onSuccess(NobLiveGift gift, int count, List<SendGiftPeopleBean> users) {
                // After a gift succeeds, a gift chat message goes to the first recipient, with the
                // sender avatar read from the cached UserInfo object.
                if (users != null && users.size() > 0) {
                    ApiUserInfo apiUserInfo = ConfigManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                    ChatBlacklistManager.getInstance().sendGiftMessage(users.get(0).taggerUserId, users.get(0).headImage, UserSession.getUid(), apiUserInfo.avatar, gift.gifticon, count, gift.giftname);
                }
            }
        });

        Bundle bundle = new Bundle();
        // The dialog reads its recipient list from the SendList argument.
        bundle.putParcelableArrayList("SendList", users);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "SendGiftDialogFragment");
    }

    /**
     * Banner page holder: createView inflates the page and keeps its ImageView, which UpdateUI
     * then fills, so the two must run in that order for each holder.
     */
    public class PictureHolder implements Holder<String> {

        private ImageView pictureView;

        /**
         * Appends an image processing query to the page URL so a scaled-down copy is loaded
         * instead of the full picture.
         */
        @Override
        public void UpdateUI(Context context, int position, String data) {
            // 缩略图参数：宽高 600，质量 90
            ImageLoader.load(data + "?imageView2/5/w/600/h/600/q/90", pictureView);
        }

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_skill_overview_picture, null);
            pictureView = view.findViewById(R.id.ivPicture);
            return view;
        }
    }
}
