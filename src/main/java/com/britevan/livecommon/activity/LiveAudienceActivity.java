/*
 * Runs one joined room on screen. initView sets activity_live_room and wires the chat list and the
 * buttons. initData reads the joined room from the intent, fills the header, publishes the room
 * and anchor ids to static holders and registers for user clicks. initSocket routes pushed
 * messages into the chat list, the floating screen or red-packet lines. Most handlers then read
 * the shared room field, and each dialog gets what it needs through a fresh argument Bundle.
 * onDestroy drops the floating screen's queue and the click receiver.
 */
package com.britevan.livecommon.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.baseLive.httpApi.HttpApiPublicLive;
import com.alibaba.fastjson.JSONObject;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.model.RedPacketVO;
import com.britevan.buscommon.modeldo.ApiSimpleMsgRoom;
import com.britevan.buscommon.modelvo.ApiGiftSender;
import com.britevan.buscommon.socketmsg.IMRcvPublicLiveSend;
import com.britevan.commonview.badge.LiveMusicWindow;
import com.britevan.commonview.badge.RoomJoiner;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.component.FloatingScreenManager;
import com.britevan.commonview.component.LiveGiftComponent;
import com.britevan.commonview.dialog.LiveRedEnvelopeAddDialogFragment;
import com.britevan.commonview.dialog.LiveRedEnvelopeOpenDialogFragment;
import com.britevan.commonview.dialog.SendGiftDialogFragment;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.AppJoinRoomVO;
import com.britevan.livecommon.R;
import com.britevan.livecommon.component.LiveBaseActivity;
import com.britevan.livecommon.LiveConstants;
import com.britevan.livecommon.adapter.LiveChatAdapter;
import com.britevan.livecommon.fragment.AnchorChangeRoomTitleDialog;
import com.britevan.livecommon.fragment.GiveBeautifulNumberDialogFragment;
import com.britevan.livecommon.fragment.LiveFamilyDialogFragment;
import com.britevan.livecommon.fragment.LiveShopActivityDialogFragment;
import com.britevan.livecommon.fragment.UserContributionDialogFragment;
import com.britevan.util.utils.ToastUtils;
import com.wengying666.imsocket.IMReceiver;

import java.util.ArrayList;
import java.util.List;

