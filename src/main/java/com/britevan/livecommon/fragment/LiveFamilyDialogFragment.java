/*
 * Shows a full-height panel on the right listing guilds and the live rooms of a selected guild. On
 * creation it reads the caller's arguments, builds two vertical lists, wires the click handlers
 * and then requests every guild. The first guild's rooms load on their own. Tapping another guild
 * clears the room list and fetches that guild's rooms. Tapping a room either switches to it
 * through RoomJoiner or does nothing, depending on mode and the current room. The add-guild action
 * opens a web page only for users whose stored role is 1.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.busfinance.httpApi.HttpApiApiGuild;
import com.britevan.busfinance.modelvo.LiveRoomInfoVO;
import com.britevan.commonview.badge.RoomJoiner;
import com.britevan.libuser.model.AdminUser;
import com.britevan.livecommon.R;
import com.britevan.livecommon.adapter.GuildListAdapter;
import com.britevan.livecommon.adapter.RoomListAdapter;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.utils.ClickUtils;

import framework.network.api.http.UserSession;
import framework.network.api.http.HttpCallback2;
import lib.base.core.listener.OnItemClickListener;
import app.event.ConfigManager;

import java.util.List;

public class LiveFamilyDialogFragment extends BaseDialogFragment {

    private GuildListAdapter guildAdapter;
    private RoomListAdapter roomAdapter;
    /**
     * Shown only after a guild's room request succeeds with an empty list, and hidden again when a
     * later request returns rooms.
     */
    private TextView emptyView;
    /**
     * 3：不切换房间
     */
    private int mode;
    private long currentRoomId;
    private int sourceType;

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_family;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The room it is opened from: which room to leave on a switch, and its liveType.
        Bundle args = getArguments();
        if (args != null) {
            mode = args.getInt("mode");
            currentRoomId = args.getLong("currentRoomId");
            sourceType = args.getInt("sourceType");
        }

        emptyView = mRootView.findViewById(R.id.tvRoomNone);

        RecyclerView guild = mRootView.findViewById(R.id.rvGuild);
        guild.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        guildAdapter = new GuildListAdapter(mContext);
        guild.setAdapter(guildAdapter);

        RecyclerView room = mRootView.findViewById(R.id.rvRoom);
        room.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        roomAdapter = new RoomListAdapter(mContext);
        room.setAdapter(roomAdapter);

        initListener();

        // Runs last because its callbacks write into guildAdapter and roomAdapter, so both
        // adapters must exist first.
        loadGuilds();
    }

    /**
     * 设置布局
     */
    @Override
    protected void setWindowAttributes(Window window) {
        // The animation style is set before the layout params, which are then read, changed and
        // written back as a whole.
        window.setWindowAnimations(R.style.rightToLeftAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.RIGHT;
        window.setAttributes(params);
    }

    private void initListener() {

        mRootView.findViewById(R.id.layoutFamilyClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps return early, so only the first tap goes on to dismiss.
                if (ClickUtils.isFastClick()) return;
                dismiss();
            }
        });

        guildAdapter.setOnItemClickListener(new OnItemClickListener<AdminUser>() {
            @Override
            public void onItemClick(int position, AdminUser user) {
                // Clearing comes first because loadRooms leaves the adapter untouched on an empty
                // or failed reply. Without it, the previous guild's rooms would stay on screen.
                roomAdapter.clearList();
                loadRooms(user.id);
            }
        });

        guildAdapter.setOnLiveRoomGuildAddListener(new GuildListAdapter.OnGuildAddListener() {
            @Override
            public void onGuildAdd() {
                ApiUserInfo myInfo = ConfigManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                // Only role 1 may open the guild list page. Every other role gets a toast instead.
                if (myInfo.role == 1) {
                    // Carries the session uid and token, asks for the first page of 10 guilds, and
                    // passes the user's own uid as anchorId.
                    String url = UserSession.getInstance().getHost() + "/api/guild/toGuildList?_uid_=" + UserSession.getUid() + "&_token_=" + UserSession.getToken() + "&pageSize=10&pageIndex=0" + "&anchorId=" + UserSession.getUid();
                    ARouter.getInstance().build("/KlcMoney/WebActivity").withString("weburl", url).navigation();
                } else {
                    ToastUtils.show("认证成为主播后才能加入哦～");
                }
            }
        });

        roomAdapter.setOnItemClickListener(new OnItemClickListener<LiveRoomInfoVO>() {
            @Override
            public void onItemClick(int position, LiveRoomInfoVO liveRoomInfoVO) {
                // With mode 3 a tap is ignored. Otherwise the tapped id is compared with
                // currentRoomId, so tapping the room already joined only shows a toast.
                if (mode != 3) {
                    if (currentRoomId == liveRoomInfoVO.roomId) {
                        ToastUtils.show("您正在此房间中");
                    } else {
                        // Only liveType and roomId are filled in from the tapped row. sourceType
                        // and currentRoomId are passed with it.
                        AppHomeHallDTO live = new AppHomeHallDTO();
                        live.liveType = liveRoomInfoVO.liveType;
                        live.roomId = liveRoomInfoVO.roomId;
                        RoomJoiner.getInstance().switchRoom(live, sourceType, currentRoomId, getContext());
                    }
                }
            }
        });
    }

    /**
     * 加载公会数据
     */
    private void loadGuilds() {
        HttpApiApiGuild.getGuildAll(new HttpCallback2<AdminUser>() {
            @Override
            public void onHttpRet(int retSuccess, String msg, List<AdminUser> list) {
                // Success means retSuccess is 1 and a non-null list. Anything else shows the
                // server message and leaves the guild list as it was.
                if (retSuccess == 1 && list != null) {
                    guildAdapter.setList(list);
                    // For guilds with ids 5 and 9, rooms for guild 5 are requested at once. With
                    // no guilds, no room request is made and the empty view is left untouched.
                    if (list.size() > 0) {
                        loadRooms(list.get(0).id);
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void loadRooms(long guildId) {
        HttpApiApiGuild.getGuildLiveRoom(guildId, new HttpCallback2<LiveRoomInfoVO>() {
            @Override
            public void onHttpRet(int retSuccess, String msg, List<LiveRoomInfoVO> list) {
                if (retSuccess == 1 && list != null) {
                    // A non-empty reply replaces the rooms and hides the empty view. An empty
                    // reply only shows the empty view and keeps whatever rows the adapter already
                    // holds.
                    if (list.size() > 0) {
                        roomAdapter.setList(list);
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On failure both the room list and the empty view keep their previous state.
                    ToastUtils.show(msg);
                }
            }
        });
    }
}
