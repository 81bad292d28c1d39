/*
 * Shows one user card at a time. It either fetches a list of users near the stored location or
 * shows a single preset record, and fills in tags, avatar, name, city and distance, online dot,
 * voice and video prices, and a poster image or a looping video. When browsing the fetched list, a
 * ten-step scale countdown on tvCount moves to the next user each time it finishes, and the
 * refresh button moves forward by hand. The list, index and mIsNext are shared by the click
 * handlers and the countdown listener. initView must run before initData because it builds the
 * views and the player config. setApiCfgPayCallOneVsOne must be called before initData for the
 * preset path to be taken, and clear() shuts down the player and the countdown.
 */
package com.britevan.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.commonview.badge.CallLauncher;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.libuser.model.AppLiveChannel;
import com.britevan.main.R;
import com.britevan.main.adapter.TypeLabelAdapter;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ApplicationUtil;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.view.SpaceItemDecoration;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import app.event.ConfigManager;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Its click handlers read the same list and index that the countdown listener advances, so
 * whichever user is on screen is the one called or opened.
 */
public class MeetSingleFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Preset single user; when non-null, initData skips the network and shows it without a
     * countdown, and the call and home-page clicks fall back to it whenever the fetched list is
     * null or empty.
     */
    private ApiCfgPayCallOneVsOne mApiCfgPayCallOneVsOne;

    private TXVodPlayer mVodPlayer;
    /**
     * Built in initView with the app cache directory and at most 15 cached items, then handed to
     * the player only when initPlayer first creates it.
     */
    private TXVodPlayConfig config;
    /**
     * Set by a manual refresh; the next onAnimationEnd clears it and returns without advancing, so
     * the refresh is not followed by an extra automatic step.
     */
    private boolean mIsNext;

    TextView tvCount;

    /**
     * 剩余时间
     */
    protected int mCountDownCount = 10;
    /**
     * Shrinks from 3x to 1x around its centre for one second and repeats 10 times, giving 11 runs,
     * 10 onAnimationRepeat calls and then onAnimationEnd; it is set to null by clear().
     */
    private ScaleAnimation animation;

    TextView tvNickname;

    private LinearLayout layoutAddress;
    TextView tvAddress;
    TextView tvVideoPrice;
    TextView tvVoicePrice;
    ImageView ivAvatar;
    private TXCloudVideoView txVideoView;
    RecyclerView recyclerView;

    private ImageView ivPoster;
    ImageView ivLiveState;
    private LinearLayout layoutInterest;
    /**
     * Created when the first user with tags is shown; later users only replace its data, so the
     * spacing decoration is added just once.
     */
    private TypeLabelAdapter liveChannelAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_single;
    }

    @Override
    public void initView() {
        ivPoster = (ImageView) mParentView.findViewById(R.id.ivPoster);
        tvCount = (TextView) mParentView.findViewById(R.id.tvCount);
        tvNickname = (TextView) mParentView.findViewById(R.id.tvNickname);
        layoutAddress = (LinearLayout) mParentView.findViewById(R.id.layoutAddress);
        tvAddress = (TextView) mParentView.findViewById(R.id.tvAddress);
        tvVideoPrice = (TextView) mParentView.findViewById(R.id.tvVideoPrice);
        tvVoicePrice = (TextView) mParentView.findViewById(R.id.tvVoicePrice);
        ivAvatar = (ImageView) mParentView.findViewById(R.id.ivAvatar);
        txVideoView = (TXCloudVideoView) mParentView.findViewById(R.id.txVideoView);
        recyclerView = (RecyclerView) mParentView.findViewById(R.id.recyclerView);
        ivLiveState = (ImageView) mParentView.findViewById(R.id.ivLiveState);
        layoutInterest = (LinearLayout) mParentView.findViewById(R.id.layoutInterest);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        mParentView.findViewById(R.id.layoutRefresh).setOnClickListener(this);
        mParentView.findViewById(R.id.layoutInfo).setOnClickListener(this);
        mParentView.findViewById(R.id.layoutVideo).setOnClickListener(this);
        mParentView.findViewById(R.id.layoutVoice).setOnClickListener(this);
        ivAvatar.setOnClickListener(this);

        // Must exist before initPlayer first runs, because the player is given this config only
        // when it is created.
        config = new TXVodPlayConfig();
        config.setCacheFolderPath(getContext().getCacheDir().getAbsolutePath());
        config.setMaxCacheItems(15);
    }

    @Override
    public void initData() {
        animation = new ScaleAnimation(3, 1, 3,
                1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setRepeatCount(10);
        if (mApiCfgPayCallOneVsOne == null) {
            // Requests nearby users with the stored latitude and longitude, falling back to fixed
            // default coordinates when none are stored.
            HttpApiOOOLive.meetUser(
                    (float) ConfigManager.getInstance().get("latitude", 30.471287f),
                    (float) ConfigManager.getInstance().get("longitude", 114.421730f),
                    new HttpCallback2<ApiCfgPayCallOneVsOne>() {
                        @Override
                        public void onHttpRet(int code, String msg, List<ApiCfgPayCallOneVsOne> apiCfgPayCallOneVsOneList) {
                            // A code of 1 counts as success; an empty or failed response leaves
                            // the card blank and starts no countdown.
                            if (code == 1 && apiCfgPayCallOneVsOneList != null && !apiCfgPayCallOneVsOneList.isEmpty()) {
                                // Keeps the whole list so refresh and the countdown can step
                                // through it, then shows entry 0 with the countdown running.
                                MeetSingleFragment.this.apiCfgPayCallOneVsOneList = apiCfgPayCallOneVsOneList;
                                showUserInfo(apiCfgPayCallOneVsOneList.get(0), true);
                            }
                        }
                    });
        } else {
            // Preset path: the video view is shown, the countdown text and refresh button are
            // hidden, and isRep is false, so the card stays on this one user.
            txVideoView.setVisibility(View.VISIBLE);
            tvCount.setVisibility(View.GONE);
            mParentView.findViewById(R.id.layoutRefresh).setVisibility(View.GONE);
            showUserInfo(mApiCfgPayCallOneVsOne, false);
        }
    }

    /**
     * Users fetched by initData; index points into it, and when it is null or empty the clicks use
     * mApiCfgPayCallOneVsOne instead.
     */
    List<ApiCfgPayCallOneVsOne> apiCfgPayCallOneVsOneList;

    private void exitMeetUser() {
        // The server response is ignored; nothing here waits for it.
        HttpApiOOOLive.exitMeetUser(new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone none) {
            }
        });
    }

    /**
     * 播放视频封面，第一次初始化播放器，
     */
    private void initPlayer(String video) {
        // With no video URL, any existing player is stopped but kept for reuse, and the video view
        // is hidden so the poster set by showUserInfo shows instead.
        if (TextUtils.isEmpty(video)) {
            if (mVodPlayer != null) {
                mVodPlayer.stopPlay(false);
            }
            txVideoView.setVisibility(View.GONE);
            return;
        }
        txVideoView.setVisibility(View.VISIBLE);

        // 初始化播放器
        if (mVodPlayer == null) {
            // Built once with the application context, autoplay and looping; later calls reuse it
            // and only switch the URL.
            mVodPlayer = new TXVodPlayer(ApplicationUtil.getContext());
            mVodPlayer.setConfig(config);
            mVodPlayer.setAutoPlay(true);
            mVodPlayer.setLoop(true);
            mVodPlayer.setPlayerView(txVideoView);
            mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
            mVodPlayer.setVodListener(new ITXVodPlayListener() {

                @Override
                public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
                    // 首帧画面出现
                    if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
                        // The poster covers the view until the first video frame arrives, then it
                        // is hidden.
                        ivPoster.setVisibility(View.GONE);
                    } else if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
                        // 分辨率改变
                        if (ConfigUtils.getBoolean(com.britevan.trend.R.bool.videoPlayCut)) {
                            // With the config flag on, a resolution change whose first parameter
                            // is at least the second (for example 1280 and 720) fits the whole
                            // frame, and any other change fills the screen.
                            if (param.getInt(TXLiveConstants.EVT_PARAM1, 0) >= param.getInt(TXLiveConstants.EVT_PARAM2, 0)) {
                                if (mVodPlayer != null) {
                                    mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                                }
                            } else {
                                if (mVodPlayer != null) {
                                    mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                                }
                            }
                        } else {
                            // With the flag off, every resolution change switches to fitting the
                            // whole frame.
                            if (mVodPlayer != null) {
                                mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                            }
                        }
                    }
                }

                @Override
                public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

                }
            });
        } else {
            // An existing player is stopped first so the new URL replaces the old one.
            mVodPlayer.stopPlay(false);
        }
        mVodPlayer.startPlay(video);
    }

    /**
     * isRep true restarts the countdown; the list path passes true and the preset path passes
     * false.
     */
    private void showUserInfo(ApiCfgPayCallOneVsOne apiCfgPayCallOneVsOne, boolean isRep) {
        if (apiCfgPayCallOneVsOne.tabIdList != null && !TextUtils.isEmpty(apiCfgPayCallOneVsOne.tabIdList)) {
            List<AppLiveChannel> appLiveChannellist = new ArrayList<>();
            // Tags come from a comma-separated string, so "music,travel" becomes two chips.
            List<String> list = Arrays.asList(apiCfgPayCallOneVsOne.tabIdList.split(","));
            for (String str : list) {
                AppLiveChannel appLiveChannel = new AppLiveChannel();
                appLiveChannel.title = str;
                appLiveChannellist.add(appLiveChannel);
            }
            if (liveChannelAdapter == null) {
                liveChannelAdapter = new TypeLabelAdapter(appLiveChannellist);
                liveChannelAdapter.setEnabled(false);
                recyclerView.setAdapter(liveChannelAdapter);
                // Spacing is added here, together with the adapter, because adding it on every
                // user would stack the gaps.
                SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(getContext(), 0, 12.f, 0.f);
                recyclerView.addItemDecoration(spaceItemDecoration);
            } else {
                liveChannelAdapter.setData(appLiveChannellist);
            }
            layoutInterest.setVisibility(View.VISIBLE);
        } else {
            // A user with no tags hides the row and empties any earlier adapter, so old tags do
            // not remain.
            layoutInterest.setVisibility(View.GONE);
            if(liveChannelAdapter != null){
                liveChannelAdapter.clearData();
            }
        }
        if((apiCfgPayCallOneVsOne.liveThumb != null && !TextUtils.isEmpty(apiCfgPayCallOneVsOne.liveThumb))){
            // Avatar and name are only replaced when the new value is non-empty; otherwise the
            // previous user's value stays on screen.
            ImageLoader.load(apiCfgPayCallOneVsOne.liveThumb, ivAvatar);
        }
        if((apiCfgPayCallOneVsOne.userName != null && !TextUtils.isEmpty(apiCfgPayCallOneVsOne.userName))) {
            tvNickname.setText(apiCfgPayCallOneVsOne.userName);
        }

        // Built from the parts the config allows, for example city "Paris" and distance 2.5 gives
        // "Paris,2.5 km", or "2.5 km" with the city hidden.
        String 位置距离 = "";
        if (!ConfigUtils.getBoolean(R.bool.appHideAddress)) {
            if (apiCfgPayCallOneVsOne.city != null && !TextUtils.isEmpty(apiCfgPayCallOneVsOne.city)) {
                位置距离 = 位置距离 + apiCfgPayCallOneVsOne.city;
            }
        }
        if (!ConfigUtils.getBoolean(R.bool.appHideDistance)) {
            if (TextUtils.isEmpty(位置距离)) {
                位置距离 = apiCfgPayCallOneVsOne.distance + " km";
            } else {
                位置距离 = 位置距离 + "," + apiCfgPayCallOneVsOne.distance + " km";
            }
        }
        tvAddress.setText(位置距离);
        // The address row is shown only when at least one part was added.
        if (!TextUtils.isEmpty(位置距离)) {
            layoutAddress.setVisibility(View.VISIBLE);
        } else {
            layoutAddress.setVisibility(View.GONE);
        }
        // An openState of 0 shows a grey dot; any other value shows a green dot.
        if (apiCfgPayCallOneVsOne.openState == 0) {
            ivLiveState.setImageResource(R.drawable.lightgrey_oval);
        } else {
            ivLiveState.setImageResource(R.drawable.green_oval);
        }
        // Prices are cast to int, so a voiceCoin of 29.9 is shown as 29 followed by the coin name
        // per minute.
        tvVoicePrice.setText((int) apiCfgPayCallOneVsOne.voiceCoin + ConfigManager.getInstance().getCoinName() + "/分钟");
        tvVideoPrice.setText((int) apiCfgPayCallOneVsOne.videoCoin + ConfigManager.getInstance().getCoinName() + "/分钟");
        if (isRep) {
            startCountDown();
        }
        // A poster is shown only when there is no video; only the first comma-separated URL is
        // loaded.
        if (TextUtils.isEmpty(apiCfgPayCallOneVsOne.video) && !TextUtils.isEmpty(apiCfgPayCallOneVsOne.poster)) {
            List<String> strings = new ArrayList<>();
            strings.addAll(Arrays.asList(apiCfgPayCallOneVsOne.poster.split(",")));
            if (strings.size() > 0) {
                ivPoster.setVisibility(View.VISIBLE);
                ImageLoader.load(strings.get(0), ivPoster);
            } else {
                ivPoster.setVisibility(View.GONE);
            }
        } else {
            ivPoster.setVisibility(View.GONE);
        }
        // Always called last, so the video, or its absence, matches the user just shown.
        initPlayer(apiCfgPayCallOneVsOne.video);
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();

        // The player may not exist yet if no user with a video has been shown, hence the null
        // check here and in resume.
        if (mVodPlayer != null) {
            mVodPlayer.pause();
        }
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        if (mVodPlayer != null) {
            mVodPlayer.resume();
        }
    }

    /**
     * Tells the server the user has left, stops and drops the player so a later initPlayer builds
     * a new one, and detaches the listener so a finishing animation cannot advance the card.
     */
    public void clear() {
        exitMeetUser();
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(false);
            mVodPlayer = null;
        }
        if (animation != null) {
            animation.setAnimationListener(null);
        }
        tvCount.clearAnimation();
        animation = null;
    }

    /**
     * Position in apiCfgPayCallOneVsOneList of the user on screen, shared by refresh, the
     * countdown end and all call and home-page clicks.
     */
    int index = 0;

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.layoutRefresh) {
            if (apiCfgPayCallOneVsOneList == null || apiCfgPayCallOneVsOneList.size() == 0) {
                return;
            }
            // Set before showUserInfo restarts the countdown.
            mIsNext = true;
            // Wraps at the end: with three users, index 2 becomes 0.
            if (index < (apiCfgPayCallOneVsOneList.size() - 1)) {
                index = index + 1;
            } else {
                index = 0;
            }
            showUserInfo(apiCfgPayCallOneVsOneList.get(index), true);
        } else if (view.getId() == R.id.layoutVideo) {
            if (apiCfgPayCallOneVsOneList == null || apiCfgPayCallOneVsOneList.size() == 0) {
                if (mApiCfgPayCallOneVsOne != null) {
                    // The last argument is 1 for a video call here and 0 for a voice call below.
                    CallLauncher.getInstance().call(getContext(), mApiCfgPayCallOneVsOne.userId, 1);
                }
                return;
            }
            CallLauncher.getInstance().call(getContext(), apiCfgPayCallOneVsOneList.get(index).userId, 1);
        } else if (view.getId() == R.id.layoutVoice) {
            if (apiCfgPayCallOneVsOneList != null && apiCfgPayCallOneVsOneList.size() != 0) {
                CallLauncher.getInstance().call(getContext(), apiCfgPayCallOneVsOneList.get(index).userId, 0);
            } else {
                if (mApiCfgPayCallOneVsOne != null) {
                    CallLauncher.getInstance().call(getContext(), mApiCfgPayCallOneVsOne.userId, 0);
                }
                return;
            }
        } else if (view.getId() == R.id.ivAvatar || view.getId() == R.id.layoutInfo) {
            // The avatar and info area open the user's home page route with anchor_id set to the
            // userId.
            if(apiCfgPayCallOneVsOneList == null || apiCfgPayCallOneVsOneList.size() == 0){
                if (mApiCfgPayCallOneVsOne != null) {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                            .withLong("anchor_id", mApiCfgPayCallOneVsOne.userId)
                            .navigation();
                }
                return;
            }
            ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                    .withLong("anchor_id", apiCfgPayCallOneVsOneList.get(index).userId)
                    .navigation();
        }
    }

    /**
     * Only takes effect if called before initData, which checks this field once.
     */
    public void setApiCfgPayCallOneVsOne(ApiCfgPayCallOneVsOne apiCfgPayCallOneVsOne) {
        this.mApiCfgPayCallOneVsOne = apiCfgPayCallOneVsOne;
    }

    /**
     * 启动一个10秒倒计时 动画
     */
    protected void startCountDown() {
        //重置动画
        tvCount.clearAnimation();
        // Resets the counter and text so each new user starts again from 10.
        mCountDownCount = 10;
        tvCount.setText(String.valueOf(10));
        // Nothing runs after clear(), because clear() sets animation to null.
        if (animation != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    mCountDownCount = mCountDownCount - 1;
                    tvCount.setText(String.valueOf(mCountDownCount));
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Consumes the flag set by a manual refresh and skips one automatic advance.
                    if (mIsNext) {
                        mIsNext = false;
                        return;
                    }
                    if (apiCfgPayCallOneVsOneList == null || apiCfgPayCallOneVsOneList.size() == 0) {
                        return;
                    }
                    // Wraps like refresh; because showUserInfo is called with true, each end
                    // starts a new countdown, so the card cycles through the list until clear() is
                    // called.
                    if (index < (apiCfgPayCallOneVsOneList.size() - 1)) {
                        index = index + 1;
                    } else {
                        index = 0;
                    }
                    showUserInfo(apiCfgPayCallOneVsOneList.get(index), true);
                }
            });
            tvCount.startAnimation(animation);
        }
    }
}
