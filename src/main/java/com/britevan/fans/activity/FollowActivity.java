/*
 * Hosts the follow list and the fans list as pages 0 and 1 of a ViewPager, with two text tabs
 * above them. A tap on a tab moves the pager. Each page selection recolours the tabs and refreshes
 * the fragment that became current. The starting page comes from type, which ARouter fills before
 * initData runs.
 */
package com.britevan.fans.activity;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.fans.R;
import com.britevan.fans.databinding.ActivityFollowBinding;
import com.britevan.fans.fragment.FansFragment;
import com.britevan.fans.fragment.FollowFragment;
import com.britevan.fans.viewmodel.FansViewModel;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * My follows and my fans (MeFragment's counters): TYPE 0 opens the follow page, 1 the fans page.
 * Each page reloads when it is shown again, so a follow changed on one shows on the other.
 */
@Route(path = "/KlcFans/FollowActivity")
public class FollowActivity extends BaseMVVMActivity<ActivityFollowBinding, FansViewModel> {

    /*0关注 1粉丝*/
    @Autowired(name = "TYPE")
    public int type;

    /**
     * Both fragments are kept as fields so the page listener can call refresh on whichever one
     * becomes current.
     */
    private FollowFragment followFragment;
    private FansFragment fansFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_follow;
    }

    @Override
    public void initData() {
        followFragment = new FollowFragment();
        fansFragment = new FansFragment();
        List<Fragment> pages = new ArrayList<>();
        pages.add(followFragment);
        pages.add(fansFragment);
        binding.viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), pages));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTab(position);
                if (position == 0) {
                    followFragment.refresh();
                } else {
                    fansFragment.refresh();
                }
            }
        });
        binding.tvFollow.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.tvFans.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
        // Any type other than 1, for example 0 or 5, opens the follow page.
        int first = type == 1 ? 1 : 0;
        // The listener is registered before this call, so starting on page 1 goes through
        // onPageSelected and refreshes the fans page. Starting on page 0 does not fire it, because
        // page 0 is already current; that is why showTab is called directly for either start.
        binding.viewPager.setCurrentItem(first, false);
        showTab(first);
    }

    private void showTab(int position) {
        binding.tvFollow.setTextColor(Color.parseColor(position == 0 ? "#FF333333" : "#FF999999"));
        binding.tvFans.setTextColor(Color.parseColor(position == 1 ? "#FF333333" : "#FF999999"));
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
