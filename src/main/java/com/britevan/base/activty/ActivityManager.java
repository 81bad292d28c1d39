package com.britevan.base.activty;

import android.app.Activity;

import com.britevan.livecommon.component.LiveBaseActivity;

import java.util.ArrayList;

import app.core.common.config.RoomState;
import frame.core.base.config.EventKeys;

/**
 * The live screens' part of the app's activity list (BaseApplication): closing the open room
 * screens and clearing where the user was once they leave a room.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    /** Finishes every room screen that is open. */
    public void closeLive() {
        for (Activity activity : new ArrayList<>(BaseApplication.getActivityList())) {
            if (activity instanceof LiveBaseActivity && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** The user is in no room any more. */
    public void exitLive() {
        RoomState.inRoom = false;
        RoomState.roomId = 0L;
        RoomState.anchorId = 0L;
    }

    /** A room screen is going away: its room is no longer open. */
    public void onLiveDestroy() {
        RoomState.inRoom = false;
    }

    /** A room screen has gone: gift messages no longer count for its room. */
    public void onLiveDestroyed() {
        if (RoomState.roomId == 0L) {
            EventKeys.ROOM_ID = 0L;
        }
    }
}
