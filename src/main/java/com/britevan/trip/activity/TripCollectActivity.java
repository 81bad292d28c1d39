/*
 * Shows a screen titled 收藏 (favourites) that hosts one TripListFragment. initContentView supplies
 * the layout, and after super.onCreate the fragment is added into its layoutContain container.
 */
package com.britevan.trip.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.trip.R;
import com.britevan.trip.fragment.TripListFragment;

@Route(path = "/KlcTrip/TripCollectActivity")
public class TripCollectActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_trip_collect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("收藏");
        // The transaction is committed immediately, with the fragment's constructor arguments
        // passed as they stand.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        TripListFragment fragment = new TripListFragment(4, -1, -1L, true);
        beginTransaction.add(R.id.layoutContain, fragment);
        beginTransaction.commit();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
