/*
 * Shows the conversation list as a full screen. It puts a ConversationListFragment into the
 * layoutContain container of activity_conversation_list. onCreate sets that layout itself and adds
 * the fragment only on a first launch.
 */
package com.britevan.imjmessage.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.imjmessage.R;
import com.britevan.imjmessage.fragment.ConversationListFragment;

/**
 * The conversations (ConversationListFragment) as a screen of their own.
 */
@Route(path = "/KlcImJmessage/ConversationListActivity")
public class ConversationListActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_conversation_list;
    }

    @Override
    protected boolean setBaseActivityView() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initContentView(savedInstanceState));
        // After recreation the fragment manager restores the fragment on its own, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            ConversationListFragment fragment = new ConversationListFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.layoutContain, fragment).commitNow();
        }
    }
}
