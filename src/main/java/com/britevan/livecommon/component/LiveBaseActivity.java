/*
 * Base for live-room activities: it fixes the setup order, wires the IM socket and relays
 * lifecycle steps to EventDispatcher. onCreate runs the subclass's initView and initData, then
 * initSocket, which registers this activity under its local class name and listens for a
 * close-live message. onDestroy empties five root containers, signals ActivityManager in two steps
 * and removes the receiver registered under the same name.
 */
package com.britevan.livecommon.component;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.britevan.base.activty.ActivityManager;
import com.britevan.base.activty.BaseActivity;
import com.britevan.libuser.model.ApiCloseLive;
import com.britevan.livecommon.R;
import com.wengying666.imsocket.SocketClient;

import frame.core.base.callback.MsgCallback;
import frame.core.base.config.EventKeys;
import app.event.EventDispatcher;
import app.im.socket.ImManager;

public abstract class LiveBaseActivity extends BaseActivity {

    /**
     * Set only in initSocket, so it is null until onCreate reaches that call.
     */
    public SocketClient socketClient;


    protected void initSocket() {
        socketClient = ImManager.getClient();
        // The local class name is the key that onDestroy later passes to removeImReceiver.
        EventDispatcher.getInstance().notifyInit(getLocalClassName(), socketClient);

        EventDispatcher.getInstance().addReceiver(EventKeys.CLOSE_LIVE, new MsgCallback<ApiCloseLive>() {
            @Override
            public void onMessage(String eventName, ApiCloseLive msg) {

            }

            @Override
            public void onMessage(ApiCloseLive msg) {
                // A CLOSE_LIVE message closes and exits the live room through ActivityManager.
                ActivityManager.getInstance().closeLive();
                ActivityManager.getInstance().exitLive();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onSaveInstanceState always stores isRecycler as true, so any instance recreated from
        // saved state finishes itself. finish does not return early, so the setup below still
        // runs.
        if (savedInstanceState != null) {
            boolean isRecycler = savedInstanceState.getBoolean("isRecycler");
            if (isRecycler) {
                finish();
            }
        }

        initView();

        initData();

        initSocket();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        // Each of fl_root1 to fl_root5 must exist in the subclass layout. A missing one makes
        // findViewById return null, and removeAllViews then throws.
        FrameLayout fl_root = findViewById(R.id.fl_root1);
        fl_root.removeAllViews();

        fl_root = findViewById(R.id.fl_root2);
        fl_root.removeAllViews();

        fl_root = findViewById(R.id.fl_root3);
        fl_root.removeAllViews();


        fl_root = findViewById(R.id.fl_root4);
        fl_root.removeAllViews();

        fl_root = findViewById(R.id.fl_root5);
        fl_root.removeAllViews();

        ActivityManager.getInstance().onLiveDestroy();

        // onLiveDestroyed is sent 50 ms after onLiveDestroy, on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityManager.getInstance().onLiveDestroyed();
            }
        }, 50);

        EventDispatcher.getInstance().removeImReceiver(getLocalClassName());

        super.onDestroy();
    }

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onPause() {
        super.onPause();


    }

    @Override
    protected void onResume() {
        super.onResume();
        EventDispatcher.getInstance().dispatch(EventKeys.ACTIVITY_RESUME, null);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isRecycler", true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventDispatcher.getInstance().dispatch(EventKeys.ACTIVITY_START, null);
    }

    @Override
    protected void onStop() {
        // STOP is dispatched before super.onStop, while START and RESUME go out after their super
        // calls.
        EventDispatcher.getInstance().dispatch(EventKeys.ACTIVITY_STOP, null);
        super.onStop();
    }
}
