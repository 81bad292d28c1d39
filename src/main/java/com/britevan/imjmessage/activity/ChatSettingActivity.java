/*
 * Settings screen for a chat, showing either the single-chat section or the group section
 * depending on isSingle. initData applies the layout flags, reads the no-disturb state through
 * JMessage, loads the chat, voice and video block states from the server, then wires the click
 * handlers. The noChat, noVoice and noVideo fields mirror the switch icons. The update*Switch
 * methods set them, and either only redraw (fromServer true) or also send a request (false).
 * sendBlockOperation flips a switch back when its request fails. groupInfo caches the last fetched
 * group info, which the no-disturb toggle needs.
 */
package com.britevan.imjmessage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.IntegerCallback;
import cn.jpush.im.android.api.model.GroupInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.buscommon.modelvo.ApiUsersVideoBlackVO;
import com.britevan.imjmessage.R;
import com.britevan.imjmessage.databinding.ActivityChatSettingBinding;
import com.britevan.imjmessage.manager.ChatBlacklistManager;
import com.britevan.imjmessage.viewmodel.ChatSettingViewModel;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiMessage;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;

import framework.network.api.http.HttpCallback;

@Route(path = "/KlcImJmessage/ChatSettingActivity")
public class ChatSettingActivity extends BaseMVVMActivity<ActivityChatSettingBinding, ChatSettingViewModel> implements View.OnClickListener {

    @Autowired(name = "isSingle")
    public boolean isSingle;
    @Autowired(name = "userId")
    public long userId;
    @Autowired(name = "Name")
    public String contactName;
    
    /**
     * Current on/off states of the three block switches. The update*Switch methods set them, and
     * updateChatSwitch also clears the voice and video states when chat is unblocked.
     */
    private boolean noChat;
    private boolean noVoice;
    private boolean noVideo;

