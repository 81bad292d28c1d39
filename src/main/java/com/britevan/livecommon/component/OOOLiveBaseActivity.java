package com.britevan.livecommon.component;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.britevan.base.base.BaseComponent;
import com.britevan.busooolive.model.OOOReturn;
import com.britevan.commonview.badge.CallLauncher;
import com.britevan.livecommon.fragment.OOOLiveMoreDialogFragment;
import com.britevan.onevoicelive.component.LiveComponentIds;

import java.util.ArrayList;
import java.util.List;

import app.core.lib.config.RoomConstants;
import app.event.EventDispatcher;
import core.lib.common.config.Constants;
import framework.network.api.http.UserSession;
import com.britevan.livecommon.LiveConstants;
import lib.base.core.config.LaunchState;
import lib.base.core.listener.EventReceiver;

/**
 * Base of the one-to-one call screens: the screen's layout (initContentView) holds the five
 * component roots fl_root1..5, initViews fills them (addComponent), initEvents registers the
 * screen's receivers; the bottom bar's hang-up closes the screen (close), the information bar's
 * "more" opens the call's "more" sheet.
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
        initViews();
    }

    @Override
    protected void initData() {
        initEvents();
        EventDispatcher.getInstance().addReceiver(LiveConstants.EVENT_ROOM_INFO, new EventReceiver() {
            @Override
            public void onEvent(Object object) {
                call = (OOOReturn) object;
            }

            @Override
            public void onEvent(String key, Object object) {
            }
        });
        EventDispatcher.getInstance().addReceiver(Constants.SHOW_MORE, new EventReceiver() {
            @Override
            public void onEvent(Object object) {
                showMore();
            }

            @Override
            public void onEvent(String key, Object object) {
            }
        });
        EventDispatcher.getInstance().addReceiver(RoomConstants.HANG_UP, new EventReceiver() {
            @Override
            public void onEvent(Object object) {
                EventDispatcher.getInstance().dispatch(LiveConstants.EVENT_CLOSE, null);
            }

            @Override
            public void onEvent(String key, Object object) {
            }
        });
    }

    /** The call's "more" sheet, about the other user of the call. */
    private void showMore() {
        long toUid = 0;
        for (OOOReturn.OTMAssisRet user : call == null ? new ArrayList<OOOReturn.OTMAssisRet>() : call.otmAssisRetList) {
            if (user.userId != UserSession.getUid()) {
                toUid = user.userId;
            }
        }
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
