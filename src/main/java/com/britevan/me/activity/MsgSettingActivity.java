/*
 * Shows a message settings screen with one checkbox for the message beep, kept in step with both a
 * local "userMsgBeep" preference and the server. On open, the checkbox takes the stored value,
 * then a server fetch overwrites both the checkbox and the preference. A user click sends the new
 * state to the server, which either confirms it into the preference or causes the checkbox to
 * revert.
 */
package com.britevan.me.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.bususer.apicontroller.httpApi.HttpApiUserManagerController;
import com.britevan.bususer.model.MsgNotifySwitchVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.me.R;
import com.britevan.me.databinding.ActivityMsgSettingBinding;
import com.britevan.me.viewmodel.MsgSettingViewModel;
import com.britevan.util.utils.ToastUtils;

import app.event.ConfigManager;
import framework.network.api.http.HttpCallback;

@Route(path = "/KlcMe/MsgSettingActivity")
public class MsgSettingActivity extends BaseMVVMActivity<ActivityMsgSettingBinding, MsgSettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_msg_setting;
    }

    @Override
    public void initData() {
        setTitle("消息设置");
        // With nothing stored, the default is true, so the box shows checked until the server
        // answers.
        binding.cbCloseMsgBeep.setChecked(ConfigManager.getInstance().get("userMsgBeep", true));

        initListeners();

        fetchMsgNotifySwitch();
    }

    /**
     * 注册监听
     */
    private void initListeners() {

        // A click listener, not a checked-change listener, means the setChecked calls in the fetch
        // and in the revert don't send another request.
        binding.cbCloseMsgBeep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int toneSwitch;
                // CompoundButton toggles before calling the click listener, so isChecked is
                // already the new state: an unchecked box that is clicked sends 1.
                if (binding.cbCloseMsgBeep.isChecked()) {
                    toneSwitch = 1;
                } else {
                    toneSwitch = 0;
                }
                HttpApiUserManagerController.upMsgNotifySwitch(toneSwitch, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone vo) {
                        // Code 1 means success; the preference then mirrors the checkbox.
                        if (code == 1) {
                            if (binding.cbCloseMsgBeep.isChecked()) {
                                ConfigManager.getInstance().put("userMsgBeep", true);
                            } else {
                                ConfigManager.getInstance().put("userMsgBeep", false);
                            }

                        } else {
                            // request failed: undo the toggle
                            binding.cbCloseMsgBeep.setChecked(!binding.cbCloseMsgBeep.isChecked());
                        }

                        // The server message is shown on success and on failure alike.
                        ToastUtils.show(msg);
                    }
                });

            }
        });
    }


    /**
     * 获取消息接收设置
     */
    private void fetchMsgNotifySwitch() {

        HttpApiUserManagerController.getMsgNotifySwitch(new HttpCallback<MsgNotifySwitchVO>() {
            @Override
            public void onHttpRet(int code, String msg, MsgNotifySwitchVO vo) {
                // Any other code, or a null body, leaves the checkbox and preference as they were.
                if (code == 1 && vo != null) {
                    // Every toneSwitch value other than 1 counts as off.
                    if (vo.toneSwitch == 1) {
                        ConfigManager.getInstance().put("userMsgBeep", true);
                        binding.cbCloseMsgBeep.setChecked(true);
                    } else {
                        ConfigManager.getInstance().put("userMsgBeep", false);
                        binding.cbCloseMsgBeep.setChecked(false);
                    }
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
