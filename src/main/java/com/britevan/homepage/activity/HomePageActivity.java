/*
 * Shows one user's profile page, keyed by the anchor id passed to the route. initData builds the
 * tab pager from boolean feature flags and wires the listeners. It then fires asynchronous
 * requests for the profile, skills and family, and each callback fills or reveals its own part of
 * the layout. The profile request stores userInfoHome and userInfo, which the click handler, the
 * banner preview and the gift dialog later read. The follow flag in userInfoHome is flipped
 * locally after each successful follow request. The EventBus registration and the three-second tip
 * timer start in initData and are released in onDestroy.
 */
package com.britevan.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.google.android.material.appbar.AppBarLayout;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.buschatroom.apicontroller.httpApi.HttpApiChatFamilyController;
import com.britevan.buschatroom.modelvo.AppMyChatFamilyBasisInfoVO;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.busnobility.model.GetUserInfoBean;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.modelvo.UserInfoHomeVO;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.britevan.busseek.modelvo.AppUserSkillVO;
import com.britevan.commonview.badge.CallLauncher;
import com.britevan.commonview.badge.ChatHelper;
import com.britevan.commonview.badge.RoomJoiner;
import com.britevan.commonview.badge.SexBadgeHelper;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.dialog.MediaDialog;
import com.britevan.commonview.dialog.SendGiftDialogFragment;
import com.britevan.commonview.dialog.UserFansGroupDialogFragment;
import com.britevan.home.adapter.HomePageSkillAdapter;
import com.britevan.home.fragment.BasicInfoFragment;
import com.britevan.home.fragment.EvaluateFragment;
import com.britevan.homepage.R;
import com.britevan.homepage.TrendFragmentHolder;
import com.britevan.homepage.adapter.IndicatorAdapter;
import com.britevan.homepage.databinding.ActivityHomePageBinding;
import com.britevan.homepage.fragment.HomeTipDialogFragment;
import com.britevan.homepage.viewmodel.HomePageViewModel;
import com.britevan.imjmessage.manager.ChatBlacklistManager;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.NobLiveGift;
import com.britevan.mob.ShareHelper;
import com.britevan.mob.bean.ShareDialogBean;
import com.britevan.mob.dialog.ShareDialog;
import com.britevan.shortvideo.activity.MyViewFragment;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ClipboardUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.utils.NumberFormatUtil;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.utils.ViewUtils;

import app.event.ConfigManager;
import app.core.base.event.HomePageGoTrendEvent;
import app.core.base.event.RemarkModifyEvent;
import app.core.base.event.TabSwitchEvent;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.UserSession;
import lib.base.core.listener.OnItemClickListener;

import cc.shinichi.library.ImagePreview;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户主页
 */
@Route(path = "/KlcHomePage/HomePageActivity")
public class HomePageActivity extends BaseMVVMActivity<ActivityHomePageBinding, HomePageViewModel> implements View.OnClickListener {

    /**
     * Profile owner's id, filled from the route extra named anchor_id. It is sent with every
     * profile, skill, family and follow request, passed to each tab fragment's constructor, and
     * compared with UserSession.getUid() to tell a visitor from the owner.
     */
    @Autowired(name = "anchor_id")
    public long anchorId;

    /**
     * Tab strip adapter; initData gives it the tab labels, and the pager listener in bindListeners
     * keeps its selected index in step with the pager.
     */
    private IndicatorAdapter indicatorAdapter;
    /**
     * Nested user record of the last successful profile response; stays null until loadUserInfo's
     * callback succeeds, which is why the tip timer, the remarks entry and the live-room entry
     * check it first.
     */
    private ApiUserInfo userInfo;
    /**
     * Whole profile response; its isAttentionUser flag (1 means following) drives the follow UI
     * and is flipped in place by toggleFollow.
     */
    UserInfoHomeVO userInfoHome;

    /**
     * Starts true to match the expanded app bar; the offset listener flips it so the title bar is
     * restyled once per transition rather than on every scroll pixel.
     */
    private boolean isTitleTransparent = true;
    /**
     * Read once in initData and subtracted from the collapse threshold in the app bar listener.
     */
    private int statusBarHeight;

    /**
     * Subscription of the visitor tip timer; kept so both the timer itself and onDestroy can
     * dispose it.
     */
    private Disposable timerDisposable;

    /**
     * Vertical list adapter for the skills returned by loadSkills.
     */
    private HomePageSkillAdapter skillAdapter;
    /**
     * Skills accumulated from loadSkills, handed as a parcelable list to the order skill selection
     * screen when the appoint button is tapped.
     */
    private ArrayList<AppUserSkillVO> userSkills = new ArrayList<>();

    /**
     * Family id from loadFamily; stays 0 when the request fails or is not made, and the family
     * click handler ignores any value that is not positive.
     */
    private long familyId;

    /**
     * Pager index of the trend tab, or -1 when no trend page was created.
     */
    private int trendIndex = -1;

