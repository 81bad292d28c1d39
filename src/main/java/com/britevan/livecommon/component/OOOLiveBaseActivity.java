package com.britevan.livecommon.component;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.britevan.base.base.BaseComponent;
import com.britevan.busooolive.model.OOOReturn;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.commonview.badge.LiveMusicWindow;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.dialog.SendGiftDialogFragment;
import com.britevan.commonview.utils.ChatUtils;
import com.britevan.libbas.model.HttpNone;
import com.britevan.livecommon.R;
import com.britevan.util.utils.ToastUtils;
import com.britevan.commonview.badge.CallLauncher;
import com.britevan.livecommon.fragment.OOOLiveMoreDialogFragment;
import com.britevan.onevoicelive.component.LiveComponentIds;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.core.lib.config.RoomConstants;
import app.event.EventDispatcher;
import core.lib.common.config.Constants;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.UserSession;
import com.britevan.livecommon.LiveConstants;
import lib.base.core.config.LaunchState;
import lib.base.core.listener.EventReceiver;

/**
 * Base of the one-to-one call screens: the screen's layout (initContentView) holds the five
 * component roots fl_root1..5, initViews fills them (addComponent), initEvents registers the
 * screen's receivers. The bars' taps are handled here: hang up closes the screen (close), gift opens
 * the gift sheet to the other user, chat the chat with them, follow follows them, music the music
 * window, clear hides the information bar, "more" opens the call's "more" sheet.
 */
public abstract class OOOLiveBaseActivity extends LiveBaseActivity {

    private final List<BaseComponent> components = new ArrayList<>();
    /** The call, once it started here. */
    private OOOReturn call;

    @Override
    protected boolean setBaseActivityView() {
        return false;
    }

    @Override
    protected void initView() {
        setContentView(initContentView(null));
        // A call screen is open: an accepted call starts here (CallLauncher.launch).
        LaunchState.active = true;
        initReceivers();
        initViews();
    }

    @Override
    protected void initData() {
        initEvents();
    }

    /** The bars' receivers and the one that keeps the call, registered before the callee's call starts in initViews. */
    private void initReceivers() {
        on(LiveConstants.EVENT_ROOM_INFO, object -> call = (OOOReturn) object);
        on(Constants.SHOW_MORE, object -> showMore());
        on(RoomConstants.HANG_UP, object -> EventDispatcher.getInstance().dispatch(LiveConstants.EVENT_CLOSE, null));
        on(RoomConstants.GIFT, object -> showGifts());
        on(RoomConstants.CHAT, object -> {
            OOOReturn.OTMAssisRet other = other();
            if (other != null) {
                ChatUtils.goChatActivity(other.userId, other.userName, true);
            }
        });
        on(RoomConstants.FOLLOW, object -> {
            OOOReturn.OTMAssisRet other = other();
            if (other != null) {
                HttpApiAppUser.setAtten(1, other.userId, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        ToastUtils.show(code == 1 ? "已关注" : msg);
                    }
                });
            }
        });
        on(RoomConstants.MUSIC, object -> LiveMusicWindow.getInstance().show(this));
        on(RoomConstants.CLEAR, object -> {
            // Clearing the screen hides the information bar; a second tap shows it again.
            FrameLayout bar = findViewById(R.id.fl_root1);
            bar.setVisibility(bar.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        });
    }

    /** Hands the event's payloads to the action, on the main thread. */
    private void on(String event, Consumer<Object> action) {
        EventDispatcher.getInstance().addReceiver(event, new EventReceiver() {
            @Override
            public void onEvent(Object object) {
                action.accept(object);
            }

            @Override
            public void onEvent(String key, Object object) {
            }
        });
    }

    /** The other user of the call; null before the call starts. */
    private OOOReturn.OTMAssisRet other() {
        if (call != null) {
            for (OOOReturn.OTMAssisRet user : call.otmAssisRetList) {
                if (user.userId != UserSession.getUid()) {
                    return user;
                }
            }
        }
        return null;
    }

    /** The gift sheet, with the other user of the call as the one recipient. */
    private void showGifts() {
        OOOReturn.OTMAssisRet other = other();
        if (other == null) {
            return;
        }
        SendGiftPeopleBean bean = new SendGiftPeopleBean();
        bean.taggerUserId = other.userId;
        bean.name = other.userName;
        bean.headImage = other.userAvatar;
        bean.shortVideoId = -1;
        bean.roomId = call.roomId;
        bean.showId = call.showid;
        bean.anchorId = call.hostId;
        ArrayList<SendGiftPeopleBean> users = new ArrayList<>();
        users.add(bean);
        SendGiftDialogFragment gifts = new SendGiftDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("SendList", users);
        gifts.setArguments(args);
        gifts.show(getSupportFragmentManager(), "SendGiftDialogFragment");
    }

    /** The call's "more" sheet, about the other user of the call. */
    private void showMore() {
        long toUid = other() == null ? 0 : other().userId;
        OOOLiveMoreDialogFragment more = new OOOLiveMoreDialogFragment();
        Bundle args = new Bundle();
        args.putInt("isVideo", CallLauncher.getInstance().isVideo() ? 1 : 0);
        args.putLong("toUid", toUid);
        more.setArguments(args);
        more.show(getSupportFragmentManager(), "OOOLiveMore");
    }

    /**
     * Creates the component that LiveComponentIds names for the root id in root; an id with no
     * component leaves the root empty.
     */
    protected void addComponent(int id, FrameLayout root) {
        BaseComponent component = LiveComponentIds.create(id, this, root);
        if (component != null) {
            components.add(component);
        }
    }

    protected abstract void initViews();

    protected abstract void initEvents();

    /** Ends the call on this side and closes the screen. */
    public abstract void close();
}
