/*
 * Shows a dialog of action buttons for a live room and runs the chosen action, then closes.
 * onActivityCreated reads the "isVideo" and "toUid" arguments and builds the button list in
 * setupButtons. That list depends on the video flag, the role and the mute, mic and camera flags
 * in the static LiveState, and on app config switches. Each button is identified only by its icon
 * resource. handleButtonClick dispatches on that icon to page routes, EventDispatcher events, the
 * RalnoRiaManager media calls or an HTTP volume request. The mute and camera actions write back to
 * the same LiveState flags that choose the labels, so the next opening shows the new state.
 */
package com.britevan.livecommon.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.busooolive.httpApi.HttpApiOTMCall;
import com.britevan.busooolive.model.OOOVolumeRet;
import com.britevan.ralnoria.core.RalnoRiaManager;
import com.britevan.livecommon.R;
import com.britevan.livecommon.adapter.OOOLiveButtonAdapter;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.utils.ConfigUtils;

import lib.common.base.model.BottomMenuItem;
import core.lib.common.config.Constants;
import frame.common.base.config.LiveState;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.UserSession;
import lib.base.core.listener.OnItemClickListener;
import app.event.ConfigManager;
import app.event.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

public class OOOLiveMoreDialogFragment extends BaseDialogFragment {

    /**
     * Grid that holds the buttons; it is looked up in mRootView each time setupButtons runs.
     */
    private RecyclerView buttonList;
    /**
     * User id from the "toUid" argument; it stays 0 when the fragment has no arguments or lacks
     * that key, and it is sent as "user_id" to the report page.
     */
    private long targetUid;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ooo_live_layout;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Defaults to 1 (video layout) both when there are no arguments and when "isVideo" is
        // missing, so only an explicit value other than 1 selects the non-video button sets.
        int isVideo = 1;
        Bundle bundle = getArguments();
        if (bundle != null) {
            isVideo = bundle.getInt("isVideo", 1);
            targetUid = bundle.getLong("toUid", 0L);
        }
        // setupButtons uses mRootView, so it must run after the base class has inflated the
        // layout, which is why it sits here after super.onActivityCreated.
        setupButtons(isVideo);
        refreshCamera();
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Makes the dialog 30dp narrower than the screen; for example, a 1080px-wide screen at
        // density 3 gives 1080 - 90 = 990px.
        lp.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(30);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP;
        // With TOP gravity, y is the offset from the top edge, so the dialog sits 50dp below it.
        lp.y = DensityUtils.dp2px(50);
        window.setAttributes(lp);
    }

    /**
     * Builds the button list from isVideo and LiveState.role, then binds it to the grid. Order
     * matters: the grid fills rows of four from left to right. For example, an anchor in video
     * mode, with neither hide switch set and takeAnchorContact 0, gets 11 buttons (fan group,
     * gift, noble, guard, contact, mute, mic, camera, flip, clear, report), laid out as rows of 4,
     * 4 and 3.
     */
    private void setupButtons(int isVideo) {
        List<BottomMenuItem> buttons = new ArrayList<>();
        // In video mode every role gets the camera and flip buttons, and all roles except
        // BROADCAST also get a mic button.
        if (isVideo == 1) {
            if (LiveState.role == LiveState.Role.ANCHOR) {
                // 主播
                if (!ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_fan_group, "粉丝团"));
                }
                buttons.add(new BottomMenuItem(R.mipmap.icon_gift_one2one, "礼物"));
                buttons.add(new BottomMenuItem(R.mipmap.icon_noble, "贵族"));
                if (!ConfigUtils.getBoolean(R.bool.hideGuardAll)) {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_guard, "守护"));
                }
                // A takeAnchorContact value of 0 shows the contact button; any other value hides
                // it. The same check repeats in each branch that offers contact.
                if (ConfigManager.getInstance().get("takeAnchorContact", 0).intValue() == 0) {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_contact, "联系方式"));
                }
                // Each toggle shows the action that is still available. When muted, the mute_off
                // icon with "turn off mute" appears; otherwise mute_on with "mute". Both icons
                // lead to the same toggleMute call.
                if (LiveState.muted) {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_mute_on, "静音"));
                }
                // A micState of 1 shows the mic_off icon labelled "open mic"; any other value
                // shows mic_on labelled "close mic".
                if (LiveState.micState == 1) {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_mic_off, "打开话筒"));
                } else {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_mic_on, "关闭话筒"));
                }
                if (LiveState.cameraOn) {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_camera_on, "关闭镜头"));
                } else {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_camera_off, "开启镜头"));
                }
                buttons.add(new BottomMenuItem(R.mipmap.icon_camera_transfer, "翻转镜头"));
                buttons.add(new BottomMenuItem(R.mipmap.icon_clear, "清屏"));
                buttons.add(new BottomMenuItem(R.mipmap.icon_report, "举报"));
            } else if (LiveState.role == LiveState.Role.AUDIENCE) {
                // 观众
                buttons.add(new BottomMenuItem(R.mipmap.icon_noble, "贵族"));
                if (!ConfigUtils.getBoolean(R.bool.hideGuardAll)) {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_guard, "守护"));
                }
                buttons.add(new BottomMenuItem(R.mipmap.icon_beauty, "美颜"));
                if (ConfigManager.getInstance().get("takeAnchorContact", 0).intValue() == 0) {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_contact, "联系方式"));
                }
                if (LiveState.muted) {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_mute_on, "静音"));
                }
                if (LiveState.micState == 1) {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_mic_off, "打开话筒"));
                } else {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_mic_on, "关闭话筒"));
                }
                if (LiveState.cameraOn) {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_camera_on, "关闭镜头"));
                } else {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_camera_off, "开启镜头"));
                }
                buttons.add(new BottomMenuItem(R.mipmap.icon_camera_transfer, "翻转镜头"));
                buttons.add(new BottomMenuItem(R.mipmap.icon_clear, "清屏"));
                buttons.add(new BottomMenuItem(R.mipmap.icon_report, "举报"));
            } else if (LiveState.role == LiveState.Role.BROADCAST) {
                if (!ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_fan_group, "粉丝团"));
                }
                buttons.add(new BottomMenuItem(R.mipmap.icon_gift_one2one, "礼物"));
                buttons.add(new BottomMenuItem(R.mipmap.icon_noble, "贵族"));
                if (!ConfigUtils.getBoolean(R.bool.hideGuardAll)) {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_guard, "守护"));
                }
                if (ConfigManager.getInstance().get("takeAnchorContact", 0).intValue() == 0) {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_contact, "联系方式"));
                }
                if (LiveState.muted) {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_mute_on, "静音"));
                }
                if (LiveState.cameraOn) {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_camera_on, "关闭镜头"));
                } else {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_camera_off, "开启镜头"));
                }
                buttons.add(new BottomMenuItem(R.mipmap.icon_camera_transfer, "翻转镜头"));
                buttons.add(new BottomMenuItem(R.mipmap.icon_clear, "清屏"));
                buttons.add(new BottomMenuItem(R.mipmap.icon_report, "举报"));
            } else {
                if (LiveState.muted) {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_mute_on, "静音"));
                }
                if (LiveState.micState == 1) {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_mic_off, "打开话筒"));
                } else {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_mic_on, "关闭话筒"));
                }
                if (LiveState.cameraOn) {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_camera_on, "关闭镜头"));
                } else {
                    buttons.add(new BottomMenuItem(R.mipmap.icon_camera_off, "开启镜头"));
                }
                buttons.add(new BottomMenuItem(R.mipmap.icon_camera_transfer, "翻转镜头"));
                buttons.add(new BottomMenuItem(R.mipmap.icon_clear, "清屏"));
                buttons.add(new BottomMenuItem(R.mipmap.icon_report, "举报"));
            }
        } else if (LiveState.role == LiveState.Role.ANCHOR) {
            //主播
            if (!ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                buttons.add(new BottomMenuItem(R.mipmap.icon_fan_group, "粉丝团"));
            }
            buttons.add(new BottomMenuItem(R.mipmap.icon_gift_one2one, "礼物"));
            buttons.add(new BottomMenuItem(R.mipmap.icon_noble, "贵族"));
            if (!ConfigUtils.getBoolean(R.bool.hideGuardAll)) {
                buttons.add(new BottomMenuItem(R.mipmap.icon_guard, "守护"));
            }
            if (ConfigManager.getInstance().get("takeAnchorContact", 0).intValue() == 0) {
                buttons.add(new BottomMenuItem(R.mipmap.icon_contact, "联系方式"));
            }
            if (LiveState.muted) {
                buttons.add(new BottomMenuItem(R.mipmap.icon_mute_off, "关闭静音"));
            } else {
                buttons.add(new BottomMenuItem(R.mipmap.icon_mute_on, "静音"));
            }
            buttons.add(new BottomMenuItem(R.mipmap.icon_clear, "清屏"));
            buttons.add(new BottomMenuItem(R.mipmap.icon_report, "举报"));
        } else if (LiveState.role == LiveState.Role.AUDIENCE) {
            // 观众
            buttons.add(new BottomMenuItem(R.mipmap.icon_noble, "贵族"));
            if (!ConfigUtils.getBoolean(R.bool.hideGuardAll)) {
                buttons.add(new BottomMenuItem(R.mipmap.icon_guard, "守护"));
            }
            if (ConfigManager.getInstance().get("takeAnchorContact", 0).intValue() == 0) {
                buttons.add(new BottomMenuItem(R.mipmap.icon_contact, "联系方式"));
            }
            if (LiveState.muted) {
                buttons.add(new BottomMenuItem(R.mipmap.icon_mute_off, "关闭静音"));
            } else {
                buttons.add(new BottomMenuItem(R.mipmap.icon_mute_on, "静音"));
            }
            buttons.add(new BottomMenuItem(R.mipmap.icon_clear, "清屏"));
            buttons.add(new BottomMenuItem(R.mipmap.icon_report, "举报"));
        } else if (LiveState.role == LiveState.Role.BROADCAST) {
            // 不显示按钮
        } else {
            if (LiveState.muted) {
                buttons.add(new BottomMenuItem(R.mipmap.icon_mute_off, "关闭静音"));
            } else {
                buttons.add(new BottomMenuItem(R.mipmap.icon_mute_on, "静音"));
            }
            buttons.add(new BottomMenuItem(R.mipmap.icon_clear, "清屏"));
            buttons.add(new BottomMenuItem(R.mipmap.icon_report, "举报"));
        }

        OOOLiveButtonAdapter adapter = new OOOLiveButtonAdapter();

        buttonList = mRootView.findViewById(R.id.rvButton);
        // Four columns per row; the item count decides how many rows appear.
        buttonList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Fixed size is acceptable here because the list is set once per setup and not changed
        // while the dialog is open.
        buttonList.setHasFixedSize(true);
        buttonList.setNestedScrollingEnabled(false);


        buttonList.setAdapter(adapter);

        // The adapter gets the list after setAdapter; handleButtonClick later relies on each
        // item's iconRes.
        adapter.setData(buttons);
        adapter.setOnItemClickListener(new OnItemClickListener<BottomMenuItem>() {
            @Override
            public void onItemClick(int position, BottomMenuItem bean) {
                // The action runs before the dialog closes, so anything it reads from the
                // fragment, such as targetUid, is still available.
                handleButtonClick(bean.iconRes);
                dismiss();
            }
        });
    }

    /**
     * Maps a button's icon resource back to its action. Two icons (the on and off forms of mute,
     * mic and camera) lead to the same handler, so adding a button with a new icon needs a
     * matching branch here. An unmatched icon does nothing.
     */
    private void handleButtonClick(int icon) {
        if (icon == R.mipmap.icon_fan_group) {
            // The anchor opens the fan group page directly. Every other role dispatches
            // fanGroupEvent with no payload for another listener to handle.
            if (LiveState.role == LiveState.Role.ANCHOR) {
                ARouter.getInstance().build("/KlcAnchorCenter/FansGroupActivity")
                        .navigation();
            } else {
                EventDispatcher.getInstance().dispatch(LiveState.fanGroupEvent, null);
            }
        } else if (icon == R.mipmap.icon_gift_one2one) {
            // 送礼
            EventDispatcher.getInstance().dispatch(LiveState.giftEvent, null);
        } else if (icon == R.mipmap.icon_noble) {
            // 贵族
             ARouter.getInstance().build("/KlcMoney/WebActivity")
                    .withString("weburl", UserSession.getInstance().getHost() + Constants.INNER_NOBLE
                            + "_uid_=" + UserSession.getUid()
                            + "&_token_=" + UserSession.getToken())
                     .navigation();
        } else if (icon == R.mipmap.icon_guard) {
            // 守护
            if (ConfigUtils.getInt(R.integer.guardTaActivityStyle) == 1) {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity")
                        .withLong("guardId", LiveState.guardId)
                        .navigation();
            } else {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity2")
                        .withLong("guardId", LiveState.guardId)
                        .navigation();
            }
        } else if (icon == R.mipmap.icon_contact) {
            // 联系方式
            if (LiveState.role == LiveState.Role.ANCHOR) {
                // The anchor is sent to the pay settings page, while other roles dispatch
                // contactEvent.
                ARouter.getInstance().build("/KlcAnchorCenter/PaySettingActivity").navigation();
            } else {
                EventDispatcher.getInstance().dispatch(LiveState.contactEvent, null);
            }
        } else if (icon == R.mipmap.icon_mute_off || icon == R.mipmap.icon_mute_on) {
            // 静音
            toggleMute();
        } else if (icon == R.mipmap.icon_mic_off || icon == R.mipmap.icon_mic_on) {
            // 话筒
            HttpApiOTMCall.otmVolume(LiveState.roomId, LiveState.micState, new HttpCallback<OOOVolumeRet>() {
                @Override
                public void onHttpRet(int code, String msg, OOOVolumeRet ret) {
                    // Any code other than 1 shows the server message and leaves micState and the
                    // engine as they were.
                    if (code != 1) {
                        ToastUtils.show(msg);
                    } else {
                        // The microphone was turned to the state sent (1 on, 0 off).
                        LiveState.micState = LiveState.micState == 1 ? 0 : 1;
                        // This callback can arrive after the dialog has been dismissed, so it
                        // touches only static state and the engine, never this fragment's views.
                        RalnoRiaManager.getInstance().muteLocalAudio(LiveState.micState == 1);
                    }
                }
            });
        } else if (icon == R.mipmap.icon_camera_off || icon == R.mipmap.icon_camera_on) {
            // 开/关镜头
            toggleCamera(true);
        } else if (icon == R.mipmap.icon_camera_transfer) {
            // 翻转镜头
            RalnoRiaManager.getInstance().switchCamera();
        } else if (icon == R.mipmap.icon_clear) {
            // 清屏
            EventDispatcher.getInstance().dispatch(LiveState.clearEvent, null);
        } else if (icon == R.mipmap.icon_report) {
            // 举报
            ARouter.getInstance()
                    .build("/KlcHome/UserReportActivity")
                    .withLong("user_id", targetUid)
                    .navigation();
        } else if (icon == R.mipmap.icon_beauty) {
            // 美颜
            EventDispatcher.getInstance().dispatch(LiveState.beautyEvent, null);
        }
    }

    private void refreshCamera() {
        toggleCamera(false);
    }

    /**
     * Flips the camera only when isToggle is true. The engine is stopped or started first, then
     * LiveState.cameraOn is updated, then cameraChangedEvent is dispatched so that listeners read
     * the new flag. With false, nothing changes.
     */
    private void toggleCamera(boolean isToggle) {
        if (LiveState.cameraOn) {
            if (isToggle) {
                RalnoRiaManager.getInstance().stopCamera();
                LiveState.cameraOn = false;
                EventDispatcher.getInstance().dispatch(LiveState.cameraChangedEvent, null);
            }
        } else {
            if (isToggle) {
                RalnoRiaManager.getInstance().startCamera();
                LiveState.cameraOn = true;
                EventDispatcher.getInstance().dispatch(LiveState.cameraChangedEvent, null);
            }
        }
    }

    /**
     * Calls the engine before updating LiveState.muted, so that the flag records the state just
     * requested from the engine.
     */
    private void toggleMute() {
        if (LiveState.muted) {
            RalnoRiaManager.getInstance().muteLocalAudio(false);
            LiveState.muted = false;
        } else {
            RalnoRiaManager.getInstance().muteLocalAudio(true);
            LiveState.muted = true;
        }
    }

    @Override
    protected boolean canCancel() {
        // Returns true so the base dialog can be cancelled rather than closed only by a button
        // click.
        return true;
    }

}
