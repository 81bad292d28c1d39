/*
 * Drives the information overlay of a one-to-one live session. init registers event receivers and
 * click handlers and fetches the noble-barrage setting. A ONE2ONE_INFO event attaches the view,
 * stores the session data in the view model, lays out the views for the current live role, checks
 * the follow state, loads the wish list and starts a once-per-second elapsed-time timer. Balance,
 * votes and IM wish pushes update the views while the session runs, and LIVE_CLOSE or
 * ONE2ONE_CLOSE calls clean to stop the timer and detach the view.
 */
package com.britevan.one2onelive.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseViewComponent;
import com.britevan.buscommon.modelvo.ApiGiftSender;
import com.britevan.buscommon.modelvo.ApiUsersLiveWish;
import com.britevan.busgraderight.httpApi.HttpApiNoble;
import com.britevan.busliveplugin.socketmsg.IMRcvLiveWishSend;
import com.britevan.busooolive.model.OOOReturn;
import com.britevan.buspersonalcenter.httpApi.HttpApiAPPAnchor;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.modelvo.AnchorRelatedInfoVO;
import com.britevan.commonview.badge.LiveMusicWindow;
import com.britevan.commonview.badge.UnitIconLoader;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAnchorWishList;
import com.britevan.libuser.model.VipPrivilegeDto;
import com.britevan.one2onelive.R;
import com.britevan.one2onelive.databinding.One2oneSvipInformationBinding;
import com.britevan.one2onelive.viewmodel.One2OneInformationViewModel;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.NumberFormatUtil;
import com.britevan.util.utils.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wengying666.imsocket.SocketClient;

import core.lib.common.config.Constants;
import lib.base.core.listener.EventReceiver;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.UserSession;
import app.im.socket.ImManager;
import app.event.ConfigManager;
import app.event.EventDispatcher;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 一对一直播信息组件
 */
