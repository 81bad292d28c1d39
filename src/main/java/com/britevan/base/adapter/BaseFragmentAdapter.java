/*
 * Shows a list of fragments in a ViewPager, one page per fragment in list order; the list
 * reference is kept, not copied, so the page count follows its current size.
 */
package com.britevan.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter showing the given fragments, one page each, in list order.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mFragments == null ? 0 : mFragments.size();
    }
}
