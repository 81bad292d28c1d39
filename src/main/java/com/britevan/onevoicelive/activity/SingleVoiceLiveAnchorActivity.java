/*
 * Runs the anchor side of a voice live call. initViews picks a set of component ids from the
 * routed liveType and registers the five containers under them. It then resets the live start
 * time, marks LaunchState active, copies the fee uid and session id from inviteRet into
 * LiveConstants, and broadcasts inviteRet. The dispatcher receivers close the screen, record the
 * room and show ids that close() later logs, and slide the side panel in and out. Back press has
 * two paths. While liveStartTime is still 0, it cancels the invite or replies to it over HTTP and
 * then dispatches EVENT_CLOSE, which this class's own receiver turns into close(). Otherwise it
 * broadcasts EVENT_BACK_PRESSED.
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
import com.britevan.busooolive.httpApi.HttpApiOOOCall;
import com.britevan.busooolive.model.OOOInviteRet;
import com.britevan.busooolive.model.OOOReturn;
import com.britevan.libbas.model.HttpNone;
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
 * 语音直播主播端
 */
@Route(path = "/KlcOneVoiceLive/SingleVoiceLiveAnchorActivity")
public class SingleVoiceLiveAnchorActivity extends OOOLiveBaseActivity {

    FrameLayout root1;
    FrameLayout root2;
    FrameLayout root3;
    FrameLayout root4;
    FrameLayout root5;

    ObjectAnimator showAnimator;//平移动画
    ObjectAnimator hideAnimator;

    @Autowired(name = "OOOLiveType")
    int liveType;

