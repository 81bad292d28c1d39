package com.britevan.livecommon.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.baseLive.httpApi.HttpApiPublicLive;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.modeldo.ApiSimpleMsgRoom;
import com.britevan.buscommon.modelvo.ApiGiftSender;
import com.britevan.buscommon.socketmsg.IMRcvPublicLiveSend;
import com.britevan.commonview.badge.RoomJoiner;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.AppJoinRoomVO;
import com.britevan.livecommon.R;
import com.britevan.livecommon.component.LiveBaseActivity;
import com.britevan.util.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.core.common.config.RoomState;
import frame.core.base.config.EventKeys;
import framework.network.api.http.HttpCallback;

/**
 * The room screen of a live room (RoomJoiner opens it with "ApiJoinRoom" and "userList"): the
 * room's title, anchor and audience, its stream, and its chat, fed by the room messages the IM
 * server pushes (IMRcvPublicLiveSend). fl_root1-5 hold the room parts. Back leaves the room; the
 * room's close event (EventKeys.CLOSE_LIVE) closes the screen.
 */
@Route(path = "/KlcLive/LiveAudienceActivity")
public class LiveAudienceActivity extends LiveBaseActivity {

    protected AppJoinRoomVO room;
    private LinearLayout layoutChat;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_room;
    }

    @Override
    protected boolean setBaseActivityView() {
        return false;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_live_room);
        layoutChat = findViewById(R.id.layoutChat);
        findViewById(R.id.tvSend).setOnClickListener(v -> sendChat());
    }

    @Override
    protected void initData() {
        room = getIntent().getParcelableExtra("ApiJoinRoom");
        List<ApiUserInfo> audience = getIntent().getParcelableArrayListExtra("userList");
        if (audience == null) {
            audience = room.userList;
        }
        RoomState.inRoom = true;
        EventKeys.ROOM_ID = room.roomId;
        ((TextView) findViewById(R.id.tvRoomTitle)).setText(room.title);
        ((TextView) findViewById(R.id.tvAnchorName)).setText(room.anchorName);
        List<String> names = new ArrayList<>();
        for (ApiUserInfo user : audience) {
            names.add(user.username);
        }
        ((TextView) findViewById(R.id.tvAudience)).setText(getString(R.string.live_audience, names.size(), TextUtils.join("、", names)));
        ((TextView) findViewById(R.id.tvStream)).setText(room.liveType == 1 ? room.pull : getString(R.string.live_voice_channel));
    }

    @Override
    protected void initSocket() {
        super.initSocket();
        socketClient.addReceiver(getLocalClassName(), new IMRcvPublicLiveSend() {
            @Override
            public void onMsgAll(ApiGiftSender apiGiftSender) {
            }

            @Override
            public void onSimpleMsgAll(ApiSimpleMsgRoom apiSimpleMsgRoom) {
                showChat(apiSimpleMsgRoom);
            }

            @Override
            public void onMsgAllForBroadCast(long roomId, ApiSimpleMsgRoom apiSimpleMsgRoom) {
                showChat(apiSimpleMsgRoom);
            }

            @Override
            public void onSimpleMsgRoom(ApiSimpleMsgRoom apiSimpleMsgRoom) {
                showChat(apiSimpleMsgRoom);
            }

            @Override
            public void onRoomBan(long sessionId, String banInfo) {
            }

            @Override
            public void onUserBan(long sessionId, String banInfo) {
            }

            @Override
            public void onRoomVipSeats(String vipSeatsAvatar, int needToBuy) {
            }
        });
    }

    private void showChat(ApiSimpleMsgRoom msg) {
        TextView line = new TextView(this);
        line.setTextColor(0xFFFFFFFF);
        line.setText(TextUtils.isEmpty(msg.userName) ? msg.content : msg.userName + "：" + msg.content);
        layoutChat.addView(line);
    }

    private void sendChat() {
        EditText etChat = findViewById(R.id.etChat);
        HttpApiPublicLive.sendMsg(room.liveType, room.roomId, etChat.getText().toString().trim(), new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if (code == 1) {
                    etChat.setText("");
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        RoomJoiner.getInstance().leaveRoom();
    }
}
