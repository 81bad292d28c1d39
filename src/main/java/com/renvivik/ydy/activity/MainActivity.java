package com.renvivik.ydy.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.BaseFragment;
import com.britevan.imjmessage.fragment.ConversationListFragment;
import com.britevan.trip.fragment.TripContainFragment;
import com.renvivik.ydy.R;
import com.renvivik.ydy.fragment.QxSeekFragment;
import com.renvivik.ydy.fragment.QxShortVideoContainFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: one bottom tab per area. Showing a tab calls setShowed on the fragments it
 * shows and hides and loadData once the fragment is attached; tapping the shown tab again calls
 * refreshData. The shown fragment follows the screen's pause and resume.
 */
@Route(path = "/App/MainActivity")
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private final List<BaseFragment> fragments = new ArrayList<>();
    private final List<View> tabs = new ArrayList<>();
    private int current = -1;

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
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        int index = tabs.indexOf(v);
        if (index == current) {
            fragments.get(index).refreshData();
        } else if (index >= 0) {
            showTab(index);
        }
    }

    private void showTab(int index) {
        BaseFragment fragment = fragments.get(index);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments.get(current));
            fragments.get(current).setShowed(false);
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
        fragment.setShowed(true);
        if (!added) {
            fragment.loadData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (current >= 0) {
            fragments.get(current).onResumeFragment();
        }
    }

    @Override
    protected void onPause() {
        if (current >= 0) {
            fragments.get(current).onPauseFragment();
        }
        super.onPause();
    }
}