    @Autowired(name = "OOOInviteRet")
    OOOInviteRet inviteRet;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_liveanchor;
    }

    @Override
    protected void initViews() {
        root1 = (FrameLayout)findViewById(R.id.fl_root1);
        root2 = (FrameLayout)findViewById(R.id.fl_root2);
        root3 = (FrameLayout)findViewById(R.id.fl_root3);
        root4 = (FrameLayout)findViewById(R.id.fl_root4);
        root5 = (FrameLayout)findViewById(R.id.fl_root5);

        // Type 1 and type 2 register the same five containers under different id sets. Type 0 and
        // any other value register no components.
        switch (liveType) {
            case 0:
                break;

            case 1:
                // findViewById returns the same containers already stored in root1 to root5.
                addComponent(LiveComponentIds.LIVE_TYPE1_ROOT1, (FrameLayout)findViewById(R.id.fl_root1));
                addComponent(LiveComponentIds.LIVE_TYPE1_ROOT2, (FrameLayout)findViewById(R.id.fl_root2));
                addComponent(LiveComponentIds.LIVE_TYPE1_ROOT3, (FrameLayout)findViewById(R.id.fl_root3));
                addComponent(LiveComponentIds.LIVE_TYPE1_ROOT4, (FrameLayout)findViewById(R.id.fl_root4));
                addComponent(LiveComponentIds.LIVE_TYPE1_ROOT5, (FrameLayout)findViewById(R.id.fl_root5));
                break;

            case 2:
                addComponent(LiveComponentIds.LIVE_TYPE2_ROOT1, (FrameLayout)findViewById(R.id.fl_root1));
                addComponent(LiveComponentIds.LIVE_TYPE2_ROOT2, (FrameLayout)findViewById(R.id.fl_root2));
                addComponent(LiveComponentIds.LIVE_TYPE2_ROOT3, (FrameLayout)findViewById(R.id.fl_root3));
                addComponent(LiveComponentIds.LIVE_TYPE2_ROOT4, (FrameLayout)findViewById(R.id.fl_root4));
                addComponent(LiveComponentIds.LIVE_TYPE2_ROOT5, (FrameLayout)findViewById(R.id.fl_root5));
                break;

            default:
                break;
        }
        // This reset is what sends onBackPressed down the cancel-or-reply path until something
        // else sets a start time.
        LiveConstants.liveStartTime = 0;
        LaunchState.active = true;

        // When inviteRet is null, LiveConstants.feeUid and sessionId keep whatever values they
        // held before.
        if(inviteRet != null) {
            LiveConstants.feeUid = inviteRet.feeUid;
            LiveConstants.sessionId = inviteRet.sessionId;
        }

        // The event is dispatched even when inviteRet is null, so its receivers must accept a null
        // payload.
        EventDispatcher.getInstance().dispatch(LiveConstants.EVENT_INVITE_INFO, inviteRet);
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

        EventDispatcher.getInstance().addReceiver(LiveConstants.EVENT_ROOM_INFO, new EventReceiver() {
            @Override
            public void onEvent(Object paramObject) {
                // The cast assumes an OOOReturn payload. Until this event arrives, roomId stays 0
                // and showId stays null, and close() logs with those values.
                roomId = ((OOOReturn)paramObject).roomId;
                showId = ((OOOReturn)paramObject).showid;
            }

            @Override
            public void onEvent(String paramString, Object paramObject) {

            }
        });

        EventDispatcher.getInstance().addReceiver(LiveConstants.EVENT_SHOW_PANEL, new EventReceiver() {
            @Override
            public void onEvent(Object paramObject) {
                if(root4.getVisibility() != View.VISIBLE) {
                    showAnimator = ObjectAnimator.ofFloat(root3, "translationX", 1500, 0);
                    showAnimator.setDuration(500);//动画结束的时间
                    showAnimator.setInterpolator(new LinearInterpolator());
                    showAnimator.start();//开启动画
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
                if(root4.getVisibility() != View.GONE) {
                    //fl_root3往X轴右边平移然后消失
                    hideAnimator = ObjectAnimator.ofFloat(root3, "translationX", 1500);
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

    /**
     * Set only by the EVENT_ROOM_INFO receiver and read only by close() for the process log.
     */
    private long roomId;
    private String showId;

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
        // With a zero start time, the inviter branch cancels the invite and the other branch
        // replies to it.
        if (LiveConstants.liveStartTime == 0) {
            if(LiveConstants.isInviter) {
                // The callback ignores the result code and message, so EVENT_CLOSE is dispatched
                // whether the cancel succeeded or failed.
                HttpApiOOOCall.cancelInvite(LiveConstants.sessionId, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int i, String s, HttpNone none) {
                        EventDispatcher.getInstance().dispatch(LiveConstants.EVENT_CLOSE, null);
                    }
                });
            } else {
                // Replies with 0 for the current session. As with cancel, any reply leads to
                // EVENT_CLOSE.
                HttpApiOOOCall.replyInvite(0, LiveConstants.sessionId, new HttpCallback<OOOReturn>() {
                    @Override
                    public void onHttpRet(int i, String s, OOOReturn ooor) {
                        EventDispatcher.getInstance().dispatch(LiveConstants.EVENT_CLOSE, null);
                    }
                });
            }
        } else {
            // Once a start time is set, back press does not close here; it is left to receivers of
            // this event.
            EventDispatcher.getInstance().dispatch(LiveConstants.EVENT_BACK_PRESSED, null);
        }
    }

    /**
     * 关闭此界面
     */
    @Override
    public void close() {

        // Unlike the seek-chat screen, this close() resets only liveStartTime among the
        // LiveConstants fields, so sessionId and feeUid keep their values.
        EventDispatcher.getInstance().clear();
        EventDispatcher.getInstance().removeImReceiver(getLocalClassName());
        LiveConstants.liveStartTime = 0;

        LaunchState.active = false;
        // RTC is stopped before the log and before finish(). A result of 0 selects the "成功"
        // message.
        int result = RtcManager.getInstance().stop();
        if(result == 0) {
            HttpApiLiveLogController.addRoomProcessLog(3, "成功", 3, roomId, showId, new HttpCallback<HttpNone>() {
                @Override
                public void onHttpRet(int i, String s, HttpNone httpNone) {

                }
            });
        } else {
            // The failure message carries the stop code, e.g. 2 gives "失败：2". Both log calls
            // ignore their reply.
            HttpApiLiveLogController.addRoomProcessLog(3, "失败：" + result, 3, roomId, showId, new HttpCallback<HttpNone>() {
                @Override
                public void onHttpRet(int i, String s, HttpNone httpNone) {

                }
            });
        }


        // Runs right after the log request is sent, without waiting for its reply.
        finish();
    }
}
