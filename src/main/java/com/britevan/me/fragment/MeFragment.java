/*
 * Builds and runs the personal-center screen: a four-column shortcut grid and a vertical menu
 * list, both filled from resource arrays and filtered by config flags and the cached user's sex,
 * plus a header with profile, counters and order badges. initData wires the views once from the
 * cached "UserInfo" in ConfigManager. onResume and pull-to-refresh both re-run the same network
 * loads, and each load writes into the binding from its callback. The head-info response is kept
 * in mHeadInfoModel and later decides what taps on browse, no-disturb, anchor-only items and youth
 * mode do. Grid and menu taps both go by icon resource id to one dispatcher that routes with
 * ARouter, and sign-in completion arrives as an EventBus event.
 */
package com.britevan.me.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.model.ApiUserInfoMyHead;
import com.britevan.busnobility.model.GetUserInfoBean;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekPromiseController;
import com.britevan.busseek.entity.AppSeekConsultantVO;
import com.britevan.busseek.modelvo.AppShowOrderNumberVO;
import com.britevan.busshop.httpApi.HttpApiShopBusiness;
import com.britevan.busshop.httpApi.HttpApiShopOrder;
import com.britevan.busshop.model.AppMerchantAgreementDTO;
import com.britevan.commonview.badge.SexBadgeHelper;
import com.britevan.commonview.dialog.AnchorRequestDialog;
import com.britevan.commonview.dialog.SignInDialog;
import com.britevan.fans.dialog.ReadMeRequireDialog;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiSignInDto;
import com.britevan.libuser.model.ShopOrderNumDTO;
import com.britevan.me.MeMenuData;
import com.britevan.me.R;
import com.britevan.me.adapter.MeMenuAdapter;
import com.britevan.me.adapter.TabMeTopAdapter;
import com.britevan.me.bean.MeTopItem;
import com.britevan.me.databinding.MainMeBinding;
import com.britevan.me.viewmodel.MeViewModel;
import com.britevan.util.dialog.LoadingDialogUtils;
import com.britevan.util.dialog.NoDisturbDialog;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.permission.common.PermissionHelper;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import frame.lib.base.config.UrlConfig;
import frame.lib.base.event.OpenMediaEvent;
import frame.lib.base.event.SignEvent;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.UserSession;
import lib.base.core.listener.OnItemClickListener;
import lib.common.base.model.BottomMenuItem;
import app.event.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */
public class MeFragment extends BaseMVVMFragment<MainMeBinding, MeViewModel> implements View.OnClickListener {

    /**
     * Menu list adapter, created in initData before initListener attaches its listeners. Several
     * network callbacks later push no-disturb state, youth state, svip days and order and shop
     * counts into it.
     */
    private MeMenuAdapter tabMeBottomAdapter;

    /**
     * Wraps the hosting activity so the camera permission can be requested before the beauty
     * settings page opens.
     */
    private PermissionHelper mProcessResultUtil;

    /**
     * Last successful head-info response. It stays null until getMyHeadInfo gets code 1, and each
     * handler here that reads it checks for null first.
     */
    private ApiUserInfoMyHead mHeadInfoModel;

    /**
     * Public no-argument constructor, which Android needs to re-create a fragment from saved
     * state.
     */
    public MeFragment() {
    }

