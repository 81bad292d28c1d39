/*
 * Container for four swipeable pages: two ShortVideoFragment pages, a third page chosen by the
 * stored user role, and an OnlineUserFragment, with a tab indicator above them. initView reads the
 * role, builds fragmentList, and wires the pager, indicator and listeners. fragmentList indexes
 * match pager positions and tab titles. Page changes, tab re-taps, and this container's own pause,
 * resume and shown state are forwarded to the fragment at the current position. The same step also
 * picks the search icon, indicator colors and status-bar mode, and sets or clears the
 * keep-screen-on flag.
 */
package com.renvivik.ydy.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.base.base.BaseFragment;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.commonview.view.ViewPagerIndicator2;
import com.britevan.main.fragment.MeetAnchorFragment;
import com.britevan.main.fragment.MeetAudienceManyFragment;
import com.britevan.main.fragment.OnlineUserFragment;
import com.britevan.shortvideo.fragment.ShortVideoFragment;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.renvivik.ydy.R;

import app.event.ConfigManager;
import appcore.common.lib.event.VideoAddEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class QxShortVideoContainFragment extends BaseFragment implements View.OnClickListener {


    private ViewPagerIndicator2 indicator2;
    private ViewPager viewPager;
    /**
     * Position i in the pager, tab i and fragmentList.get(i) are the same page. It is filled only
     * in initView.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Stays 0 when no stored user info exists. Only the value 1 changes the third page and its
     * styling.
     */
    private int role;

    public QxShortVideoContainFragment() {
    }

    /**
     * Both arguments are ignored.
     */
    public QxShortVideoContainFragment(Context context, ViewGroup group) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qx_fragment_short_video_contain;
    }

    /**
     * All setup is done in initView.
     */
    @Override
    protected void initData() {

    }

    /**
     * Used for pages 0 and 1, and for page 2 unless role is 1. It sets a white search icon,
     * status-bar mode true, and white for all three indicator colors.
     */
    private void setBlackStyle() {
        ((ImageView) mParentView.findViewById(R.id.btn_search)).setImageResource(R.mipmap.icon_main_search_white);
        // The cast assumes the host is a BaseActivity. getActivity is null once the fragment is
        // detached, hence the check.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity != null) {
            baseActivity.setStatusBarWhite(true);
        }
        indicator2.setNormalColor(Color.parseColor("#ffffff"));
        indicator2.setLightColor(Color.parseColor("#ffffff"));
        indicator2.setIndicatorColor(Color.parseColor("#ffffff"));
    }

    /**
     * Used for pages from 3 on and for page 2 when role is 1. It sets grey normal tabs, a darker
     * selected tab and a pink indicator.
     */
    private void setWhiteStyle() {
        ((ImageView) mParentView.findViewById(R.id.btn_search)).setImageResource(R.mipmap.icon_main_search);
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity != null) {
            baseActivity.setStatusBarWhite(false);
        }
        indicator2.setNormalColor(Color.parseColor("#666666"));
        indicator2.setLightColor(Color.parseColor("#333333"));
        indicator2.setIndicatorColor(Color.parseColor("#FF54A0"));
    }

    @Override
    protected void initView() {
        // The role must be known before the third page is created below.
        ApiUserInfo apiUserInfo = ConfigManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
        if (apiUserInfo != null) {
            this.role = apiUserInfo.role;
        }
        // indicator2 has to be assigned before setBlackStyle runs, because that method
        // dereferences it.
        indicator2 = (ViewPagerIndicator2) mParentView.findViewById(R.id.indicator2);
        viewPager = (ViewPager) mParentView.findViewById(R.id.viewPager);

        mParentView.findViewById(R.id.btn_search).setOnClickListener(this);
        mParentView.findViewById(R.id.ivVideoAdd).setOnClickListener(this);
        // Black style is applied before the start page is chosen, whatever that page turns out to
        // be.
        setBlackStyle();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected page is marked shown and loaded. For example, selecting
                // position 1 loads page 1 and marks pages 0, 2 and 3 not shown.
                for (int i = 0; i < fragmentList.size(); i++) {
                    if (i == position) {
                        ((BaseFragment) fragmentList.get(i)).setShowed(true);
                        ((BaseFragment) fragmentList.get(i)).loadData();
                    } else {
                        ((BaseFragment) fragmentList.get(i)).setShowed(false);
                    }
                }
                // Example mapping: position 0 or 1 gives black; position 2 gives white for role 1
                // and black otherwise; position 3 gives white.
                if (position == 0 || position == 1) {
                    setBlackStyle();
                } else if (position == 2) {
                    if (QxShortVideoContainFragment.this.role == 1) {
                        setWhiteStyle();
                    } else {
                        setBlackStyle();
                    }
                } else {
                    setWhiteStyle();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        indicator2.setOnTabClickListener(new ViewPagerIndicator2.OnTabClickListener() {
            @Override
            public void onTabClick(int position, String title) {
                // Only a tap on the tab already showing does anything here: it refreshes that
                // page, and fast repeat taps are dropped.
                if (viewPager.getCurrentItem() == position) {
                    if (ClickUtils.isFastClick()) return;
                    ((BaseFragment) fragmentList.get(position)).refreshData();
                }
            }
        });


        // Adding order fixes the positions: 0 and 1 are ShortVideoFragment instances, 2 depends on
        // role, 3 is OnlineUserFragment.
        fragmentList.add(new ShortVideoFragment(false, 1));
        fragmentList.add(new ShortVideoFragment(false, 0));
        if (role == 1) {
            fragmentList.add(new MeetAnchorFragment(true));
        } else {
            fragmentList.add(new MeetAudienceManyFragment(true));
        }
        fragmentList.add(new OnlineUserFragment(true));
        List<String> mTitles = new ArrayList<>();
        // Four titles for the four fragments, in the same order.
        mTitles.add("关注");
        mTitles.add("推荐");
        mTitles.add("速配");
        mTitles.add("附近的人");
        String[] strings = new String[mTitles.size()];
        mTitles.toArray(strings);
        indicator2.setTitles(strings);

        BaseFragmentAdapter adapter =
                new BaseFragmentAdapter(this.getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count (4) keeps every page's fragment alive rather than
        // destroying off-screen ones.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        indicator2.setViewPager(viewPager);
        // The same resource value indexes fragmentList on the next lines, so it must be between 0
        // and 3 or get throws.
        viewPager.setCurrentItem(ConfigUtils.getInt(R.integer.shortVideoPosition));
        indicator2.setSelect(ConfigUtils.getInt(R.integer.shortVideoPosition));
        ((BaseFragment) fragmentList.get(ConfigUtils.getInt(R.integer.shortVideoPosition))).setShowed(true);
        ((BaseFragment) fragmentList.get(ConfigUtils.getInt(R.integer.shortVideoPosition))).loadData();
    }

    @Override
    public void onClick(View v) {
        // One fast-click check covers both buttons.
        if (ClickUtils.isFastClick()) return;
        if (v.getId() == R.id.btn_search) {
            ARouter.getInstance().build("/KlcFans/SearchActivity").navigation();
        } else if (v.getId() == R.id.ivVideoAdd) {
            // Nothing is done here beyond posting the event on the default EventBus; subscribers
            // decide what it triggers.
            EventBus.getDefault().post(new VideoAddEvent());
        }
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
        // Pausing is forwarded to the current page only while this container is shown.
        if (mShowed) {
            if (viewPager != null) {
                ((BaseFragment) fragmentList.get(viewPager.getCurrentItem())).onPauseFragment();
            }
        }
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        if (mShowed) {
            // The size check keeps get from throwing if the current item is past the filled list.
            if (viewPager != null && fragmentList.size() > viewPager.getCurrentItem() ) {
                ((BaseFragment) fragmentList.get(viewPager.getCurrentItem())).onResumeFragment();
            }
        }
        // The screen stays on while this container is shown; setShowed(false) clears the flag.
        if (mShowed) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);
        // Only the current page receives the new state; the other pages keep theirs.
        if (viewPager != null) {
            ((BaseFragment) fragmentList.get(viewPager.getCurrentItem())).setShowed(showed);
        }

        if (showed) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            // 短视频的状态栏
            if (viewPager != null) {
                // Same position and role mapping as onPageSelected, but only the status-bar mode
                // is set here; the search icon and indicator colors are left as they are.
                if (viewPager.getCurrentItem() == 0 || viewPager.getCurrentItem() == 1) {
                    BaseActivity baseActivity = (BaseActivity) getActivity();
                    if (baseActivity != null) {
                        baseActivity.setStatusBarWhite(true);
                    }
                } else if (viewPager.getCurrentItem() == 2) {
                    if (QxShortVideoContainFragment.this.role == 1) {
                        BaseActivity baseActivity = (BaseActivity) getActivity();
                        if (baseActivity != null) {
                            baseActivity.setStatusBarWhite(false);
                        }
                    } else {
                        BaseActivity baseActivity = (BaseActivity) getActivity();
                        if (baseActivity != null) {
                            baseActivity.setStatusBarWhite(true);
                        }
                    }
                } else {
                    BaseActivity baseActivity = (BaseActivity) getActivity();
                    if (baseActivity != null) {
                        baseActivity.setStatusBarWhite(false);
                    }
                }
            }
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }
}
