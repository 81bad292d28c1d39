/*
 * Hosts a MeetAudienceManyFragment, created with true, in layoutContain and passes the activity
 * lifecycle on to it. The fragment is added in onCreate and asked to load its data 300 ms later.
 * It is paused and resumed along with the activity and cleared just before the activity is
 * destroyed.
 */
package com.britevan.main.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.main.R;
import com.britevan.main.fragment.MeetAudienceManyFragment;

@Route(path = "/KlcMain/MeetAudienceManyActivity")
public class MeetAudienceManyActivity extends BaseActivity {

    private MeetAudienceManyFragment fragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_audience_many_meet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("视频速配");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment = new MeetAudienceManyFragment(true);
        transaction.add(R.id.layoutContain, fragment);
        transaction.commit();

        // The commit above is asynchronous, so loading is deferred on the main thread to give the
        // transaction time to attach the fragment first. The null check guards the deferred call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fragment != null) {
                    fragment.loadData();
                }
            }
        }, 300);
    }


    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so the fragment is cleared while the activity is still
        // intact.
        if (fragment != null) {
            fragment.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (fragment != null) {
            // The pause is forwarded before super.onPause, while the resume below is forwarded
            // after super.onResume, so the fragment sits inside the activity's resumed span.
            fragment.onPauseFragment();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (fragment != null) {
            fragment.onResumeFragment();
        }
    }
}