    /**
     * Stays null until a getGroupInfo call returns non-null info. Until then, taps on the
     * no-disturb switch are ignored.
     */
    private GroupInfo groupInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_setting;
    }

    @Override
    public void initData() {
        setTitle("聊天设置");

        binding.layoutSingle.setVisibility(isSingle ? View.VISIBLE : View.GONE);
        binding.layoutGroup.setVisibility(isSingle ? View.GONE : View.VISIBLE);

        if (ConfigUtils.getBoolean(R.bool.containOne2One)) {
            binding.layoutOne2One.setVisibility(View.VISIBLE);
            // Inside the one-to-one section, a second flag can hide the voice row and its divider.
            if (ConfigUtils.getBoolean(R.bool.hideOneVoice)) {
                binding.viewO2OVoiceLine.setVisibility(View.GONE);
                binding.layoutO2OVoice.setVisibility(View.GONE);
            }
        } else {
            binding.layoutOne2One.setVisibility(View.GONE);
        }

        //获取是否开启免打扰
        JMessageClient.getGroupInfo(userId, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int code, String msg, GroupInfo info) {
                if (info != null) {
                    groupInfo = info;
                    updateNoDisturbSwitch(info.getNoDisturb());
                }
            }
        });
        loadBlockInfo();

        bindClickListeners();
    }

    private void loadBlockInfo() {
        HttpApiMessage.getBlockinfo(userId, new HttpCallback<ApiUsersVideoBlackVO>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUsersVideoBlackVO data) {
                // Only code 1 with data counts as success, and each field equal to 1 means
                // blocked. fromServer is true so that loading does not send requests back.
                if (code == 1 && data != null) {
                    updateChatSwitch(data.userBlack == 1, true);
                    updateVoiceSwitch(data.voiceBlack == 1, true);
                    updateVideoSwitch(data.videoBlack == 1, true);
                }
            }
        });
    }

    private void bindClickListeners() {
        binding.layoutRemarks.setOnClickListener(this);
        binding.ivNoChat.setOnClickListener(this);
        binding.ivNoVoice.setOnClickListener(this);
        binding.ivNoVideo.setOnClickListener(this);
        binding.layoutGroupMember.setOnClickListener(this);
        binding.ivNoDisturb.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2001 matches the RemarksActivity navigation in onClick. On RESULT_OK, data
        // is expected to be non-null.
        if (resultCode == RESULT_OK && requestCode == 2001) {//修改备注
            contactName = data.getStringExtra("userRemark");
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated taps within the fast-click window are dropped, so a switch is not toggled twice
        // by one double tap.
        if (ClickUtils.isFastClick()) return;
        if (v.getId() == R.id.layoutRemarks) {
            ARouter.getInstance().build("/KlcHome/RemarksActivity")
                .withLong("userId", userId)
                .withString("Name", contactName)
                .navigation(this, 2001);
        } else if (v.getId() == R.id.ivNoChat) {
            updateChatSwitch(!noChat, false);
        } else if (v.getId() == R.id.ivNoVoice) {
            updateVoiceSwitch(!noVoice, false);
        } else if (v.getId() == R.id.ivNoVideo) {
            updateVideoSwitch(!noVideo, false);
        } else if (v.getId() == R.id.layoutGroupMember) {
            startActivity(new Intent(getBaseContext(), GroupMemberActivity.class).putExtra("uid", userId));
        } else if (v.getId() == R.id.ivNoDisturb) {
            // 群信息尚未获取到时忽略点击
            if (groupInfo == null) {
                return;
            }
            // Flips the value: 0 becomes 1, and any other value becomes 0. Whatever the result
            // code, the group info is fetched again so that the icon shows the stored state.
            groupInfo.setNoDisturb(groupInfo.getNoDisturb() == 0 ? 1 : 0, new IntegerCallback() {
                @Override
                public void gotResult(int i, String s, Integer integer) {
                    JMessageClient.getGroupInfo(userId, new GetGroupInfoCallback() {
                        @Override
                        public void gotResult(int code, String msg, GroupInfo info) {
                            if (info != null) {
                                groupInfo = info;
                                updateNoDisturbSwitch(info.getNoDisturb());
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * fromServer true means the value came from the server, so only the UI changes. false means the
     * user toggled it, so a request is sent and the local blacklist is updated.
     */
    public void updateChatSwitch(boolean isChecked, boolean fromServer) {
        // Example: the user unblocks chat (false, false). This sends operation 0, removes the user
        // from the local blacklist, and turns voice and video off locally without sending their
        // own requests.
        noChat = isChecked;
        binding.ivNoChat.setImageResource(isChecked ? R.mipmap.xiaoxishezhi_kai : R.mipmap.xiaoxishezhi_guan);
        if (ConfigUtils.getBoolean(R.bool.containOne2One)) {
            // The one-to-one section is hidden while chat is blocked and shown again when it is
            // unblocked.
            binding.layoutOne2One.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        }
        if (!fromServer) {
            sendBlockOperation(0);
            if (isChecked) {
                ChatBlacklistManager.getInstance().addBlockedUser(userId + "");
            } else {
                ChatBlacklistManager.getInstance().removeBlockedUser(userId + "");

                noVoice = false;
                binding.ivNoVoice.setImageResource(R.mipmap.xiaoxishezhi_guan);

                noVideo = false;
                binding.ivNoVideo.setImageResource(R.mipmap.xiaoxishezhi_guan);
            }
        }
    }

    /**
     * The UI has already changed before the request finishes. If the request fails, the switch is
     * flipped back.
     */
    private void sendBlockOperation(int type) {
        // type 0 is chat, 1 is voice, and any other value is video. On failure, the switch is
        // flipped back with fromServer true, so no new request is sent. For example, blocking chat
        // sets noChat to true and adds the user to the blacklist. If the request then fails,
        // noChat is reverted to false and the user is removed again.
        HttpApiMessage.blockOperation(type, userId, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if (code == 1) {
                    return;
                }
                if (type == 0) {
                    updateChatSwitch(!noChat, true);
                    if (noChat) {
                        ChatBlacklistManager.getInstance().addBlockedUser(userId + "");
                    } else {
                        ChatBlacklistManager.getInstance().removeBlockedUser(userId + "");
                    }
                } else if (type == 1) {
                    updateVoiceSwitch(!noVoice, true);
                } else {
                    updateVideoSwitch(!noVideo, true);
                }
            }
        });
    }

    /**
     * Same pattern as updateChatSwitch, using operation type 1 and no blacklist changes.
     */
    public void updateVoiceSwitch(boolean isChecked, boolean fromServer) {
        noVoice = isChecked;
        binding.ivNoVoice.setImageResource(isChecked ? R.mipmap.xiaoxishezhi_kai : R.mipmap.xiaoxishezhi_guan);
        if (!fromServer) {
            sendBlockOperation(1);
        }
    }

    /**
     * Same pattern as updateChatSwitch, using operation type 2 and no blacklist changes.
     */
    public void updateVideoSwitch(boolean isChecked, boolean fromServer) {
        noVideo = isChecked;
        binding.ivNoVideo.setImageResource(isChecked ? R.mipmap.xiaoxishezhi_kai : R.mipmap.xiaoxishezhi_guan);
        if (!fromServer) {
            sendBlockOperation(2);
        }
    }

    public void updateNoDisturbSwitch(int noDisturb) {
        // Only a value of 1 shows the switch as on. Every other value shows it as off.
        binding.ivNoDisturb.setImageResource(noDisturb == 1 ? R.mipmap.xiaoxishezhi_kai : R.mipmap.xiaoxishezhi_guan);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
