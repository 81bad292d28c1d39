package com.britevan.homepage;

import androidx.fragment.app.Fragment;

/**
 * The fragment class of the home page's 动态 tab: a fragment with a public (Long userId)
 * constructor that lists that user's posts. The trend module, which holds that list, sets it; the
 * tab is offered only when R.bool.containTrend is true.
 */
public class TrendFragmentHolder {

    public static Class<? extends Fragment> trendFragment;
}