public class One2OneInformationComponent extends BaseViewComponent<One2oneSvipInformationBinding, One2OneInformationViewModel>
        implements EventDispatcher.ClientInitCallback, View.OnClickListener {

    public One2OneInformationComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * Subscription of the elapsed-time timer. It is disposed by clean and by STOP_LIVE_TIME.
     */
    private Disposable timeDisposable;
    /**
     * Tick counter that stops at 11. When it reaches 10 the free-call banner is hidden.
     */
    private long isFree = 0;
    /**
     * Tick value at which GIFT_TIPS is dispatched with true. The matching false is sent five ticks
     * later.
     */
    private long giftTipsTime = 5L;

    /**
     * Stops the timer before detaching so that no tick writes to views that are off screen. A
     * later ONE2ONE_INFO attaches the view again.
     */
    public void clean() {
        if (null != timeDisposable) {
            timeDisposable.dispose();
        }
        removeFromParent();
        // The music window is closed only when the old music implementation is turned off.
        if (!ConfigUtils.getBoolean(R.bool.useMusicOld)) {
            LiveMusicWindow.getInstance().close();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.one2one_svip_information;
    }

    @Override
    protected void init() {
        // Registers for socket-client initialisation, which arrives in init(String, SocketClient)
        // and sets up the IM wish receivers.
        EventDispatcher.getInstance().addInitCallback(this);

        // The order matters: oooReturn must be set before initView, getAnchorRelatedInfo and
        // getWishList, because all three read it.
        EventDispatcher.getInstance().addReceiver(Constants.ONE2ONE_INFO, new EventReceiver() {
            @Override
            public void onEvent(Object str) {
                One2OneInformationComponent.this.addToParent();
                One2OneInformationComponent.this.viewModel.oooReturn.set((OOOReturn) str);
                One2OneInformationComponent.this.initView();
                One2OneInformationComponent.this.getAnchorRelatedInfo();
                One2OneInformationComponent.this.getWishList();
            }

            @Override
            public void onEvent(String key, Object str) {

            }
        });

        EventDispatcher.getInstance().addReceiver(Constants.LIVE_CLOSE, new EventReceiver() {
            @Override
            public void onEvent(Object str) {
                One2OneInformationComponent.this.clean();
            }

            @Override
            public void onEvent(String key, Object str) {

            }
        });

        EventDispatcher.getInstance().addReceiver(Constants.ONE2ONE_CLOSE, new EventReceiver() {
            @Override
            public void onEvent(Object str) {
                One2OneInformationComponent.this.clean();
            }

            @Override
            public void onEvent(String key, Object str) {

            }
        });

        EventDispatcher.getInstance().addReceiver(Constants.ONE2ONE_STATUS, new EventReceiver<Object>() {
            @Override
            public void onEvent(Object object) {

            }

            @Override
            public void onEvent(String key, Object object) {

            }
        });

        EventDispatcher.getInstance().addReceiver(Constants.GET_LIVE_TIME, new EventReceiver() {
            @Override
            public void onEvent(Object object) {
                // Answers a GET_LIVE_TIME query by dispatching the timer text currently shown, for
                // example "01:05", under LIVE_TIME.
                EventDispatcher.getInstance().dispatch(Constants.LIVE_TIME, One2OneInformationComponent.this.binding.liveTime.getText().toString());
            }

            @Override
            public void onEvent(String key, Object object) {

            }
        });

        EventDispatcher.getInstance().addReceiver(Constants.STOP_LIVE_TIME, new EventReceiver() {
            @Override
            public void onEvent(Object object) {
                // The live-time text keeps its last value once the timer is disposed, so later
                // GET_LIVE_TIME replies return the frozen time.
                if (null != timeDisposable) {
                    timeDisposable.dispose();
                }
            }

            @Override
            public void onEvent(String key, Object object) {

            }
        });

        EventDispatcher.getInstance().addReceiver(Constants.USER_BALANCE, new EventReceiver() {
            @Override
            public void onEvent(Object object) {
                // The cast unboxes the payload as a Double, so any other payload type throws
                // ClassCastException.
                One2OneInformationComponent.this.binding.liveUserGold.setText("Ta的余额 " + NumberFormatUtil.format((double) object));
            }

            @Override
            public void onEvent(String key, Object object) {

            }
        });

        EventDispatcher.getInstance().addReceiver(Constants.ANCHOR_VOTES, new EventReceiver<ApiGiftSender>() {
            @Override
            public void onEvent(ApiGiftSender msg) {
                One2OneInformationComponent.this.binding.tvAnchorVoiceHot.setText(NumberFormatUtil.format(msg.votes));
            }

            @Override
            public void onEvent(String key, ApiGiftSender msg) {

            }
        });

        binding.ivAnchorFollow.setOnClickListener(this);
        binding.tvAnchorName.setOnClickListener(this);
        binding.tvAnchorVoiceHot.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.ivMinBt.setOnClickListener(this);
        binding.tvRecharge.setOnClickListener(this);
        binding.tvOne2OneGuard.setOnClickListener(this);
        binding.tvOne2OnePhone.setOnClickListener(this);
        // Fetched once per init, independent of any session data.
        getNobleBarrage();
    }

    /**
     * 获贵族弹幕
     */
    private void getNobleBarrage() {
        HttpApiNoble.vipPrivilegeShow(new HttpCallback<VipPrivilegeDto>() {
            @Override
            public void onHttpRet(int code, String msg, VipPrivilegeDto vipPrivilegeDto) {
                // Code 1 is treated as success. The value is only stored in ConfigManager and is
                // not read back in this class.
                if (code == 1 && vipPrivilegeDto != null) {
                    ConfigManager.getInstance().put("NobleBarrage", vipPrivilegeDto.nobleBarrage);
                }
            }
        });
    }

    /**
     * 获取主播相关信息
     */
    private void getAnchorRelatedInfo() {
        // Skips the request when the current user is the host, so the follow button stays in its
        // layout state.
        if (viewModel.oooReturn.get().hostId != UserSession.getUid()) {
            HttpApiAPPAnchor.getAnchorRelatedInfoVO(viewModel.oooReturn.get().hostId, 0, 0, new HttpCallback<AnchorRelatedInfoVO>() {
                @Override
                public void onHttpRet(int code, String msg, AnchorRelatedInfoVO anchorRelatedInfoVO) {
                    if (code == 1 && anchorRelatedInfoVO != null) {
                        //0未关注
                        if (anchorRelatedInfoVO.isAtten == 0) {
                            // The button is only ever made visible here. setFollow hides it after
                            // a successful follow.
                            binding.ivAnchorFollow.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }


    private void initView() {
        UnitIconLoader.loadUnitIcon(binding.ivCoin);
        // Each entry with role 1 sets the anchor name, and each with role 0 fills the user avatar
        // and name. If several entries share a role, the last one wins. The userId tag is read
        // later in onClick.
        for (int i = 0; i < viewModel.oooReturn.get().otmAssisRetList.size(); i++) {
            //userToRoomRole 0用户 1主播
            if (viewModel.oooReturn.get().otmAssisRetList.get(i).userToRoomRole == 1) {
                binding.tvAnchorName.setText(viewModel.oooReturn.get().otmAssisRetList.get(i).userName);

            } else if (viewModel.oooReturn.get().otmAssisRetList.get(i).userToRoomRole == 0) {
                binding.layoutUserInfo.setTag(viewModel.oooReturn.get().otmAssisRetList.get(i).userId);
                ImageLoader.load(viewModel.oooReturn.get().otmAssisRetList.get(i).userAvatar, binding.ivUserAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                binding.ivUserName.setText(viewModel.oooReturn.get().otmAssisRetList.get(i).userName);
            }
        }

        // 观众和一对一观众时隐藏余额，显示充值
        if (Constants.liveRole == Constants.LiveRole.AUDIENCE_ONE2ONE || Constants.liveRole == Constants.LiveRole.AUDIENCE) {
            binding.liveUserGoldLin.setVisibility(View.GONE);
            binding.tvRecharge.setVisibility(View.VISIBLE);
        } else {
            // The stored value is cast to int with a default of 0, and only the value 1 shows the
            // balance.
            int isshow = (int) ConfigManager.getInstance().get("isShowCoin", 0);
            if (isshow == 1) {
                binding.liveUserGoldLin.setVisibility(View.VISIBLE);
            } else {
                binding.liveUserGoldLin.setVisibility(View.GONE);
            }
        }
        // The guard button is shown only to the AUDIENCE role, and only when hideGuardAll is
        // false.
        if (!ConfigUtils.getBoolean(R.bool.hideGuardAll) && Constants.liveRole == Constants.LiveRole.AUDIENCE) {
            binding.tvOne2OneGuard.setVisibility(View.VISIBLE);
        }

        // The contact button is shown to ANCHOR, AUDIENCE and BROADCAST when takeAnchorContact is
        // 0.
        if ((Constants.liveRole == Constants.LiveRole.ANCHOR || Constants.liveRole == Constants.LiveRole.AUDIENCE || Constants.liveRole == Constants.LiveRole.BROADCAST) && (int) ConfigManager.getInstance().get("takeAnchorContact", 0) == 0) {
            binding.tvOne2OnePhone.setVisibility(View.VISIBLE);
        }

        //主播显示用户
        if (ConfigUtils.getBoolean(R.bool.One2OneLiveShowUser) && (Constants.liveRole == Constants.LiveRole.ANCHOR || Constants.liveRole == Constants.LiveRole.BROADCAST)) {
            binding.layoutUserInfo.setVisibility(View.VISIBLE);
            binding.layoutUserInfo.setOnClickListener(this);
        }

        //隐藏热度
        if (ConfigUtils.getBoolean(R.bool.O2OHideHot)) {
            binding.tvAnchorVoiceHot.setVisibility(View.GONE);
        }


        // With no free-call message the banner is hidden for every role. Otherwise the anchor and
        // broadcast roles get the same text, audiences get their own text, and other roles hide
        // it.
        if (TextUtils.isEmpty(viewModel.oooReturn.get().freeCallMsg)) {
            binding.vipFree.setVisibility(View.GONE);
        } else {
            if (Constants.liveRole == Constants.LiveRole.ANCHOR) {
                binding.vipFree.setText("该用户正在使用" + viewModel.oooReturn.get().freeCallMsg + "与你聊天，尽情展示你的魅力留住他！奥力给！");
                binding.vipFree.setVisibility(View.VISIBLE);
            } else if (Constants.liveRole == Constants.LiveRole.BROADCAST) {
                binding.vipFree.setVisibility(View.VISIBLE);
                binding.vipFree.setText("该用户正在使用" + viewModel.oooReturn.get().freeCallMsg + "与你聊天，尽情展示你的魅力留住他！奥力给！");
            } else if (Constants.liveRole == Constants.LiveRole.AUDIENCE) {
                binding.vipFree.setText("您正在使用" + viewModel.oooReturn.get().freeCallMsg + ",免费时段后将开始正常收费哦～");
                binding.vipFree.setVisibility(View.VISIBLE);
            } else {
                binding.vipFree.setVisibility(View.GONE);
            }
        }


        // The interval emits 0, 1, 2 and so on, the first value after one second, and results are
        // handled on the main thread. aLong 65 becomes 65000 ms for formatDuration. isFree reaches
        // 10 on the tenth tick (aLong 9), which hides the banner. With giftTipsTime 5, GIFT_TIPS
        // true fires at aLong 5 and false at aLong 10, and the <= guard skips both comparisons
        // after that.
        timeDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        binding.liveTime.setText(NumberFormatUtil.formatDuration(aLong * 1000));
                        if (isFree < 11) {
                            isFree++;
                            if (isFree == 10) {
                                if (binding.vipFree.getVisibility() == View.VISIBLE) {
                                    binding.vipFree.setVisibility(View.GONE);
                                }
                            }
                        }
                        if (aLong <= giftTipsTime + 5) {
                            if (aLong == giftTipsTime) {
                                EventDispatcher.getInstance().dispatch(Constants.GIFT_TIPS, true);
                            } else if (aLong == giftTipsTime + 5) {
                                EventDispatcher.getInstance().dispatch(Constants.GIFT_TIPS, false);
                            }
                        }
                    }
                });
    }

    /**
     * 关注
     */
    private void setFollow() {
        // On code 1 the follow button is hidden and a confirmation toast is shown. Any other code
        // shows the server message instead.
        HttpApiAppUser.setAtten(1, viewModel.oooReturn.get().hostId, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone liveHandPicImg) {
                if (code == 1) {
                    binding.ivAnchorFollow.setVisibility(View.GONE);
                    ToastUtils.show("已关注");
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * 获愿望
     */
    public void getWishList() {
        // On success the wish list is passed to getMarquee. Any other code shows the server
        // message and leaves the marquee unchanged.
        HttpApiAnchorWishList.getWishList(viewModel.oooReturn.get().hostId, new HttpCallback2<ApiUsersLiveWish>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUsersLiveWish> usersLiveWish) {
                if (code == 1) {
                    getMarquee(usersLiveWish);
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * 显示滚动
     */
    public void getMarquee(List<ApiUsersLiveWish> usersLiveWish) {

        // The marquee is rebuilt from scratch on each call, so repeated IM pushes replace the
        // items rather than append to them. A null or empty list hides it.
        binding.VoiceLiveMarquee.removeAllViews();
        if (usersLiveWish != null && usersLiveWish.size() > 0) {
            binding.VoiceLiveMarquee.setVisibility(View.VISIBLE);
            for (int i = 0; i < usersLiveWish.size(); i++) {
                View wishItemView = LayoutInflater.from(mContext).inflate(R.layout.will_roll_item, null);
                TextView nickName = (TextView) wishItemView.findViewById(R.id.gift_name);
                // Each item reads "name sent/target", for example "Rose 3/10" for a wish of 10
                // with 3 sent.
                nickName.setText(usersLiveWish.get(i).giftname + " " + usersLiveWish.get(i).sendNum + "/" + usersLiveWish.get(i).num);
                RoundedImageView iconView = (RoundedImageView) wishItemView.findViewById(R.id.gift_image);
                ImageLoader.load(usersLiveWish.get(i).gifticon, iconView, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                binding.VoiceLiveMarquee.addView(wishItemView);
            }

        } else {
            binding.VoiceLiveMarquee.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // A single debounce covers every button handled here, so a fast second tap on any of them
        // is ignored.
        if (ClickUtils.isFastClick()) return;
        if (v.getId() == R.id.ivAnchorFollow) {
            setFollow();
        } else if (v.getId() == R.id.tvAnchorName) {
            // Opens the profile of Constants.anchorId rather than the hostId in the session data.
            EventDispatcher.getInstance().dispatch(Constants.SHOW_USER_INFO, Constants.anchorId);
        } else if (v.getId() == R.id.tvAnchorVoiceHot) {
            EventDispatcher.getInstance().dispatch(Constants.ANCHOR_HOT_CLICK, null);
        } else if (v.getId() == R.id.ivMore) {
            EventDispatcher.getInstance().dispatch(Constants.SHOW_MORE, null);
        } else if (v.getId() == R.id.ivMinBt) {

        } else if (v.getId() == R.id.tvRecharge) {
            ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
        } else if (v.getId() == R.id.tvOne2OneGuard) {
            // guardTaActivityStyle 1 opens the first guard screen. Any other value opens the
            // second.
            if (ConfigUtils.getInt(R.integer.guardTaActivityStyle) == 1) {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity").withLong("guardId", Constants.anchorId).navigation();
            } else {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity2").withLong("guardId", Constants.anchorId).navigation();
            }
        } else if (v.getId() == R.id.tvOne2OnePhone) {
            // The anchor goes to pay settings. Other roles ask for the anchor's contact through an
            // event.
            if (Constants.liveRole == Constants.LiveRole.ANCHOR) {
                ARouter.getInstance().build("/KlcAnchorCenter/PaySettingActivity").navigation();
            } else {
                //非主播 -电话
                EventDispatcher.getInstance().dispatch(Constants.ONE2ONE_CONTACT, null);
            }
        } else if (v.getId() == R.id.layoutUserInfo) {
            // The tag is the userId set in initView. The cast unboxes it as a Long.
            if (binding.layoutUserInfo.getTag() != null) {
                EventDispatcher.getInstance().dispatch(Constants.SHOW_USER_INFO, (long) binding.layoutUserInfo.getTag());
            }
        }

    }


    @Override
    public void init(String key, SocketClient client) {
        // Two of the wish callbacks rebuild the marquee with the pushed list, and the other three
        // do nothing.
        ImManager.addReceiver(key, new IMRcvLiveWishSend() {
            @Override
            public void onSendWish(List<ApiUsersLiveWish> usersLiveWish) {
                getMarquee(usersLiveWish);
            }

            @Override
            public void onUserAddWishMsg(List<ApiUsersLiveWish> usersLiveWish) {
                getMarquee(usersLiveWish);
            }

            @Override
            public void onSendWishUser(List<ApiUsersLiveWish> usersLiveWish) {

            }

            @Override
            public void onUserAddWishMsgUser(List<ApiUsersLiveWish> usersLiveWish) {

            }

            @Override
            public void onOtherMsg(Object msg) {

            }
        });

    }
}
