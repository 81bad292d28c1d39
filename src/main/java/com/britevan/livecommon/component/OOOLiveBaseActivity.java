package com.britevan.livecommon.component;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.britevan.base.base.BaseComponent;
import com.britevan.onevoicelive.component.LiveComponentIds;

import java.util.ArrayList;
import java.util.List;

import app.core.lib.config.RoomConstants;
import app.event.EventDispatcher;
import com.britevan.livecommon.LiveConstants;
import lib.base.core.config.LaunchState;
import lib.base.core.listener.EventReceiver;

/**
 * Base of the one-to-one call screens: the screen's layout (initContentView) holds the five
 * component roots fl_root1..5, initViews fills them (addComponent), initEvents registers the
 * screen's receivers; the bottom bar's hang-up closes the screen (close).
 */
public abstract class OOOLiveBaseActivity extends LiveBaseActivity {

    private final List<BaseComponent> components = new ArrayList<>();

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
