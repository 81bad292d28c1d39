/*
 * Hosts a MeetSingleFragment in layoutContain under a title taken from the injected "titleName"
 * extra, or a fixed default when that is empty. The injected pay-call config is handed to the
 * fragment before it is added. Pause, resume and destroy are then passed on to the fragment.
 */
package com.britevan.main.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.main.R;
import com.britevan.main.fragment.MeetSingleFragment;

@Route(path = "/KlcMain/MeetAudienceSingleActivity")
public class MeetAudienceSingleActivity extends BaseActivity {

    @Autowired(name = "titleName")
    public String titleText;

    @Autowired(name = "ApiCfgPayCallOneVsOne")
    public ApiCfgPayCallOneVsOne payCallConfig;

    private MeetSingleFragment fragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_audience_single_meet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null or empty injected title falls back to the fixed default.
        if (!TextUtils.isEmpty(titleText)) {
            setTitle(titleText);
        } else {
            setTitle("遇见");
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment = new MeetSingleFragment();
        // Without an injected config the setter is skipped. It is applied before transaction.add,
        // so the value is in place before the fragment's own lifecycle starts.
        if (payCallConfig != null) {
            fragment.setApiCfgPayCallOneVsOne(payCallConfig);
        }
        transaction.add(R.id.layoutContain, fragment);
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        if (fragment != null) {
            // Cleared before super.onDestroy, so the fragment releases its state while the
            // activity is still alive.
            fragment.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (fragment != null) {
            fragment.onPauseFragment();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded after super.onResume, mirroring onPause, which forwards before super.onPause.
        if (fragment != null) {
            fragment.onResumeFragment();
        }
    }
}
