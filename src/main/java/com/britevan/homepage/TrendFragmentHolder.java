package com.britevan.homepage;

import androidx.fragment.app.Fragment;

import com.britevan.trip.fragment.TripListFragment;

/**
 * The fragment class of the home page's 动态 tab: a fragment with a public (Long userId)
 * constructor that lists that user's posts. This app keeps its posts in the trip module, whose
 * TripListFragment(Long) loads one user's posts; the tab is offered when R.bool.containTrend is
 * true.
 */
public class TrendFragmentHolder {

    public static Class<? extends Fragment> trendFragment = TripListFragment.class;
}