    public MeFragment(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns a layout resource id rather than a view; the binding fields used below are
        // MainMeBinding members for this layout.
        return R.layout.main_me;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy, so onSignEvent receives SignEvent between
        // those two calls.
        EventBus.getDefault().register(this);

        mProcessResultUtil = new PermissionHelper(getActivity());

        // The cached profile fills the header straight away and supplies the sex used for menu
        // filtering; when nothing is cached the header is left as it is and sex keeps its default.
        ApiUserInfo userInfoModel = ConfigManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
        // Default used when no cached profile exists; the sex-gated grid and menu entries then
        // behave as if the cached sex were 2.
        int sex = 2;
        if (null != userInfoModel) {
            sex = userInfoModel.sex;
            fillHeadInfo(userInfoModel);
        }

        //处理头部
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        binding.recyclerViewTabMeTop.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the outer container scrolls this grid along with the
        // rest of the page.
        binding.recyclerViewTabMeTop.setHasFixedSize(true);
        binding.recyclerViewTabMeTop.setNestedScrollingEnabled(false);

        List<MeTopItem> data = new ArrayList<>();
        String[] names = getResources().getStringArray(R.array.me_top_names);
        TypedArray ids = getResources().obtainTypedArray(R.array.me_top_ids);

        // Names and icons are paired by index, so a length mismatch skips the loop and leaves the
        // grid empty rather than pairing wrong labels with icons.
        if (names.length == ids.length()) {
            for (int i = 0; i < names.length; i++) {
                // Only the profit tile is gated. With isVisibleRevenueCenter 0 it is always added,
                // with 1 only when sex is 2, and with any other value it is dropped. For example,
                // value 1 and sex 1 leave the profit tile out while every other tile is kept.
                if (ids.getResourceId(i, 0) == R.mipmap.icon_profit) {
                    if (ConfigUtils.getInt(R.integer.isVisibleRevenueCenter) == 0) {
                        data.add(new MeTopItem(ids.getResourceId(i, 0), names[i]));
                    } else if (ConfigUtils.getInt(R.integer.isVisibleRevenueCenter) == 1 && sex == 2) {
                        data.add(new MeTopItem(ids.getResourceId(i, 0), names[i]));
                    }

                } else {
                    data.add(new MeTopItem(ids.getResourceId(i, 0), names[i]));
                }
            }
        }
        // The TypedArray is recycled once the loop is done, since ids is not read after this
        // point.
        ids.recycle();
        TabMeTopAdapter tabMeTopAdapter = new TabMeTopAdapter(mContext);
        binding.recyclerViewTabMeTop.setAdapter(tabMeTopAdapter);
        binding.recyclerViewTabMeTop.addItemDecoration(new SpaceItemDecoration(getActivity(), 0, 0.0F, 10.0F));
        tabMeTopAdapter.setList(data);
        // Grid taps pass the tile's icon resource id to onMeItemClick, the same dispatcher the
        // menu list uses, so an icon id leads to the same action wherever it appears.
        tabMeTopAdapter.setOnItemClickListener(new OnItemClickListener<MeTopItem>() {
            @Override
            public void onItemClick(int position, MeTopItem item) {
                onMeItemClick(item.iconRes);
            }
        });

        //处理底部列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewTabMeBottom.setLayoutManager(linearLayoutManager);
        binding.recyclerViewTabMeBottom.setHasFixedSize(true);
        binding.recyclerViewTabMeBottom.setNestedScrollingEnabled(false);

        // The auth callback at the end of initData captures this list, removes an entry from it
        // later and sets it on the adapter again.
        List<BottomMenuItem> meBottoms = new ArrayList<>();
        String[] bottomNames = MeMenuData.getMenuNames();
        TypedArray bottomIds = MeMenuData.getMenuIcons();

        // The menu uses the same index pairing as the grid, so mismatched lengths leave the menu
        // empty.
        if (bottomNames.length == bottomIds.length()) {
            for (int i = 0; i < bottomNames.length; i++) {
                // Anchor center and guild entries follow the grid's rule, each with its own flag:
                // 0 shows the entry, 1 shows it only when sex is 2, and any other value hides it.
                if (bottomIds.getResourceId(i, 0) == R.mipmap.icon_me_anchor_center_b) {
                    if (ConfigUtils.getInt(R.integer.isVisibleAnchorCenter) == 0) {
                        meBottoms.add(new BottomMenuItem(bottomIds.getResourceId(i, 0), bottomNames[i]));
                    } else if (ConfigUtils.getInt(R.integer.isVisibleAnchorCenter) == 1 && sex == 2) {
                        meBottoms.add(new BottomMenuItem(bottomIds.getResourceId(i, 0), bottomNames[i]));
                    }


                } else if (bottomIds.getResourceId(i, 0) == R.mipmap.icon_me_guild) {
                    if (ConfigUtils.getInt(R.integer.isVisibleUnion) == 0) {
                        meBottoms.add(new BottomMenuItem(bottomIds.getResourceId(i, 0), bottomNames[i]));
                    } else if (ConfigUtils.getInt(R.integer.isVisibleUnion) == 1 && sex == 2) {
                        meBottoms.add(new BottomMenuItem(bottomIds.getResourceId(i, 0), bottomNames[i]));
                    }
                } else {
                    meBottoms.add(new BottomMenuItem(bottomIds.getResourceId(i, 0), bottomNames[i]));
                }
            }
        }
        // Created before initListener runs, because initListener attaches the click and no-disturb
        // listeners to this adapter.
        tabMeBottomAdapter = new MeMenuAdapter(mContext);
        tabMeBottomAdapter.setData(meBottoms);
        binding.recyclerViewTabMeBottom.setAdapter(tabMeBottomAdapter);

        //是否签到
        int userIsSign = ConfigManager.getInstance().get("userIsSign", 0);
        if (0 == userIsSign) {
            binding.ivSingInView.setVisibility(View.VISIBLE);
        }

        // These are feature flags from resources. Browse, the open-media button and the like block
        // are hidden when their flag is false, while the collect and seek-order blocks are only
        // made visible here, when their flag is true.
        if (!ConfigUtils.getBoolean(R.bool.showMeBrowse)) {
            binding.layoutBrowse.setVisibility(View.GONE);
        }

        if (!ConfigUtils.getBoolean(R.bool.showMeFragmentAdd)) {
            binding.ivOpenMedia.setVisibility(View.GONE);
        }

        if (!ConfigUtils.getBoolean(R.bool.showLayoutZan)) {
            binding.layoutZan.setVisibility(View.GONE);
        }

        if (ConfigUtils.getBoolean(R.bool.showLayoutCollect)) {
            binding.layoutCollect.setVisibility(View.VISIBLE);
        }

        if (ConfigUtils.getBoolean(R.bool.containSeek)) {
            binding.layoutMeSeekOrder.setVisibility(View.VISIBLE);
        }

        initListener();

        // Asks once for real-name status. When it is approved (code 1 and status 1), the real-name
        // entry is removed from the menu and the adapter is redrawn. Removal matches by
        // BottomMenuItem equality against an item with icon 0, so whether an entry actually goes
        // away depends on how that class compares items.
        HttpApiSeekController.getUsersAuthCommon(new HttpCallback<GetUserInfoBean>() {
            @Override
            public void onHttpRet(int code, String msg, GetUserInfoBean info) {
                if (code == 1) {
                    if (info.getApprovalStatus() == 1) {
                        meBottoms.remove(new BottomMenuItem(0, "实名认证"));
                        tabMeBottomAdapter.setData(meBottoms);
                        tabMeBottomAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    /**
     * Writes the profile into the header. It is called from initData with the cached profile and
     * again from getMyHeadInfo with fresh data, and it overwrites these fields each time.
     */
    private void fillHeadInfo(ApiUserInfo model) {
        // An empty or null avatar shows the launcher icon, which also serves as the placeholder
        // and error image while loading.
        if (!TextUtils.isEmpty(model.avatar)) {
            ImageLoader.load(model.avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        } else {
            binding.ivAvatar.setImageResource(R.mipmap.ic_launcher);
        }

        //性别背景
        SexBadgeHelper.getInstance().bindSexBadge(mContext, binding.layoutSex, model.sex, model.age);

        //昵称
        binding.tvUserName.setText(model.username);

        //ID
        if (TextUtils.isEmpty(model.goodnum)) {
            // With no special number, the plain userId is shown in grey under "ID："; otherwise
            // goodnum replaces it in the accent colour under its own label. For example, goodnum
            // "" and userId 1024 display "ID：1024".
            binding.tvIdName.setTextColor(Color.parseColor("#999999"));
            binding.tvId.setTextColor(Color.parseColor("#999999"));
            binding.tvIdName.setText("ID：");
            binding.tvId.setText(model.userId + "");
        } else {
            binding.tvIdName.setTextColor(Color.parseColor("#F6B86A"));
            binding.tvId.setTextColor(Color.parseColor("#F6B86A"));
            binding.tvIdName.setText("靓号：");
            binding.tvId.setText(model.goodnum);
        }

        //签名
        binding.tvSign.setText(!TextUtils.isEmpty(model.signature) ? model.signature : "这个家伙很懒,什么也没说...");

        //等级
        if(model.role == 1){
            // Role 1 shows the anchor grade image and any other role the user grade image; the
            // wealth grade below is loaded for every role.
            ImageLoader.load(model.anchorGradeImg, binding.ivGrade);
        }else{
            ImageLoader.load(model.userGradeImg, binding.ivGrade);
        }

        ImageLoader.load(model.wealthGradeImg, binding.ivWealthGrade);
    }

    /**
     * Makes this fragment the click handler for the header and seek-order views; onClick tells
     * them apart by view id.
     */
    private void initListener() {
        binding.ivSignIn.setOnClickListener(this);
        binding.ivOpenMedia.setOnClickListener(this);
        binding.layoutMeTitle.setOnClickListener(this);
        binding.layoutFollow.setOnClickListener(this);
        binding.layFans.setOnClickListener(this);
        binding.layoutBrowse.setOnClickListener(this);
        binding.layoutCollect.setOnClickListener(this);

        binding.layoutSeekOrderAll.setOnClickListener(this);
        binding.layoutSeekOrderIng.setOnClickListener(this);
        binding.layoutSeekOrderEvaluate.setOnClickListener(this);
        binding.layoutSeekOrderComplete.setOnClickListener(this);

        // Pull-to-refresh re-runs the same four loads as onResume. Only getMyHeadInfo ends the
        // refresh animation, so the spinner stops when head info answers, whatever the other
        // requests do.
        binding.refreshMe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMyHeadInfo();
                if (ConfigUtils.getBoolean(R.bool.containSeek)) {
                    getAppShowOrderNumber();
                }
                isVisit();
                if (ConfigUtils.getBoolean(R.bool.containShopping)) {
                    getOrderCount();
                }
            }
        });

        tabMeBottomAdapter.setOnItemClickListener(new OnItemClickListener<BottomMenuItem>() {
            @Override
            public void onItemClick(int position, BottomMenuItem entity) {
                onMeItemClick(entity.iconRes);
            }
        });

        // Toggles no-disturb on the server. The requested value is the opposite of the last loaded
        // isNotDisturb, so 0 sends 1 and 1 sends 0. Nothing happens before head info has loaded.
        tabMeBottomAdapter.setOnNoDisturbListener(new MeMenuAdapter.NoDisturbListener() {
            @Override
            public void onNoDisturbToggled() {
                if (mHeadInfoModel != null) {
                    int targetValue = mHeadInfoModel.userInfo.isNotDisturb == 0 ? 1 : 0;
                    HttpApiAppUser.isNotDisturb(targetValue, new HttpCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone model) {
                            if (code == 1) {
                                // Local state and the switch change only after the server returns
                                // code 1; any other code leaves both unchanged and toasts the
                                // server message.
                                mHeadInfoModel.userInfo.isNotDisturb = targetValue;
                                if (mHeadInfoModel.userInfo.isNotDisturb == 0) {
                                    if (tabMeBottomAdapter != null) {
                                        tabMeBottomAdapter.setNoDisturbOn(false);
                                    }
                                    ToastUtils.show("修改成功");
                                } else {
                                    // Turning the mode on updates the switch and shows a dialog
                                    // instead of the success toast.
                                    tabMeBottomAdapter.setNoDisturbOn(true);
                                    NoDisturbDialog.show(getContext(), "你已经开启了免打扰模式\n将暂时收不到通话提醒哦~", null);
                                }
                            } else {
                                ToastUtils.show(msg);
                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * 显示签到弹窗
     */
    private void showSignInDialog() {

        // Fetches sign-in data on every tap. The dialog opens only for code 1 with a non-empty
        // signList; any other reply shows the "not open yet" toast.
        HttpApiAppUser.getSignInfo(new HttpCallback<ApiSignInDto>() {
            @Override
            public void onHttpRet(int code, String msg, ApiSignInDto info) {
                if (code == 1 && info != null && info.signList != null && info.signList.size() > 0) {
                    SignInDialog signInDialog = new SignInDialog();
                    signInDialog.setSignInData(info);
                    // Shown through the child fragment manager, so the dialog belongs to this
                    // fragment.
                    signInDialog.show(getChildFragmentManager(), "SignInDialog");

                } else {
                    ToastUtils.show("签到功能暂未开启！");
                }
            }
        });
    }

    private void getAppShowOrderNumber() {
        // Updates the in-progress and to-evaluate badges. A count above 9 reads "9+", so 12 shows
        // "9+" and 4 shows "4", while 0 or less hides the badge. A failed call leaves both badges
        // as they were.
        HttpApiSeekPromiseController.getAppShowOrderNumber(new HttpCallback<AppShowOrderNumberVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppShowOrderNumberVO vo) {
                if (code == 1 && vo != null) {
                    if (vo.processingNum > 0) {
                        binding.tvSeekIngNum.setVisibility(View.VISIBLE);
                        if (vo.processingNum > 9) {
                            binding.tvSeekIngNum.setText("9+");
                        } else {
                            binding.tvSeekIngNum.setText(vo.processingNum + "");
                        }
                    } else {
                        binding.tvSeekIngNum.setVisibility(View.GONE);
                    }

                    if (vo.waitingEvaluationNum > 0) {
                        binding.tvSeekEvaluateNum.setVisibility(View.VISIBLE);
                        if (vo.waitingEvaluationNum > 9) {
                            binding.tvSeekEvaluateNum.setText("9+");
                        } else {
                            binding.tvSeekEvaluateNum.setText(vo.waitingEvaluationNum + "");
                        }
                    } else {
                        binding.tvSeekEvaluateNum.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /*获取用户信息*/
    private void getMyHeadInfo() {
        // Loads the header data. On success it fills the header and counters, sets the menu's
        // no-disturb, youth and svip state, and copies a few fields back into the cached profile.
        HttpApiAppUser.getMyHeadInfo(new HttpCallback<ApiUserInfoMyHead>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserInfoMyHead model) {
                if (code == 1 && model != null) {
                    // Kept for the tap handlers that need the anchor role, audit info, noble or
                    // VIP browse rights, no-disturb state and youth state.
                    mHeadInfoModel = model;
                    //顶部信息
                    fillHeadInfo(model.userInfo);
                    //处理贵族配置
                    if (!TextUtils.isEmpty(model.userInfo.nobleAvatarFrame)) {
                        ImageLoader.load(model.userInfo.nobleAvatarFrame, binding.ivNobleAvatarFrame);
                    } else {
                        // Resource 0 clears the image, so a frame or badge from an earlier load
                        // does not stay once the server returns none.
                        binding.ivNobleAvatarFrame.setImageResource(0);
                    }
                    if (!TextUtils.isEmpty(model.userInfo.nobleGradeImg)) {
                        ImageLoader.load(model.userInfo.nobleGradeImg, binding.ivNobleGrade);
                    } else {
                        binding.ivNobleGrade.setImageResource(0);
                    }

                    //关注、粉丝、点赞、收藏
                    binding.tvFollowNum.setText(model.followNum + "");
                    binding.tvFansNum.setText(model.fansNum + "");
                    binding.tvZanNum.setText(model.likeNum + "");
                    binding.tvCollectNum.setText(model.collectNum + "");

                    binding.tvReadNum.setText(model.readMeUsersNumber + "");

                    //处理底部信息
                    tabMeBottomAdapter.setNoDisturbOn(model.userInfo.isNotDisturb == 1);
                    tabMeBottomAdapter.setAnchorState(model.userInfo.isYouthModel);

                    //处理svip过期时间
                    tabMeBottomAdapter.setSvipDays(model.svipExpireDay);

                    //更新缓存的用户信息
                    ApiUserInfo userInfo = ConfigManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                    if (userInfo != null) {
                        userInfo.avatar = model.userInfo.avatar;
                        userInfo.isSvip = model.userInfo.isSvip;
                        userInfo.role = model.userInfo.role;
                        userInfo.age = model.userInfo.age;
                        userInfo.sex = model.userInfo.sex;
                        ConfigManager.getInstance().put("UserInfo", userInfo);
                    }

                    // isPid is stored under its own key as an Integer, apart from the cached
                    // profile.
                    ConfigManager.getInstance().put("isPid", Integer.valueOf(model.userInfo.isPid));

                }
                // Runs on success and failure alike, so the pull-to-refresh indicator always stops
                // once this call answers.
                binding.refreshMe.finishRefresh();
            }
        });
    }

    /**
     * 商城订单数量
     */
    private void getOrderCount() {
        // Type 1 sets the order badge to the sum of the to-pay, to-deliver, to-receive and cancel
        // counts, for example 2+1+0+3 = 6. Type 2 sets the shop badge to to-deliver plus cancel.
        // The two calls are independent, and a failed call leaves its badge unchanged.
        HttpApiShopOrder.getOrderNum(1, new HttpCallback<ShopOrderNumDTO>() {
            @Override
            public void onHttpRet(int code, String msg, ShopOrderNumDTO model) {
                if (code == 1 && model != null) {
                    tabMeBottomAdapter.setOrderCount(model.toBePayNum + model.toBeDeliveredNum + model.toBeReceivedNum + model.cancelGoodsNum);
                }
            }
        });
        HttpApiShopOrder.getOrderNum(2, new HttpCallback<ShopOrderNumDTO>() {
            @Override
            public void onHttpRet(int code, String msg, ShopOrderNumDTO model) {
                if (code == 1 && model != null) {
                    tabMeBottomAdapter.setShopCount(model.toBeDeliveredNum + model.cancelGoodsNum);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume so counts and state changed on other screens appear on return.
        // The seek and shop loads run only when those features are enabled in the resource config.
        getMyHeadInfo();
        if (ConfigUtils.getBoolean(R.bool.containSeek)) {
            getAppShowOrderNumber();
        }
        isVisit();
        if (ConfigUtils.getBoolean(R.bool.containShopping)) {
            getOrderCount();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base class teardown, matching the register call in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Ignores the tap when ClickUtils.isFastClick returns true, so a quick double tap does not
        // open a page twice.
        if (ClickUtils.isFastClick()) return;

        if (v.getId() == R.id.layoutMeTitle) {
            //我的主页
            ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                    .withLong("anchor_id", UserSession.getUid())
                    .navigation();

        } else if (v.getId() == R.id.layoutFollow) {
            //关注
            ARouter.getInstance().build("/KlcFans/FollowActivity")
                    .withInt("TYPE", 0)
                    .navigation();

        } else if (v.getId() == R.id.layFans) {
            //粉丝
            ARouter.getInstance().build("/KlcFans/FollowActivity")
                    .withInt("TYPE", 1)
                    .navigation();
        } else if (v.getId() == R.id.layoutZan) {
            //点赞

        } else if (v.getId() == R.id.layoutCollect) {
            //收藏
            ARouter.getInstance().build("/KlcTrip/TripCollectActivity").navigation();

        } else if (v.getId() == R.id.layoutBrowse) {
            // Browse depends on head info: before it has loaded, the tap does nothing.
            if (mHeadInfoModel == null) {
                return;
            }
            // Remaining noble days or the VIP-see flag open the visitor list and also call
            // delVisit, whose result is ignored. Otherwise ReadMeRequireDialog is shown.
            if (mHeadInfoModel.nobleExpireDay > 0 || mHeadInfoModel.isVipSee == 1) {
                ARouter.getInstance().build("/KlcFans/BrowseActivity").navigation();
                HttpApiAppUser.delVisit(new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone model) {

                    }
                });
            } else {
                ReadMeRequireDialog readMeRequireDialog = new ReadMeRequireDialog();
                // The cast requires the fragment's context to be an AppCompatActivity.
                readMeRequireDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "ReadMeRequireDialog");
            }

        } else if (v.getId() == R.id.ivSignIn) {
            showSignInDialog();

        } else if (v.getId() == R.id.ivOpenMedia) {
            // Posts an OpenMediaEvent for another subscriber to act on; this fragment has no
            // handler for it.
            EventBus.getDefault().post(new OpenMediaEvent());

        } else if (v.getId() == R.id.layoutSeekOrderAll) {
            /*0全部订单 1进行中 2待评价 3已完成*/
            ARouter.getInstance().build("/KlcSeek/SeekOrderListActivity")
                    .withInt("TYPE", 0)
                    .navigation();
        } else if (v.getId() == R.id.layoutSeekOrderIng) {
            /*0全部订单 1进行中 2待评价 3已完成*/
            ARouter.getInstance().build("/KlcSeek/SeekOrderListActivity")
                    .withInt("TYPE", 1)
                    .navigation();
        } else if (v.getId() == R.id.layoutSeekOrderEvaluate) {
            /*0全部订单 1进行中 2待评价 3已完成*/
            ARouter.getInstance().build("/KlcSeek/SeekOrderListActivity")
                    .withInt("TYPE", 2)
                    .navigation();
        } else if (v.getId() == R.id.layoutSeekOrderComplete) {
            /*0全部订单 1进行中 2待评价 3已完成*/
            ARouter.getInstance().build("/KlcSeek/SeekOrderListActivity")
                    .withInt("TYPE", 3)
                    .navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignEvent(SignEvent signEvent) {
        // Hides the sign-in indicator shown in initData. It runs on the main thread, as the
        // subscription asks, so it may touch views.
        binding.ivSingInView.setVisibility(View.GONE);
    }

    /**
     * Routes grid and menu taps by icon resource id. Each id has its own branch, and an id that
     * matches no branch does nothing.
     */
    private void onMeItemClick(int resourceId) {
        // 检查是否为邀请码相关项
        if (resourceId == R.mipmap.icon_me_code) {
            ARouter.getInstance().build("/KlcInvitation/InvitationCodeActivity").navigation();
        } else if (resourceId == R.mipmap.icon_me_shop) {//装扮中心
            ARouter.getInstance().build("/KlcMe/DressingCenterActivity").navigation();
        } else if (resourceId == R.mipmap.icon_me_guard) {  //守护
            ARouter.getInstance().build("/KlcMoney/GuardActivity").navigation();
        } else if (resourceId == R.mipmap.icon_me_privilege) {  //用户特权
            // Opens the privilege page in the shared web activity, with the host, the current uid
            // and the token appended as query parameters and WebActivityType 4.
            ARouter.getInstance().build("/KlcMoney/WebActivity")
                    .withString("weburl", UserSession.getInstance().getHost() + "/pub/h5page/index.html#/privilege"
                            + "?_uid_=" + UserSession.getUid() + "&_token_=" + UserSession.getToken())
                    .withInt("WebActivityType", 4)
                    .navigation();
        } else if (resourceId == R.mipmap.icon_me_account) {  //我的账户
            //处理实名认证
            HttpApiSeekController.getUsersAuthCommon(new HttpCallback<GetUserInfoBean>() {
                @Override
                public void onHttpRet(int code, String msg, GetUserInfoBean info) {
                    if (code == 1 && info.getApprovalStatus() == 1) {
                        ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
                    } else {
                        ARouter.getInstance().build("/KlcSeek/UserAuthActivity").navigation();
                    }

                }
            });
        } else if (resourceId == R.mipmap.icon_me_mission_center) {  //任务中心
            ARouter.getInstance().build("/KlcAnchorCenter/TaskCenterActivity").navigation();
        } else if (resourceId == R.mipmap.icon_me_noble) {  //贵族
            ARouter.getInstance().build("/KlcMoney/WebActivity")
                    .withString("weburl", UserSession.getInstance().getHost() + UrlConfig.NOBLE_PAGE + "_uid_=" + UserSession.getUid() + "&_token_=" + UserSession.getToken())
                    .navigation();
        } else if (resourceId == R.mipmap.icon_profit) {//收益
            // incomeCashAuth defaults to 1, which requires the anchor check. With 0 the page opens
            // directly, and the short-circuit skips isAnchor, so no dialog appears.
            int isNeedAuth = ConfigManager.getInstance().get("incomeCashAuth", 1);
            if (isNeedAuth == 0 || isAnchor()) {
                ARouter.getInstance().build("/KlcMoney/WebActivity")
                        .withString("weburl", UserSession.getInstance().getHost() + "/pub/h5page/index.html#/userRevenue"
                                + "?_uid_=" + UserSession.getUid() + "&_token_=" + UserSession.getToken())
                        .navigation();
            }
        } else if (resourceId == R.mipmap.icon_me_group) {//交友广场
            ARouter.getInstance().build("/KlcImJmessage/ChatSquareActivity").navigation();
        } else if (resourceId == R.mipmap.icon_me_family) {  //家族
            ARouter.getInstance().build("/KlcFamily/FamilyHomeActivity").navigation();
        } else if (resourceId == R.mipmap.icon_me_rank) {  //排行榜
            ARouter.getInstance().build("/KlcRanking/RankActivity").navigation();
        } else if (resourceId == R.mipmap.icon_me_power_setting) {  //私密权限设置
            ARouter.getInstance().build("/KlcMe/PowerSettingActivity").navigation();
        } else if (resourceId == R.mipmap.icon_no_disturb) {  //请勿打扰

        } else if (resourceId == R.mipmap.icon_me_svip) {  //svip
            ARouter.getInstance().build("/KlcMoney/SvipActivity").navigation();
        } else if (resourceId == R.mipmap.icon_me_order) {  //订单
            ARouter.getInstance().build("/KlcShopping/OrderManageActivity1").navigation();
        } else if (resourceId == R.mipmap.icon_me_center_skill) {  //技能发单
            getSeekConsultant(mContext);
        } else if (resourceId == R.mipmap.icon_user_check) {  //实名认证
            ARouter.getInstance().build("/KlcSeek/UserAuthActivity").navigation();
        } else if (resourceId == R.mipmap.icon_me_anchor_center_b) {  //接单中心
            ARouter.getInstance().build("/KlcAnchorCenter/AnchorCenterActivity").navigation();
        } else if (resourceId == R.mipmap.icon_me_guild) {  //公会中心
            // Anchor-only: for a non-anchor, isAnchor shows the application dialog and nothing
            // opens.
            if (isAnchor()) {

                // Opens the guild list web page, passing the current uid as both _uid_ and
                // anchorId and asking for a first page of 10.
                ARouter.getInstance().build("/KlcMoney/WebActivity")
                        .withString("weburl", UserSession.getInstance().getHost() + "/api/guild/toGuildList"
                                + "?_uid_=" + UserSession.getUid()
                                + "&_token_=" + UserSession.getToken()
                                + "&pageSize=10&pageIndex=0&anchorId=" + UserSession.getUid())
                        .navigation();
            }
        } else if (resourceId == R.mipmap.icon_me_official_shop) {  //我的商铺
            if (isAnchor()) {
                // The shop entry is also anchor-only and goes through settleIn, which picks the
                // agreement or the management page.
                settleIn();
            }
        } else if (resourceId == R.mipmap.icon_me_time_axis) {  //我的时光轴
            ARouter.getInstance().build("/KlcMe/MyTimeAxisActivity").navigation();
        } else if (resourceId == R.mipmap.icon_me_beauty_setting) {  //美颜中心
            // The navigation is handed to PermissionHelper as the action for the CAMERA request.
            mProcessResultUtil.requestPermission(new String[]{"android.permission.CAMERA"}, new Runnable() {
                @Override
                public void run() {
                    ARouter.getInstance().build("/KlcMe/BeautySettingActivity").navigation();
                }
            });
        } else if (resourceId == R.mipmap.icon_me_anchor_center) {  //未成年模式
            // Needs head info to pass on the current youth-mode state; before it has loaded, the
            // tap does nothing.
            if (null != mHeadInfoModel) {
                ARouter.getInstance().build("/KlcMe/YoungPatternActivity")
                        .withInt("isOpenYoung", mHeadInfoModel.userInfo.isYouthModel)
                        .navigation();
            }
        } else if (resourceId == R.mipmap.icon_me_customer_service) {  //在线客服
            ARouter.getInstance().build("/KlcMe/CustomerServeActivity").navigation();

        } else if (resourceId == R.mipmap.icon_me_setting) {  //系统设置
            ARouter.getInstance().build("/KlcMe/SettingAppActivity").navigation();
        }
    }

    private void isVisit() {
        // Visitor badge: a value of "0" hides it, and any other value is shown as the badge text,
        // for example "3". A failure or a null model leaves the badge unchanged.
        HttpApiAppUser.isVisit(new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone model) {
                if (code == 1 && model != null) {
                    if ("0".equals(model.no_use)) {
                        binding.tvEyeRed.setVisibility(View.GONE);
                    } else {
                        binding.tvEyeRed.setVisibility(View.VISIBLE);
                        binding.tvEyeRed.setText(model.no_use);
                    }

                }
            }
        });
    }

    //技能发单前检查顾问审核状态
    public void getSeekConsultant(Context activity) {
        // Checks consultant approval before skill orders. Code 1 with status 1 opens the skill
        // list. Code 1 with another status, or code 3, shows the anchor request dialog, filled
        // with audit info when head info has loaded. Any other code toasts the server message.
        HttpApiSeekController.getSeekConsultant(new HttpCallback<AppSeekConsultantVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppSeekConsultantVO vo) {
                if (code == 1 && vo != null) {
                    if (vo.approvalStatus == 1) {
                        //跳转发单页
                        ARouter.getInstance().build("/KlcSeek/AnchorSkillListActivity").navigation();
                    } else {
                        AnchorRequestDialog requestDialog = new AnchorRequestDialog();
                        if (mHeadInfoModel != null) {
                            requestDialog.setAuditInfo(mHeadInfoModel.anchorAuditStatus, mHeadInfoModel.anchorAuditReason);
                        }
                        requestDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "AnchorRequestDialog");
                    }
                } else if (code == 3) {
                    AnchorRequestDialog requestDialog = new AnchorRequestDialog();
                    if (mHeadInfoModel != null) {
                        requestDialog.setAuditInfo(mHeadInfoModel.anchorAuditStatus, mHeadInfoModel.anchorAuditReason);
                    }
                    requestDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "AnchorRequestDialog");
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Returns true only for a loaded profile with role 1. For a loaded non-anchor it shows the
     * anchor request dialog as a side effect before returning false; with no profile yet it
     * returns false without a dialog.
     */
    private boolean isAnchor() {

        if (mHeadInfoModel != null) {
            if (mHeadInfoModel.userInfo.role != 1) {//未成为主播
                AnchorRequestDialog requestDialog = new AnchorRequestDialog();
                requestDialog.setAuditInfo(mHeadInfoModel.anchorAuditStatus, mHeadInfoModel.anchorAuditReason);
                requestDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "AnchorRequestDialog");
            } else if (mHeadInfoModel.userInfo.role == 1) {
                return true;
            }
        }
        return false;
    }

    private void settleIn() {

        // The loading dialog is shown before the request and dismissed in the callback for every
        // reply code.
        Dialog loadingDialog = LoadingDialogUtils.createLoadingDialog(getContext());
        loadingDialog.show();
        HttpApiShopBusiness.settleIn(new HttpCallback<AppMerchantAgreementDTO>() {
            @Override
            public void onHttpRet(int code, String msg, AppMerchantAgreementDTO model) {

                if (code == 1) {
                    // With code 1, status 0 opens the move-in agreement with its title and
                    // excerpt; any other status opens shop management with that status and the
                    // audit remark.
                    if (model.status == 0) {
                        ARouter.getInstance().build("/KlcShopping/MoveInAgreeActivity").withString("titleName", model.postTitle).withString("post", model.postExcerpt).navigation();
                    } else {
                        ARouter.getInstance().build("/KlcShopping/ShopManageActivity").withString("AuditRemake", model.remake).withInt("AuditStatus", model.status).navigation();
                    }

                }
                loadingDialog.dismiss();
            }
        });
    }
}
