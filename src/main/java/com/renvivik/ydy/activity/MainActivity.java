package com.renvivik.ydy.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.BaseFragment;
import com.britevan.commonview.badge.CallLauncher;
import com.britevan.imjmessage.fragment.ConversationListFragment;
import com.britevan.me.fragment.MeFragment;
import com.britevan.one2onelive.component.One2OneLaunchComponent;
import com.britevan.trip.fragment.TripContainFragment;
import com.renvivik.ydy.R;
import com.renvivik.ydy.fragment.QxSeekFragment;
import com.renvivik.ydy.fragment.QxShortVideoContainFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.core.base.event.TabSwitchEvent;
import app.core.base.config.CallConstants;
import app.event.EventDispatcher;
import app.im.socket.ImManager;
import lib.base.core.listener.EventReceiver;

/**
 * The main screen: one bottom tab per area. Showing a tab calls setShowed on the fragments it
 * shows and hides and loadData once the fragment is attached; tapping the shown tab again calls
 * refreshData. The shown fragment follows the screen's pause and resume. The screen hosts the
 * incoming call card and registers the call pushes.
 */
@Route(path = "/App/MainActivity")
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<View> tabs = new ArrayList<>();
    private int current = -1;
    private One2OneLaunchComponent callCard;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    protected boolean setBaseActivityView() {
        return false;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initContentView(savedInstanceState));
        ViewGroup container = findViewById(R.id.layoutMainContain);
        fragments.add(new QxShortVideoContainFragment(this, container));
        tabs.add(findViewById(R.id.tabHome));
        fragments.add(new QxSeekFragment(this, container));
        tabs.add(findViewById(R.id.tabSeek));
        fragments.add(new TripContainFragment(this, container));
        tabs.add(findViewById(R.id.tabTrip));
        fragments.add(new ConversationListFragment());
        tabs.add(findViewById(R.id.tabConversation));
        fragments.add(new MeFragment(this, container));
        tabs.add(findViewById(R.id.tabMe));
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
        showTab(0);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Another screen asks for a tab (the home page after an edit of my information). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSwitchEvent(TabSwitchEvent event) {
        if (event.index >= 0 && event.index < tabs.size() && event.index != current) {
            showTab(event.index);
        }
    }

    @Override
    public void onClick(View v) {
        int index = tabs.indexOf(v);
        if (index == current) {
            if (base(index) != null) {
                base(index).refreshData();
            }
        } else if (index >= 0) {
            showTab(index);
        }
    }

    private void showTab(int index) {
        Fragment fragment = fragments.get(index);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments.get(current));
            if (base(current) != null) {
                base(current).setShowed(false);
            }
            tabs.get(current).setSelected(false);
        }
        boolean added = fragment.isAdded();
        if (added) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.layoutMainContain, fragment);
        }
        transaction.commitNow();
        current = index;
        tabs.get(index).setSelected(true);
        if (base(index) != null) {
            base(index).setShowed(true);
            if (!added) {
                base(index).loadData();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        attachCallCard();
        if (current >= 0 && base(current) != null) {
            base(current).onResumeFragment();
        }
    }

    /**
     * Attaches a new incoming call card, unless the card shows an invitation. A card serves one
     * invitation (it is cleaned when the invitation closes), and a call screen that closed dropped
     * every receiver (EventDispatcher.clear), so a new card takes the old one's place then.
     */
    private void attachCallCard() {
        RecyclerView shown = callCard == null ? null : (RecyclerView) callCard.findViewById(com.britevan.one2onelive.R.id.rvLaunch);
        if (shown != null && shown.isAttachedToWindow() && shown.getAdapter().getItemCount() > 0) {
            return;
        }
        if (callCard != null) {
            callCard.clean();
        }
        for (String event : new String[]{CallConstants.EVENT_INVITE_RECEIVED, CallConstants.EVENT_CLOSE_LAUNCH,
                CallConstants.EVENT_CALL_CLOSED, CallConstants.EVENT_CALL_ENDED, CallConstants.EVENT_CALL_STOPPED}) {
            EventDispatcher.getInstance().clearReceivers(event);
        }
        for (String closed : new String[]{CallConstants.EVENT_CLOSE_LAUNCH, CallConstants.EVENT_CALL_CLOSED, CallConstants.EVENT_CALL_ENDED}) {
            EventDispatcher.getInstance().addReceiver(closed, new EventReceiver() {
                @Override
                public void onEvent(Object object) {
                    // After the card's own receiver has cleaned it.
                    new Handler(Looper.getMainLooper()).post(() -> attachCallCard());
                }

                @Override
                public void onEvent(String key, Object object) {
                }
            });
        }
        callCard = new One2OneLaunchComponent(this, findViewById(R.id.layoutCallCard));
        ImManager.addReceiver("OOOCall", CallLauncher.getInstance().getCallReceiver());
    }

    @Override
    protected void onPause() {
        if (current >= 0 && base(current) != null) {
            base(current).onPauseFragment();
        }
        super.onPause();
    }

    /** The tab's fragment when it is a BaseFragment (the me tab's MeFragment refreshes itself on resume). */
    private BaseFragment base(int index) {
        return fragments.get(index) instanceof BaseFragment ? (BaseFragment) fragments.get(index) : null;
    }
}