    /**
     * Layout the base activity inflates and binds before initData runs.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Every binding field used in this class comes from this layout.
        return R.layout.activity_home_page;
    }

    @Override
    public void initData() {
        // Registration here is paired with the unregister call in onDestroy; without it the trend
        // and remark events would not reach this page.
        EventBus.getDefault().register(this);
        statusBarHeight = DensityUtils.getStatusBarHeight();
        indicatorAdapter = new IndicatorAdapter(this);
        // Horizontal tab labels above the pager.
        binding.rvIndicator.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvIndicator.setAdapter(indicatorAdapter);
        skillAdapter = new HomePageSkillAdapter(this);
        binding.rvUserSkillList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvUserSkillList.setAdapter(skillAdapter);
        // Labels and fragment classes are built in parallel lists so that label i matches page i.
        List<String> indicatorList = new ArrayList<>();
        List<Class<? extends Fragment>> fragmentList = new ArrayList<>();
        // With isVideo set only two tabs are built and the other tab flags are ignored; otherwise
        // the base tab is followed by up to three optional tabs in a fixed order.
        if (ConfigUtils.getBoolean(R.bool.isVideo)) {
            indicatorList.add("资料");
            indicatorList.add("视频");

            fragmentList.add(BasicInfoFragment.class);
            fragmentList.add(MyViewFragment.class);

        } else {
            indicatorList.add("资料");

            fragmentList.add(BasicInfoFragment.class);

            // Example: with containShortVideo and containTrend on and containOne2One off, the tabs
            // are base, video and trend, and the trend fragment ends up at position 2.
            if (ConfigUtils.getBoolean(R.bool.containShortVideo)) {
                indicatorList.add("视频");
                fragmentList.add(MyViewFragment.class);
            }
            if (ConfigUtils.getBoolean(R.bool.containTrend)) {
                indicatorList.add("动态");
                // The trend fragment class is read from a static holder instead of being imported
                // directly, and the loop below matches against the same reference to find its
                // position.
                fragmentList.add(TrendFragmentHolder.trendFragment);
            }
            if (ConfigUtils.getBoolean(R.bool.containOne2One)) {
                indicatorList.add("评价");
                fragmentList.add(EvaluateFragment.class);
            }

        }

        // The labels are set before the fragments are built, so a fragment whose construction
        // fails still keeps its label.
        indicatorAdapter.setList(indicatorList);

        List<Fragment> fragments = new ArrayList<>();
        // Each fragment is built by reflection through a public constructor that takes a Long;
        // anchorId is boxed to match it.
        for (int i = 0; i < fragmentList.size(); ++i) {
            Class fragmentClass = fragmentList.get(i);
            try {
                // Any class without that constructor, or one whose constructor throws, lands in
                // the catch below and is skipped.
                Fragment fragment = (Fragment) fragmentClass.getConstructor(Long.class).newInstance(anchorId);
                if (fragmentClass == TrendFragmentHolder.trendFragment) {
                    // Records the count of fragments already added, not the loop index, so the
                    // value is the real pager position even when an earlier fragment was skipped.
                    trendIndex = fragments.size();
                }
                fragments.add(fragment);
            } catch (Exception e) {
                // String.valueOf keeps a null exception message from reaching the log call.
                Log.i("Exception", String.valueOf(e.getMessage()));
            }
        }
        BaseFragmentAdapter fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(fragmentAdapter);
        // The non-video branch builds at most four tabs and the video branch two, so a limit of 4
        // keeps every tab page alive once created.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setCurrentItem(0);
        // When voice calls are hidden, the bottom call button is relabelled and given the
        // video-only icon; the click handler then calls video directly.
        if (ConfigUtils.getBoolean(R.bool.hideOneVoice)) {
            binding.tvBottomVoiceVideo.setText("视频通话");
            ViewUtils.setDrawableRes(binding.tvBottomVoiceVideo, R.mipmap.icon_home_page_video_only);
        }
        if (ConfigUtils.getBoolean(R.bool.hideGuardAll)) {
            binding.ivBottomGuard.setVisibility(View.GONE);
        }

        // Listeners are bound before the requests start, so views revealed by a callback already
        // respond to clicks.
        bindListeners();

        // The three requests run independently and may finish in any order; each callback touches
        // only its own views.
        loadUserInfo();
        if (ConfigUtils.getBoolean(R.bool.containSeek)) {
            // Skills and family data are requested only when their feature flags are on, so their
            // sections stay in their layout default state otherwise.
            loadSkills();
        }
        if (ConfigUtils.getBoolean(R.bool.containFamily)) {
            loadFamily();
        }

        // The tip timer runs only for visitors. interval emits 0 after the first 1000 ms, so value
        // 2 is the third tick, about 3000 ms after subscription.
        if (anchorId != UserSession.getUid()) {
            //浏览他人主页时，第2秒弹出提示弹窗
            timerDisposable = Observable
                    .interval(1000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // The dialog is skipped when the profile has not arrived by that tick,
                            // and it is not retried later.
                            if (aLong == 2) {
                                if (userInfo != null) {
                                    HomeTipDialogFragment dialogFragment = new HomeTipDialogFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("avatar", userInfo.avatar);
                                    dialogFragment.setArguments(bundle);
                                    dialogFragment.show(getSupportFragmentManager(), "HomeTipDialogFragment");
                                }
                            }
                            // The timer disposes itself at tick 5, about 6000 ms in, so it never
                            // runs for the rest of the page's life.
                            if ((aLong >= 5) && timerDisposable != null) {
                                timerDisposable.dispose();
                            }
                        }
                    });
        }
    }

    /**
     * Handles the result of the edit screen that onClick starts with request code 2001.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled edit leaves the page as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2001) {
                //重新加载用户信息
                loadUserInfo();
                // After the reload, a TabSwitchEvent for index 0 is broadcast to any subscribers.
                EventBus.getDefault().post(new TabSwitchEvent(0));
            }
        }
    }

    /**
     * A single handler for every view registered in bindListeners, dispatched by view id;
     * isFastClick drops repeated taps before any branch runs.
     */
    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Only the owner sees tvOther (see loadUserInfo); the current userInfo is passed to the
        // edit screen, and its result comes back through onActivityResult.
        if (v.getId() == R.id.tvOther) {
            //编辑资料
            ARouter.getInstance()
                    .build("/KlcHome/EditInformationActivity")
                    .withParcelable("UserInfoDto", userInfo)
                    .navigation(this, 2001);
        } else if (v.getId() == R.id.ivRight) {
            //分享 举报 关注等
            ArrayList<ShareDialogBean> lists = new ArrayList<>();

            ShareDialogBean warnListBean = new ShareDialogBean();
            warnListBean.id = 1001;
            warnListBean.iconRes = R.mipmap.icon_home_report;
            warnListBean.title = "举报";
            lists.add(warnListBean);

            // Unfollow is offered only while following; since the follow button opens the fan
            // group dialog in that state, this menu entry is the page's unfollow path.
            if (userInfoHome.isAttentionUser == 1) {
                ShareDialogBean friendListBean = new ShareDialogBean();
                friendListBean.id = 1002;
                friendListBean.iconRes = R.mipmap.icon_home_un_follow;
                friendListBean.title = "取消关注";
                lists.add(friendListBean);
            }

            ShareDialogBean remarksBean = new ShareDialogBean();
            remarksBean.id = 1003;
            remarksBean.iconRes = R.mipmap.icon_home_remarks;
            remarksBean.title = "备注";
            lists.add(remarksBean);

            // Extra entries travel to the dialog in its arguments under SHARE_DIALOG_OTHER_BEANS.
            ShareDialog dialog = new ShareDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("SHARE_DIALOG_OTHER_BEANS", lists);
            dialog.setArguments(bundle);
            dialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {

                @Override
                public void onItemClick(long id) {
                    // Ids 1001 to 1003 are the entries built above; ids 1 to 4 are matched to the
                    // share channel strings passed to ShareHelper.
                    if (id == 1001) {
                        ARouter.getInstance()
                                .build("/KlcHome/UserReportActivity")
                                .withLong("user_id", anchorId)
                                .navigation();
                    } else if (id == 1002) {
                        toggleFollow();
                    } else if (id == 1003) {
                        // Remarks need the loaded user's id and name, so the entry does nothing
                        // before the profile arrives. A saved remark comes back through
                        // onRemarkModifyEvent.
                        if (userInfo != null) {
                            ARouter.getInstance()
                                    .build("/KlcHome/RemarksActivity")
                                    .withLong("userId", userInfo.userId)
                                    .withString("Name", userInfo.username)
                                    .navigation();
                        }
                    } else if (id == 3) {
                        ShareHelper.getInstance().share(0, 3, 0, "wx");
                    } else if (id == 4) {
                        ShareHelper.getInstance().share(0, 3, 0, "wchat");
                    } else if (id == 1) {
                        ShareHelper.getInstance().share(0, 3, 0, "qq");
                    } else if (id == 2) {
                        ShareHelper.getInstance().share(0, 3, 0, "qzone");
                    }
                }
            });
            dialog.show(getSupportFragmentManager(), "ShareDialog");
        } else if (v.getId() == R.id.ivTopFollow || v.getId() == R.id.ivBottomFollow) {
            if (UserSession.isLogin()) {
                // A user who already follows opens the fan group dialog for this anchor; anyone
                // else follows through toggleFollow.
                if (userInfoHome.isAttentionUser == 1) {
                    UserFansGroupDialogFragment dialog = new UserFansGroupDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("anchorId", anchorId);
                    dialog.setArguments(bundle);
                    dialog.show(getSupportFragmentManager(), "UserFansGroupDialogFragment");
                } else {
                    toggleFollow();
                }
            } else {
                ARouter.getInstance()
                        .build("/loginpage/LoginActivity")
                        .navigation();
            }
        } else if (v.getId() == R.id.ivBottomLetter || v.getId() == R.id.tvBottomLetterTa) {
            if (UserSession.isLogin()) {
                if (userInfo != null) {
                    ChatHelper.startChat(userInfo.userId, userInfo.username, true, false);
                }
            } else {
                ARouter.getInstance()
                        .build("/loginpage/LoginActivity")
                        .navigation();
            }
        } else if (v.getId() == R.id.ivBottomGuard) {
            if (UserSession.isLogin()) {
                // The guard screen route is chosen by the guardTaActivityStyle integer: 1 selects
                // the first screen and any other value the second. Both receive the anchor as
                // guardId.
                if (ConfigUtils.getInt(R.integer.guardTaActivityStyle) == 1) {
                    ARouter.getInstance()
                            .build("/KlcMoney/GuardTaActivity")
                            .withLong("guardId", anchorId)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/KlcMoney/GuardTaActivity2")
                            .withLong("guardId", anchorId)
                            .navigation();
                }
            } else {
                ARouter.getInstance()
                        .build("/loginpage/LoginActivity")
                        .navigation();
            }
        } else if (v.getId() == R.id.ivBottomGift) {
            if (UserSession.isLogin()) {
                sendGift();
            } else {
                ARouter.getInstance()
                        .build("/loginpage/LoginActivity")
                        .navigation();
            }
        } else if (v.getId() == R.id.tvBottomVoiceVideo || v.getId() == R.id.ivBottomVoiceVideo) {//语音视频通话
            // With voice hidden, the call goes straight to video without asking.
            if (ConfigUtils.getBoolean(R.bool.hideOneVoice)) {
                CallLauncher.getInstance().call(
                        mContext,
                        userInfo.userId,
                        userInfo.role,
                        1
                );
            } else {
                // Otherwise the user picks a call type in MediaDialog, which receives the name,
                // role and per-type coin prices copied into an ApiUsersLine.
                MediaDialog dialog = new MediaDialog();
                Bundle bundle = new Bundle();
                ApiUsersLine usersLine = new ApiUsersLine();
                usersLine.userName = userInfo.username;
                usersLine.voiceCoin = userInfo.voiceCoin;
                usersLine.videoCoin = userInfo.videoCoin;
                usersLine.role = userInfo.role;
                bundle.putParcelable("info", usersLine);
                dialog.setArguments(bundle);
                dialog.setOnMediaSelectListener(new MediaDialog.OnMediaSelectListener() {
                    @Override
                    public void onVideoSelected() {
                        CallLauncher.getInstance().call(
                                mContext,
                                userInfo.userId,
                                userInfo.role,
                                1
                        );
                    }

                    @Override
                    public void onVoiceSelected() {
                        CallLauncher.getInstance().call(
                                mContext,
                                userInfo.userId,
                                userInfo.role,
                                0
                        );
                    }
                });
                dialog.show(getSupportFragmentManager(), "MediaDialog");
            }
        } else if (v.getId() == R.id.voiceOrLiveIv) {
            // The room entry acts only when the loaded user reports a positive roomId;
            // loadUserInfo shows this button under the same rule.
            if (userInfo != null && userInfo.roomId > 0) {
                // Only the live type and room id are copied into the hall record passed to
                // RoomJoiner.
                AppHomeHallDTO liveBean = new AppHomeHallDTO();
                liveBean.liveType = userInfo.liveType;
                liveBean.roomId = userInfo.roomId;
                RoomJoiner.getInstance().enterLiveRoom(liveBean, mContext);
            }
        } else if (v.getId() == R.id.tvAppoint) {
            //Seek订单认证
            HttpApiSeekController.getUsersAuthCommon(new HttpCallback<GetUserInfoBean>() {
                @Override
                public void onHttpRet(int code, String msg, GetUserInfoBean info) {
                    if (code == 1 && info.getApprovalStatus() == 1) { //已经认证
                        ARouter.getInstance().build("/KlcSeek/SeekOrderSelectSkillActivity")
                                .withParcelableArrayList("userSkillList", userSkills)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/KlcSeek/UserAuthActivity").navigation();
                    }
                }
            });
        } else if (v.getId() == R.id.tvSkillEvaluate) {
            //查看所有评价
            ARouter.getInstance().build("/KlcSeek/SeekOrderEvaluateListActivity")
                    .withLong("TO_UID", anchorId)
                    .navigation();
        } else if (v.getId() == R.id.layoutFamilyContent) {
            //点击家族布局，进入家族详情页
            if (familyId > 0) {
                // familyId is set only by a successful loadFamily, so this branch stays inert
                // until then.
                ARouter.getInstance().build("/KlcFamily/FamilyDetailsActivity")
                        .withLong("familyId", familyId)
                        .navigation();
            }
        }
    }

    /**
     * Tear-down mirrors initData: the timer is disposed in case it has not reached its own stop
     * tick, then EventBus is unregistered.
     */
    @Override
    protected void onDestroy() {
        if (null != timerDisposable) {
            timerDisposable.dispose();
        }

        EventBus.getDefault().unregister(this);
        // super.onDestroy runs last, after the page's own subscriptions are released.
        super.onDestroy();
    }

    /**
     * Posted elsewhere to ask this page to show its trend tab; delivered on the main thread
     * because it moves the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePageGoTrendEvent(HomePageGoTrendEvent homePageGoTrendEvent) {
        // trendIndex is the trend page's position recorded in initData; without a trend page the
        // pager is left as it is.
        if (trendIndex >= 0) {
            binding.viewPager.setCurrentItem(trendIndex);
        }
    }

    /**
     * A saved remark changes how the user is shown, so the whole profile is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemarkModifyEvent(RemarkModifyEvent remarkModifyEvent) {
        // This reload reapplies every view state that loadUserInfo sets, including the banner.
        loadUserInfo();
    }

    //加载家族信息
    private void loadFamily() {
        // Success requires code 1 and a non-null body; on failure the family section keeps its
        // layout default visibility and familyId stays 0.
        HttpApiChatFamilyController.getAppMyChatFamilyBasisInfoVO(anchorId, new HttpCallback<AppMyChatFamilyBasisInfoVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppMyChatFamilyBasisInfoVO info) {
                if (code == 1 && info != null) {
                    familyId = info.familyId;
                    binding.layoutFamily.setVisibility(View.VISIBLE);
                    // The launcher icon is the placeholder and error image for the family logo.
                    ImageLoader.load(info.familyIcon, binding.ivFamilyLogo, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    binding.tvFamilyName.setText(info.familyName);
                    // The grade badge is loaded only when a URL is present, so an empty value
                    // leaves the view untouched.
                    if (!TextUtils.isEmpty(info.familyGradeIcon)) {
                        ImageLoader.load(info.familyGradeIcon, binding.ivFamilyGradeIcon);
                    }
                }
            }
        });
    }

    //加载技能列表
    private void loadSkills() {
        // Fetches the owner's skills once from initData; an empty or failed result leaves the
        // skill title, list and appoint button in their layout default state.
        HttpApiSeekController.getAppUserSkillList(anchorId, new HttpCallback2<AppUserSkillVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppUserSkillVO> appUserSkillVOS) {
                if (code == 1 && appUserSkillVOS != null && appUserSkillVOS.size() > 0) {
                    // Appends to userSkills instead of replacing it; since this method runs only
                    // once per page, the list holds a single copy.
                    userSkills.addAll(appUserSkillVOS);
                    binding.layoutSillTitle.setVisibility(View.VISIBLE);
                    binding.rvUserSkillList.setVisibility(View.VISIBLE);

                    // The adapter receives the response list itself, while userSkills keeps its
                    // own accumulated copy for navigation.
                    skillAdapter.setList(appUserSkillVOS);

                    // Visitors get the appoint button; in builds with one-to-one calling, the text
                    // call button is swapped for the icon call button.
                    if (anchorId != UserSession.getUid()) {
                        binding.tvAppoint.setVisibility(View.VISIBLE);
                        if (ConfigUtils.getBoolean(R.bool.containOne2One)) {
                            binding.tvBottomVoiceVideo.setVisibility(View.GONE);
                            binding.ivBottomVoiceVideo.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    //设置头像轮播，点击查看大图
    private void setupBanner(String portrait) {
        // The input is a comma-separated URL list, one banner page per entry; for example
        // "a.jpg,b.jpg" gives 2 pages, and a string without commas gives 1.
        List<String> datas = Arrays.asList(portrait.split(","));
        // Each page is drawn by a BannerPortraitHolder, which appends its sizing suffix to the
        // URL.
        binding.convenientBanner.setPages(new CBViewHolderCreator<BannerPortraitHolder>() {
            @Override
            public BannerPortraitHolder createHolder() {
                return new BannerPortraitHolder();
            }
        }, datas);

        // Tapping a page opens the full-screen preview at the same index. It reads userInfo fields
        // directly, so it follows the portrait-else-avatar choice made in loadUserInfo.
        binding.convenientBanner.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The preview list is built by the same split as the banner pages, so page index
                // and preview index match.
                if (!TextUtils.isEmpty(userInfo.portrait)) {
                    ImagePreview preview = ImagePreview.getInstance();
                    preview.setContext(HomePageActivity.this);
                    preview.setIndex(position);
                    preview.setImageList(Arrays.asList(userInfo.portrait.split(",")));
                    preview.setShowDownButton(false);
                    preview.start();
                } else {
                    ImagePreview preview = ImagePreview.getInstance();
                    preview.setContext(HomePageActivity.this);
                    preview.setIndex(position);
                    preview.setImageList(Arrays.asList(userInfo.avatar.split(",")));
                    preview.setShowDownButton(false);
                    preview.start();
                }
            }
        });

        // Moves the banner's built-in page dots 8 dp from the right and 13 dp from the bottom.
        ViewGroup group = binding.convenientBanner.findViewById(R.id.loPageTurningPoint);
        group.setPadding(0, 0, DensityUtils.dp2px(8), DensityUtils.dp2px(13));
        // The two drawables come from the trend module's resources; ConvenientBanner uses the
        // first for idle dots and the second for the current dot.
        binding.convenientBanner.setPageIndicator(new int[]{com.britevan.trend.R.drawable.banner_indicator_white, com.britevan.trend.R.drawable.banner_indicator_red});
        binding.convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // Auto-advances every 3000 ms, and manual swiping stays enabled.
        binding.convenientBanner.startTurning(3000L);
        binding.convenientBanner.setManualPageable(true);
        // Turning clipping off on the pager, and on its parent when the parent is a
        // RelativeLayout, lets neighbouring pages draw outside the pager bounds. The cast is
        // guarded because the parent type is set inside the banner library.
        if (binding.convenientBanner.getViewPager() != null) {
            binding.convenientBanner.getViewPager().setClipToPadding(false);
            binding.convenientBanner.getViewPager().setClipChildren(false);
            try {
                ((RelativeLayout) binding.convenientBanner.getViewPager().getParent()).setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Keeps up to three pages on each side of the current one alive for that side view.
            binding.convenientBanner.getViewPager().setOffscreenPageLimit(3);
        }
    }

    /**
     * Fetches the profile and applies it to the whole page. Called from initData, after a
     * successful edit, and on a remark event, so each call must fully reapply view state. Success
     * requires code 1 and a non-null body; any failure shows the server message in a toast.
     */
    private void loadUserInfo() {
        HttpApiAppUser.getUserInfoHome(anchorId, new HttpCallback<UserInfoHomeVO>() {
            @Override
            public void onHttpRet(int code, String msg, UserInfoHomeVO info) {
                if (code == 1 && info != null) {
                    // Both fields are set before any view work, because click handlers and the
                    // banner preview read them afterwards.
                    userInfoHome = info;
                    userInfo = info.userInfo;

                    // The cached login record under the key UserInfo decides whether this is the
                    // owner's page; the owner gets the edit action, and visitors get the menu, the
                    // bottom bar and the follow controls.
                    ApiUserInfo userinfoVO = ConfigManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                    if (userinfoVO != null && userinfoVO.userId == anchorId) {
                        binding.tvOther.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivRight.setVisibility(View.VISIBLE);
                        binding.viewPlaceholder.setVisibility(View.VISIBLE);
                        binding.layoutBottom.setVisibility(View.VISIBLE);
                        // With one-to-one calling, follow lives in the top bar; a user who already
                        // follows sees either the fan group icon or, when fan groups are hidden,
                        // only a tip.
                        if (ConfigUtils.getBoolean(R.bool.containOne2One)) {
                            binding.layoutTopFollow.setVisibility(View.VISIBLE);
                            if (info.isAttentionUser == 1) {
                                if (ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                                    binding.ivTopFollow.setVisibility(View.INVISIBLE);
                                    binding.tvTopFollowInfo.setVisibility(View.GONE);
                                    binding.tvFollowTip.setVisibility(View.VISIBLE);
                                } else {
                                    binding.ivTopFollow.setImageResource(R.mipmap.icon_home_page_fan_group);
                                    binding.tvTopFollowInfo.setVisibility(View.VISIBLE);
                                }
                            }
                            if (!ConfigUtils.getBoolean(R.bool.containChat)) {
                                binding.ivBottomLetter.setVisibility(View.GONE);
                            }
                        } else {
                            // Without one-to-one calling, follow lives in the bottom bar. When fan
                            // groups are hidden the button appears only while not following
                            // (isAttentionUser 0), since the fan group is its only use once
                            // following.
                            if (!ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                                binding.ivBottomFollow.setVisibility(View.VISIBLE);
                                if (info.isAttentionUser == 1) {
                                    binding.ivBottomFollow.setImageResource(R.mipmap.icon_home_page_fan_group);
                                }
                            } else if (info.isAttentionUser == 0) {
                                binding.ivBottomFollow.setVisibility(View.VISIBLE);
                            }

                            // In this mode the icon message button and both call buttons are
                            // hidden; the text message button replaces them when chat is enabled.
                            binding.ivBottomLetter.setVisibility(View.GONE);
                            binding.tvBottomVoiceVideo.setVisibility(View.GONE);
                            binding.ivBottomVoiceVideo.setVisibility(View.GONE);
                            if (ConfigUtils.getBoolean(R.bool.containChat)) {
                                binding.tvBottomLetterTa.setVisibility(View.VISIBLE);
                            }
                        }

                        // A positive roomId means the user is in a room; the button is toggled
                        // both ways so a reload can hide it again.
                        if (userInfo.roomId > 0) {//是否在房间中
                            binding.voiceOrLiveIv.setVisibility(View.VISIBLE);
                        } else {
                            binding.voiceOrLiveIv.setVisibility(View.GONE);
                        }
                    }

                    //设置头像轮播
                    if (!TextUtils.isEmpty(userInfo.portrait)) {
                        setupBanner(userInfo.portrait);
                    } else {
                        setupBanner(userInfo.avatar);
                    }
                    ImageLoader.load(userInfo.avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    if (!TextUtils.isEmpty(userInfo.nobleAvatarFrame)) {
                        ImageLoader.load(userInfo.nobleAvatarFrame, binding.ivNobleAvatarFrame);
                    }
                    binding.tvName.setText(userInfo.username);
                    binding.ivSex.setImageResource(SexBadgeHelper.getInstance().getSexIcon(userInfo.sex));
                    binding.tvAge.setText(userInfo.age + "");
                    // Role 1 shows the star row and the anchor grade badge; other roles get the
                    // user grade badge instead.
                    if (userInfo.role == 1) {//主播
                        binding.layoutStar.setVisibility(View.VISIBLE);
                        // Stars are revealed cumulatively: starGrade 3 makes ivStar0, ivStar1 and
                        // ivStar2 visible, and any value above 4 shows all five.
                        if (info.starGrade > 0) {
                            binding.ivStar0.setVisibility(View.VISIBLE);
                        }
                        if (info.starGrade > 1) {
                            binding.ivStar1.setVisibility(View.VISIBLE);
                        }
                        if (info.starGrade > 2) {
                            binding.ivStar2.setVisibility(View.VISIBLE);
                        }
                        if (info.starGrade > 3) {
                            binding.ivStar3.setVisibility(View.VISIBLE);
                        }
                        if (info.starGrade > 4) {
                            binding.ivStar4.setVisibility(View.VISIBLE);
                        }

                        ImageLoader.load(userInfo.anchorGradeImg, binding.ivGrade);
                    } else  ImageLoader.load(userInfo.userGradeImg, binding.ivGrade);
                    if (!TextUtils.isEmpty(userInfo.nobleGradeImg)) {
                        ImageLoader.load(userInfo.nobleGradeImg, binding.ivNobleGrade);
                    }

                    // An empty signature is replaced with a fixed default line.
                    binding.tvSign.setText(!TextUtils.isEmpty(userInfo.signature) ? userInfo.signature : "这个家伙很懒,什么也没说...");
                    ImageLoader.load(userInfo.wealthGradeImg, binding.ivWealthGrade);
                    // Consumption goes through NumberFormatUtil, while the charm points below are
                    // shown as the plain number.
                    binding.tvConsumption.setText(NumberFormatUtil.format(userInfo.consumption));
                    ImageLoader.load(userInfo.charmGradeImg, binding.ivCharmGradeImg);
                    binding.tvCharmPoint.setText(userInfo.charmPoint + "");
                    // Per-minute call prices appear only for role 1 and only when one-to-one
                    // calling, the price flag and the runtime config value androidCoinShow all
                    // allow it; a missing androidCoinShow value defaults to 1, which shows them.
                    if (userInfo.role == 1) {
                        if (ConfigUtils.getBoolean(R.bool.containOne2One)) {
                            if (ConfigUtils.getBoolean(R.bool.HomePageShowOne2OnePrice)) {
                                if ((int) ConfigManager.getInstance().get("androidCoinShow", 1) == 1) {
                                    binding.layoutOne2One.setVisibility(View.VISIBLE);
                                    // Each price line is two HTML-coloured spans: the call type
                                    // label in pink, then the amount, coin name and unit in grey.
                                    binding.tvVoiceMoney.setText(ClipboardUtils.fromHtml(
                                            ClipboardUtils.colorText("语音通话    ", "#FFFF5EC6") +
                                                    ClipboardUtils.colorText(userInfo.voiceCoin + " " + ConfigManager.getInstance().getCoinName() + "/分钟", "#999999")
                                    ));
                                    binding.tvVideoMoney.setText(ClipboardUtils.fromHtml(
                                            ClipboardUtils.colorText("视频通话    ", "#FFFF5EC6") +
                                                    ClipboardUtils.colorText(userInfo.videoCoin + " " + ConfigManager.getInstance().getCoinName() + "/分钟", "#999999")
                                    ));
                                    // With voice calls hidden, the voice price line is hidden and
                                    // the video price stays.
                                    if (ConfigUtils.getBoolean(R.bool.hideOneVoice)) {
                                        binding.tvVoiceMoney.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                    // The location line shows only when neither the app-wide nor the page-level
                    // hide flag is set.
                    if (!ConfigUtils.getBoolean(R.bool.appHideAddress) && !ConfigUtils.getBoolean(R.bool.HomePageHideAddress)) {
                        // Address type 0 always shows the city. Any other type shows the distance
                        // in km for role 1 and the city for everyone else.
                        if (ConfigUtils.getInt(R.integer.HomePageAddressType) == 0) {
                            binding.tvCity.setText(userInfo.city);
                        } else {
                            if (userInfo.role == 1) {
                                binding.tvCity.setText("距离你" + info.distance + "km");
                            } else {
                                binding.tvCity.setText(userInfo.city);
                            }
                        }
                        // A blank result after trimming hides the line, so an empty city leaves no
                        // gap.
                        if (TextUtils.isEmpty(binding.tvCity.getText().toString().trim())) {
                            binding.tvCity.setVisibility(View.GONE);
                        }
                    } else {
                        binding.tvCity.setVisibility(View.GONE);
                    }

                    // Maps the online status code to a dot colour and label. Code 0 (offline)
                    // hides the second status indicator; codes 1 to 7 show both indicators; and
                    // any other value falls back to the same look as code 1.
                    int showStatus = info.showStatus;
                    if (showStatus == 0) {
                        // Every branch sets the first indicator visible, since a reload must undo
                        // the hiding done by the collapsed title bar.
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.darkgrey_oval);
                        binding.tvLiveState.setText("离线");
                        binding.layoutLiveState2.setVisibility(View.GONE);
                    } else if (showStatus == 1) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.red_oval);
                        binding.tvLiveState.setText("忙碌");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.red_oval);
                    } else if (showStatus == 2) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.green_oval);
                        binding.tvLiveState.setText("在线");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.green_oval);
                    } else if (showStatus == 3) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.blue_oval);
                        binding.tvLiveState.setText("通话中");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.blue_oval);
                    } else if (showStatus == 4) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.bg_white_oval);
                        binding.tvLiveState.setText("看直播");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.bg_white_oval);
                    } else if (showStatus == 5) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.bg_white_oval);
                        binding.tvLiveState.setText("匹配中");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.bg_white_oval);
                    } else if (showStatus == 6) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.bg_white_oval);
                        binding.tvLiveState.setText("直播中");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.bg_white_oval);
                    } else if (showStatus == 7) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.lightgrey_oval);
                        binding.tvLiveState.setText("离开");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.lightgrey_oval);
                    } else {
                        // The fallback repeats the code 1 styling exactly.
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.red_oval);
                        binding.tvLiveState.setText("忙碌");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.red_oval);
                    }
                } else {
                    // On failure the previously loaded fields and views are kept.
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Wires the title bar fade, the tab strip and every click target. Called once from initData
     * before any data arrives.
     */
    private void bindListeners() {
        //监听AppBarLayout的状态（展开、折叠、其他）
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and grows more negative as the bar
                // collapses. The title turns opaque once the scrolled distance passes 265 dp minus
                // the status bar height; for example, 795 px minus 72 px gives 723 px.
                if (-verticalOffset > DensityUtils.dp2px(265) - statusBarHeight) {
                    //不透明状态
                    if (isTitleTransparent) {
                        isTitleTransparent = false;
                        setStatusBarWhite(false);
                        binding.layoutTitle.setBackgroundColor(Color.parseColor("#ffffff"));
                        binding.ivBack.setImageResource(R.mipmap.icon_back);
                        binding.tvOther.setTextColor(Color.parseColor("#666666"));
                        binding.ivRight.setImageResource(R.mipmap.icon_home_page_more);
                        binding.layoutAvatar.setVisibility(View.VISIBLE);
                        binding.layoutName.setBackgroundColor(Color.parseColor("#ffffff"));
                        // The collapsed title shows the small avatar, so the large status badge is
                        // hidden.
                        binding.layoutLiveState.setVisibility(View.GONE);
                    }
                } else {
                    //透明状态
                    if (!isTitleTransparent) {
                        isTitleTransparent = true;
                        setStatusBarWhite(true);
                        binding.layoutTitle.setBackgroundColor(Color.parseColor("#00000000"));
                        binding.ivBack.setImageResource(R.mipmap.icon_back_white);
                        binding.tvOther.setTextColor(Color.parseColor("#ffffff"));
                        binding.ivRight.setImageResource(R.mipmap.icon_home_page_more_white);
                        binding.layoutAvatar.setVisibility(View.GONE);
                        binding.layoutName.setBackgroundResource(R.drawable.bg_white_top_8);
                        // The large status badge returns only if its companion indicator is
                        // visible, which loadUserInfo sets for every status except 0.
                        if (binding.layoutLiveState2.getVisibility() == View.VISIBLE) {
                            binding.layoutLiveState.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        //指示器的点击事件
        indicatorAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String s) {
                binding.viewPager.setCurrentItem(position);
            }
        });

        //指示器随viewpager切换,需要下面的监听器
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //position  偏移百分比  像素值
            }

            @Override
            public void onPageSelected(int position) {
                //选中位
                indicatorAdapter.setSelectIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Every view registered here is routed through onClick by id; a new button needs both a
        // line here and a branch there.
        binding.tvOther.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        binding.ivTopFollow.setOnClickListener(this);
        binding.ivBottomFollow.setOnClickListener(this);
        binding.ivBottomLetter.setOnClickListener(this);
        binding.ivBottomGuard.setOnClickListener(this);
        binding.ivBottomGift.setOnClickListener(this);
        binding.tvBottomVoiceVideo.setOnClickListener(this);
        binding.ivBottomVoiceVideo.setOnClickListener(this);
        binding.tvBottomLetterTa.setOnClickListener(this);
        binding.voiceOrLiveIv.setOnClickListener(this);
        binding.tvAppoint.setOnClickListener(this);
        binding.tvSkillEvaluate.setOnClickListener(this);
        binding.layoutFamilyContent.setOnClickListener(this);
    }

    /**
     * Sends the opposite of the current follow state, so following gives 0 and not following gives
     * 1. Local state changes only after a response with code 1, so a failed request leaves the
     * flag and icons as they were and shows the server message.
     */
    private void toggleFollow() {
        HttpApiAppUser.setAtten(userInfoHome.isAttentionUser == 1 ? 0 : 1, anchorId, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (code == 1) {
                    // The flag is read again inside the callback, before being flipped, to choose
                    // which set of view changes to apply.
                    if (userInfoHome.isAttentionUser == 1) {
                        userInfoHome.isAttentionUser = 0;
                        // After unfollowing, the top button returns as the follow icon and the fan
                        // group info and tip are hidden; the bottom follow button is shown again
                        // when one-to-one calling is off.
                        binding.ivTopFollow.setVisibility(View.VISIBLE);
                        binding.ivTopFollow.setImageResource(R.mipmap.icon_home_page_follow);
                        binding.tvTopFollowInfo.setVisibility(View.GONE);
                        binding.tvFollowTip.setVisibility(View.GONE);
                        binding.ivBottomFollow.setImageResource(R.mipmap.icon_home_page_follow);
                        if (!ConfigUtils.getBoolean(R.bool.containOne2One)) {
                            binding.ivBottomFollow.setVisibility(View.VISIBLE);
                        }
                    } else {
                        userInfoHome.isAttentionUser = 1;
                        // After following, the top area mirrors loadUserInfo: a tip when fan
                        // groups are hidden, otherwise the fan group icon and info.
                        if (ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                            binding.ivTopFollow.setVisibility(View.INVISIBLE);
                            binding.tvTopFollowInfo.setVisibility(View.GONE);
                            binding.tvFollowTip.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivTopFollow.setImageResource(R.mipmap.icon_home_page_fan_group);
                            binding.tvTopFollowInfo.setVisibility(View.VISIBLE);
                        }
                        binding.ivBottomFollow.setImageResource(R.mipmap.icon_home_page_fan_group);
                        // Without one-to-one calling, the bottom button stays only when fan groups
                        // exist, matching loadUserInfo, which hides it for followers when fan
                        // groups are hidden.
                        if (!ConfigUtils.getBoolean(R.bool.containOne2One)) {
                            if (!ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                                binding.ivBottomFollow.setVisibility(View.VISIBLE);
                            } else {
                                binding.ivBottomFollow.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Opens the gift dialog with this page's user as the only recipient. The name and avatar are
     * read from userInfo, so the profile must have loaded.
     */
    private void sendGift() {
        ArrayList<SendGiftPeopleBean> sendUsers = new ArrayList<>();
        SendGiftPeopleBean people = new SendGiftPeopleBean();
        people.taggerUserId = anchorId;
        people.name = userInfo.username;
        people.headImage = userInfo.avatar;
        // The room, short video, show and anchor fields are set to -1 and type to 10; the dialog
        // receives these values unchanged.
        people.shortVideoId = -1;
        people.type = 10;
        people.roomId = -1;
        people.showId = "-1";
        people.anchorId = -1;
        sendUsers.add(people);

        SendGiftDialogFragment dialog = new SendGiftDialogFragment();
        dialog.setGiftSendListener(new SendGiftDialogFragment.OnGiftSendListener() {
            @Override
            public void onSuccess(NobLiveGift nobLiveGift, int giftNum, List<SendGiftPeopleBean> list) {
                if (list != null && list.size() > 0) {
                    ApiUserInfo info = ConfigManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                    ChatBlacklistManager.getInstance().sendGiftMessage(
                            list.get(0).taggerUserId,
                            list.get(0).headImage,
                            UserSession.getUid(),
                            info.avatar,
                            nobLiveGift.gifticon,
                            giftNum,
                            nobLiveGift.giftname
                    );
                }
            }
        });
        Bundle bundle = new Bundle();
        // The recipient list travels in the dialog arguments under the key SendList.
        bundle.putParcelableArrayList("SendList", sendUsers);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "SendGiftDialogFragment");
    }

    /**
     * Banner page holder that ConvenientBanner creates once per page; createView must run before
     * UpdateUI, because UpdateUI draws into the view that createView stores.
     */
    public class BannerPortraitHolder implements Holder<String> {

        /**
         * Set by createView and reused by every UpdateUI call on this holder.
         */
        private ImageView portraitView;

        @Override
        public void UpdateUI(Context context, int position, String data) {
            //追加图片缩放参数
            String postfix = "?imageView2/5/w/600/h/600/q/90";
            // The suffix is appended directly, so the data string is expected to be a bare URL
            // without its own query.
            ImageLoader.load(data + postfix, portraitView);
        }

        @Override
        public View createView(Context context) {
            // Inflated with a null parent, so the root's layout params are left for the banner to
            // assign.
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_page_portrait, null);
            portraitView = (ImageView) view.findViewById(R.id.ivHomePagePortrait);
            return view;
        }
    }
}
