package com.britevan.homepage;

import androidx.fragment.app.Fragment;

import com.britevan.trend.fragment.TrendListFragment;

/**
 * The fragment class of the home page's 动态 tab: a fragment with a public (Long userId)
 * constructor that lists that user's posts, the trend module's TrendListFragment. The tab is
 * offered when R.bool.containTrend is true.
 */
public class TrendFragmentHolder {

    public static Class<? extends Fragment> trendFragment = TrendListFragment.class;
}