import app.core.common.config.RoomState;
import app.event.EventDispatcher;
import frame.core.common.config.AppConstants;
import lib.base.core.listener.EventReceiver;
import frame.app.base.live.LiveRoomState;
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

    /**
     * Set once in initData; the button handlers and sendChat read it, so they assume initData has
     * run. showChangeTitle edits its title in place, so later dialogs see the new title.
     */
    protected AppJoinRoomVO room;
    /**
     * Red-packet lines are added to this layout directly as TextViews, apart from the RecyclerView
     * that holds ordinary chat.
     */
    private LinearLayout layoutChat;
    private LiveChatAdapter chatAdapter;
    /**
     * Starts empty and is passed to the shop dialog as "bannerUrl"; the dialog's listener replaces
     * it, and the value lasts only as long as this activity.
     */
    private String shopBanner = "";
    /**
     * Kept so onDestroy removes the same instance that initData registered.
     */
    private EventReceiver userClickReceiver;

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
        // The layout is set here, before any findViewById below; every lookup in this class
        // depends on it.
        setContentView(R.layout.activity_live_room);
        layoutChat = findViewById(R.id.layoutChat);
        RecyclerView rvChat = findViewById(R.id.rvChat);
        rvChat.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new LiveChatAdapter(this);
        rvChat.setAdapter(chatAdapter);
        findViewById(R.id.tvSend).setOnClickListener(v -> sendChat());
        // Built on fl_root3 and not kept in a field; nothing here refers to it again.
        new LiveGiftComponent(this, findViewById(R.id.fl_root3));
        findViewById(R.id.tvGift).setOnClickListener(v -> showGiftSheet());
        findViewById(R.id.tvChangeTitle).setOnClickListener(v -> showChangeTitle());
        findViewById(R.id.tvRedEnvelope).setOnClickListener(v -> showRedEnvelopeAdd());
        findViewById(R.id.tvContribution).setOnClickListener(v -> showContribution());
        findViewById(R.id.tvGuild).setOnClickListener(v -> showGuilds());
        findViewById(R.id.tvMusic).setOnClickListener(v -> LiveMusicWindow.getInstance().show(this));
        findViewById(R.id.tvShop).setOnClickListener(v -> showShopBanner());
        // Goes through showDialog, so the dialog receives the room under "ApiJoinRoom".
        findViewById(R.id.tvLiang).setOnClickListener(v -> showDialog(new GiveBeautifulNumberDialogFragment(), "GiveBeautifulNumberDialogFragment"));
    }

    @Override
    protected void initData() {
        // The launching intent must carry "ApiJoinRoom"; every later line of this method reads
        // room.
        room = getIntent().getParcelableExtra("ApiJoinRoom");
        List<ApiUserInfo> audience = getIntent().getParcelableArrayListExtra("userList");
        // A separate "userList" extra takes priority; without it, the room's own userList is used,
        // which is an empty ArrayList by default.
        if (audience == null) {
            audience = room.userList;
        }
        // Marks the app as in a room and publishes this room's id through static fields that other
        // code reads.
        RoomState.inRoom = true;
        EventKeys.ROOM_ID = room.roomId;
        ((TextView) findViewById(R.id.tvRoomTitle)).setText(room.title);
        ((TextView) findViewById(R.id.tvAnchorName)).setText(room.anchorName);
        // Collects the usernames in audience order; for users A and B, live_audience gets 2 and
        // "A、B", and for an empty list it gets 0 and "".
        List<String> names = new ArrayList<>();
        for (ApiUserInfo user : audience) {
            names.add(user.username);
        }
        ((TextView) findViewById(R.id.tvAudience)).setText(getString(R.string.live_audience, names.size(), TextUtils.join("、", names)));
        // The anchor id goes to two static holders, so code outside this screen sees the current
        // anchor.
        LiveConstants.ANCHOR_ID = room.anchorId;
        LiveRoomState.liveUid = room.anchorId;
        // Only role 3 shows the title, music and shop buttons and hides the pretty-number button;
        // every other role keeps the layout's defaults.
        if (room.role == 3) {
            findViewById(R.id.tvChangeTitle).setVisibility(View.VISIBLE);
            findViewById(R.id.tvMusic).setVisibility(View.VISIBLE);
            findViewById(R.id.tvShop).setVisibility(View.VISIBLE);
            findViewById(R.id.tvLiang).setVisibility(View.GONE);
        }
        // The payload is cast to Long, so a dispatch carrying any other type throws
        // ClassCastException here.
        userClickReceiver = new EventReceiver() {
            @Override
            public void onEvent(Object userId) {
                // A dispatch posted before this room's onDestroy can still run after it; only a room
                // not yet destroyed answers.
                if (!isDestroyed()) {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", (Long) userId).navigation();
                }
            }

            // The keyed variant does nothing, so only the single-argument dispatch opens the home
            // page.
            @Override
            public void onEvent(String key, Object userId) {
            }
        };
        // Paired with the removeReceiver in onDestroy; without that, the dispatcher would keep a
        // reference to this activity.
        EventDispatcher.getInstance().addReceiver(AppConstants.EVENT_USER_CLICK, userClickReceiver);
        ((TextView) findViewById(R.id.tvStream)).setText(room.liveType == 1 ? room.pull : getString(R.string.live_voice_channel));
    }

    @Override
    protected void initSocket() {
        super.initSocket();
        // Both receivers are registered under getLocalClassName() and handle different messages:
        // this one takes gifts, room chat and broadcasts.
        socketClient.addReceiver(getLocalClassName(), new IMRcvPublicLiveSend() {
            @Override
            public void onMsgAll(ApiGiftSender apiGiftSender) {
                FloatingScreenManager.getInstance().enqueueGift(LiveAudienceActivity.this, apiGiftSender);
            }

            @Override
            public void onSimpleMsgAll(ApiSimpleMsgRoom apiSimpleMsgRoom) {
                showChat(apiSimpleMsgRoom);
            }

            // A broadcast shows twice: queued on the floating screen and also inserted into the
            // chat list.
            @Override
            public void onMsgAllForBroadCast(long roomId, ApiSimpleMsgRoom apiSimpleMsgRoom) {
                FloatingScreenManager.getInstance().enqueueBroadcast(LiveAudienceActivity.this, apiSimpleMsgRoom);
                showChat(apiSimpleMsgRoom);
            }

            @Override
            public void onSimpleMsgRoom(ApiSimpleMsgRoom apiSimpleMsgRoom) {
                showChat(apiSimpleMsgRoom);
            }

            // Room bans, user bans and VIP-seat messages are ignored on this screen.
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
        // Handles only messages whose type matches getMsgType, "RedPacketSend".
        socketClient.addReceiver(getLocalClassName(), new IMReceiver() {
            @Override
            public void onMsg(String name, JSONObject args) {
                // args must hold "redPacketVO"; if it is absent, getObject gives null and
                // showRedPacket fails on packet.sendUserName.
                showRedPacket(args.getObject("redPacketVO", RedPacketVO.class));
            }

            @Override
            public String getMsgType() {
                return "RedPacketSend";
            }
        });
    }

    /** The gift sheet, to the room's anchor, in this room. */
    private void showGiftSheet() {
        // Builds the only recipient, the room's anchor; type carries the room's liveType, and
        // shortVideoId and showId are fixed at -1 and "-1".
        SendGiftPeopleBean anchor = new SendGiftPeopleBean();
        anchor.taggerUserId = room.anchorId;
        anchor.name = room.anchorName;
        anchor.headImage = room.anchorAvatar;
        anchor.shortVideoId = -1;
        anchor.type = room.liveType;
        anchor.roomId = room.roomId;
        anchor.showId = "-1";
        anchor.anchorId = room.anchorId;
        ArrayList<SendGiftPeopleBean> people = new ArrayList<>();
        people.add(anchor);
        Bundle args = new Bundle();
        args.putParcelableArrayList("SendList", people);
        SendGiftDialogFragment dialog = new SendGiftDialogFragment();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "SendGiftDialogFragment");
    }

    /** The guilds and their rooms; a room tap switches to it and leaves this one. */
    private void showGuilds() {
        Bundle args = new Bundle();
        // The dialog receives the current room id and the room's liveType as sourceType.
        args.putLong("currentRoomId", room.roomId);
        args.putInt("sourceType", room.liveType);
        LiveFamilyDialogFragment dialog = new LiveFamilyDialogFragment();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "LiveFamilyDialogFragment");
    }

    /** Sends a red packet into this room. */
    private void showRedEnvelopeAdd() {
        Bundle args = new Bundle();
        // The packet's type is the room's liveType, its receiver is the anchor, and the remark is
        // empty.
        args.putLong("roomId", room.roomId);
        args.putInt("packetType", room.liveType);
        args.putLong("receiverId", room.anchorId);
        args.putString("remark", "");
        LiveRedEnvelopeAddDialogFragment dialog = new LiveRedEnvelopeAddDialogFragment();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "LiveRedEnvelopeAddDialogFragment");
    }

    /** A red packet sent into the room: a chat line that opens it. */
    private void showRedPacket(RedPacketVO packet) {
        // Each pushed packet adds a new line to layoutChat, colored opaque ARGB 0xFFFFC94A;
        // nothing in this class removes these lines.
        TextView line = new TextView(this);
        line.setTextColor(0xFFFFC94A);
        line.setText(getString(R.string.live_red_packet_line, packet.sendUserName));
        // Each tap builds a new open dialog carrying this line's packet as a Parcelable.
        line.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putParcelable("RedPacketVO", packet);
            LiveRedEnvelopeOpenDialogFragment dialog = new LiveRedEnvelopeOpenDialogFragment();
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "LiveRedEnvelopeOpenDialogFragment");
        });
        layoutChat.addView(line);
    }

    /** Shows a room dialog that reads the room from its "ApiJoinRoom" argument. */
    private void showDialog(DialogFragment dialog, String tag) {
        // setArguments replaces any arguments the dialog already had with this one-entry Bundle.
        Bundle args = new Bundle();
        args.putParcelable("ApiJoinRoom", room);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), tag);
    }

    /** The anchor's shop banner: pick, upload, check and save a picture, or delete it. */
    private void showShopBanner() {
        Bundle args = new Bundle();
        args.putString("bannerUrl", shopBanner);
        LiveShopActivityDialogFragment dialog = new LiveShopActivityDialogFragment();
        dialog.setArguments(args);
        // Stores the banner the dialog reports, so reopening the dialog starts from the latest
        // banner.
        dialog.setBannerChangeListener(banner -> shopBanner = banner);
        dialog.show(getSupportFragmentManager(), "LiveShopActivityDialogFragment");
    }

    /** The anchor renames the room. */
    private void showChangeTitle() {
        Bundle args = new Bundle();
        args.putParcelable("ApiJoinRoom", room);
        AnchorChangeRoomTitleDialog dialog = new AnchorChangeRoomTitleDialog();
        dialog.setArguments(args);
        // Updates room.title as well as the header, so the next dialog handed room gets the new
        // title.
        dialog.setOnChangeRoomTitleListener(title -> {
            room.title = title;
            ((TextView) findViewById(R.id.tvRoomTitle)).setText(title);
        });
        dialog.show(getSupportFragmentManager(), "AnchorChangeRoomTitleDialog");
    }

    private void showChat(ApiSimpleMsgRoom msg) {
        // Every chat-type push, whether room, all-room or broadcast, ends up here as one new item.
        chatAdapter.insertItem(msg);
    }

    /** The room's contribution ranking over the room (a second tap hides it); a row opens the user's home page. */
    private void showContribution() {
        // Works as a toggle on fl_root4: if the contribution fragment is there, it is removed;
        // otherwise anything there is replaced by a new one for this room's id as a String.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fl_root4);
        if (shown instanceof UserContributionDialogFragment) {
            getSupportFragmentManager().beginTransaction().remove(shown).commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_root4, new UserContributionDialogFragment(String.valueOf(room.roomId))).commit();
        }
    }

    private void sendChat() {
        EditText etChat = findViewById(R.id.etChat);
        // Sends the trimmed text for this room and liveType. Empty text is sent as it is, and only
        // the reply decides what happens.
        HttpApiPublicLive.sendMsg(room.liveType, room.roomId, etChat.getText().toString().trim(), new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                // Code 1 clears the input; any other code leaves the text in place and toasts the
                // server's msg.
                if (code == 1) {
                    etChat.setText("");
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the floating screen and removes the click receiver before super.onDestroy, so
        // neither still points at this activity afterward.
        FloatingScreenManager.getInstance().clearAll();
        EventDispatcher.getInstance().removeReceiver(AppConstants.EVENT_USER_CLICK, userClickReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish the activity here; RoomJoiner.leaveRoom
        // takes over the leaving.
        RoomJoiner.getInstance().leaveRoom();
    }
}
