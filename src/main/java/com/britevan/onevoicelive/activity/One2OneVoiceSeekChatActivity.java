/*
 * Hosts the one-to-one voice matched-chat screen. It inflates a layout with five FrameLayout
 * containers, registers each through addComponent under its own seek-chat id, and hands the routed
 * receiveJoin to CallLauncher. Dispatcher events drive it from then on: both close and finish
 * events run close(), and the show and hide panel events slide root3 sideways while switching
 * root4 and root5 on or off. The panel handlers read root3 to root5, so they rely on initViews
 * having filled those fields. close() empties the containers, resets the shared LiveConstants and
 * LaunchState, stops RTC, logs the result against receiveJoin's room and show ids, and finishes.
 */
package com.britevan.onevoicelive.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.buscommon.apicontroller.httpApi.HttpApiLiveLogController;
import com.britevan.busooolive.model.OOOReturn;
import com.britevan.libbas.model.HttpNone;
import com.britevan.commonview.badge.CallLauncher;
import com.britevan.ralnoria.rtc.RtcManager;
import com.britevan.livecommon.component.OOOLiveBaseActivity;
import com.britevan.onevoicelive.R;
import com.britevan.onevoicelive.component.LiveComponentIds;

import lib.base.core.config.LaunchState;
import com.britevan.livecommon.LiveConstants;
import app.event.EventDispatcher;
import framework.network.api.http.HttpCallback;
import lib.base.core.listener.EventReceiver;

/**
 * 1v1语音速配聊
 */
@Route(path = "/KlcOneVoiceLive/OneVoiceSeekChatLive")
public class One2OneVoiceSeekChatActivity extends OOOLiveBaseActivity {

    /**
     * Injected by ARouter under this key when the route is opened.
     */
    @Autowired(name = "OOOLiveJFeeUid")
    long feeUid;     //费用id

    /**
     * Injected by ARouter. close() reads its roomId and showid, so it must be non-null by the time
     * the screen closes.
     */
    @Autowired(name = "OOOLiveSvipReceiveJoin")
    OOOReturn receiveJoin;

    FrameLayout root1;
    FrameLayout root2;
    FrameLayout root3;
    FrameLayout root4;
    FrameLayout root5;

    /**
     * Both animators are rebuilt on every panel event, so each field only holds the most recent
     * one.
     */
    ObjectAnimator showAnimator;//平移动画
    ObjectAnimator hideAnimator;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.one2oneseekchat;
    }

    @Override
    protected void initViews() {
        root1 = (FrameLayout)findViewById(R.id.fl_root1);
        root2 = (FrameLayout)findViewById(R.id.fl_root2);
        root3 = (FrameLayout)findViewById(R.id.fl_root3);
        root4 = (FrameLayout)findViewById(R.id.fl_root4);
        root5 = (FrameLayout)findViewById(R.id.fl_root5);
        addComponent(LiveComponentIds.SEEK_CHAT_ROOT1, root1);
        addComponent(LiveComponentIds.SEEK_CHAT_ROOT2, root2);
        addComponent(LiveComponentIds.SEEK_CHAT_ROOT3, root3);
        addComponent(LiveComponentIds.SEEK_CHAT_ROOT4, root4);
        addComponent(LiveComponentIds.SEEK_CHAT_ROOT5, root5);

        CallLauncher.getInstance().launch(receiveJoin);
    }

    @Override
    protected void initEvents() {
        EventDispatcher.getInstance().addReceiver(LiveConstants.EVENT_CLOSE, new EventReceiver() {
            @Override
            public void onEvent(Object paramObject) {
                // 退出页面操作
                close();
            }

            @Override
            public void onEvent(String paramString, Object paramObject) {

            }
        });

        EventDispatcher.getInstance().addReceiver(LiveConstants.EVENT_FINISH, new EventReceiver() {
            @Override
            public void onEvent(Object paramObject) {
                // 结束页面操作
                close();
            }

            @Override
            public void onEvent(String paramString, Object paramObject) {

            }
        });

        EventDispatcher.getInstance().addReceiver(LiveConstants.EVENT_SHOW_PANEL, new EventReceiver() {
            @Override
            public void onEvent(Object paramObject) {
                // root4's visibility is the panel-state flag, so a repeated show event while the
                // panel is up does nothing.
                if(root4.getVisibility() != View.VISIBLE) {
                    // Slides root3 from 1500 px to the right back to its place in 500 ms at a
                    // linear 3 px per ms.
                    showAnimator = ObjectAnimator.ofFloat(root3, "translationX", 1500, 0);
                    showAnimator.setDuration(500);//动画结束的时间
                    showAnimator.setInterpolator(new LinearInterpolator());
                    showAnimator.start();//开启动画
                    // root4 and root5 appear at once when the slide starts, not when it ends.
                    root4.setVisibility(View.VISIBLE);
                    root5.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onEvent(String paramString, Object paramObject) {

            }
        });

        EventDispatcher.getInstance().addReceiver(LiveConstants.EVENT_HIDE_PANEL, new EventReceiver() {
            @Override
            public void onEvent(Object paramObject) {
                // The test is against GONE, so an INVISIBLE panel also counts as shown and is
                // hidden.
                if(root4.getVisibility() != View.GONE) {
                    //fl_root3往X轴右边平移然后消失
                    hideAnimator = ObjectAnimator.ofFloat(root3, "translationX", 1500);
                    // With a single target value the animator starts from root3's current
                    // translationX, so a hide during an unfinished show slides on from wherever
                    // root3 is.
                    hideAnimator.setDuration(500);//动画结束的时间
                    hideAnimator.setInterpolator(new LinearInterpolator());
                    hideAnimator.start();//开启动画
                    root4.setVisibility(View.GONE);
                    root5.setVisibility(View.GONE);
                }
            }

            @Override
            public void onEvent(String paramString, Object paramObject) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default finish does not happen. The screen stays open unless
        // something that receives this event leads to close().
        EventDispatcher.getInstance().dispatch(LiveConstants.EVENT_BACK_PRESSED, null);
    }

    /**
     * 关闭此界面
     */
    @Override
    public void close() {

        EventDispatcher.getInstance().clear();
        EventDispatcher.getInstance().removeImReceiver(getLocalClassName());


        root1.removeAllViews();
        root2.removeAllViews();
        root3.removeAllViews();
        root4.removeAllViews();
        root5.removeAllViews();

        // These statics are shared with other screens, so the next screen starts with sessionId 0,
        // no start time and inLive false.
        LiveConstants.sessionId = 0;
        LiveConstants.liveStartTime = 0;
        LiveConstants.inLive = false;

        LaunchState.active = false;
        // RTC is stopped before finish(). The end is logged as the caller's screen logs it, which
        // ends the call for both users.
        int result = RtcManager.getInstance().stop();
        // A zero stop result logs "成功", and any other result logs "失败：" with the code, e.g. -1
        // gives "失败：-1". The callback is empty, so closing does not wait on or depend on the
        // reply.
        HttpApiLiveLogController.addRoomProcessLog(3, result == 0 ? "成功" : "失败：" + result, 3, receiveJoin.roomId, receiveJoin.showid, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int i, String s, HttpNone httpNone) {

            }
        });

        // finish() runs last, after RTC is stopped and the log request is sent.
        finish();
    }
}
