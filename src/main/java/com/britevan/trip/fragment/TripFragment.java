/*
 * Builds the trip feed: a refreshable page with an ad banner on top and a ViewPager of topic tabs
 * below. It requests ads and the topic list at start; each topic becomes a TripListFragment page
 * with a matching title in the indicator. Pull-to-refresh reloads the ads and asks every topic
 * page to reload itself, and the ads callback is what ends the refresh spinner.
 */
package com.britevan.trip.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.base.base.BaseFragment;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.commonview.view.BannerHelper;
import com.britevan.commonview.view.ViewPagerIndicator2;
import com.britevan.libuser.entity.AppVideoTopic;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.model.AppAds;
import com.britevan.trip.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import framework.network.api.http.HttpCallback2;

import java.util.ArrayList;
import java.util.List;

public class TripFragment extends BaseFragment {

    private SmartRefreshLayout refreshCommunity;
    /**
     * Filled once when the topic list arrives; empty until then, so an earlier refresh only
     * reloads the banner.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPagerIndicator2 indicator2;
    private ViewPager viewPager;

    private LinearLayout layoutBanner;
    private ConvenientBanner convenientBanner;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trip;
    }

    @Override
    protected void initData() {
        getAdsList();
        getTopic();
    }

    @Override
    protected void initView() {
        refreshCommunity = mParentView.findViewById(R.id.refreshCommunity);
        indicator2 = mParentView.findViewById(R.id.indicator2);
        viewPager = mParentView.findViewById(R.id.viewPager);
        // The listener body is empty; the indicator is linked to the pager separately in getTopic.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        layoutBanner = mParentView.findViewById(R.id.layoutBanner);
        convenientBanner = mParentView.findViewById(R.id.convenientBanner);
        refreshCommunity.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getAdsList();
                // Each page is cast to BaseFragment, which holds because only TripListFragment
                // pages are added to the list.
                for (Fragment fragment : fragmentList) {
                    BaseFragment baseFragment = (BaseFragment) fragment;
                    baseFragment.refreshData();
                }
            }
        });
    }

    private void getTopic() {
        HttpApiVideoController.getTopicList(0, 30, new HttpCallback2<AppVideoTopic>() {
            @Override
            public void onHttpRet(int status, String msg, List<AppVideoTopic> data) {
                // A failed or empty topic reply leaves the pager without an adapter and the
                // indicator without titles.
                if (status == 1 && null != data && data.size() > 0) {

                    List<String> stringList = new ArrayList<>();
                    // 在fragmentList中加入TripListFragment
                    for (AppVideoTopic item : data) {
                        // Each topic's id becomes its page's topic id, and its name the tab title
                        // at the same index, so titles and pages stay aligned.
                        fragmentList.add(new TripListFragment(0, (int) item.id, 0L, false));

                        stringList.add(item.name);
                    }
                    String[] topicTitles = new String[stringList.size()];
                    stringList.toArray(topicTitles);
                    indicator2.setTitles(topicTitles);

                    BaseFragmentAdapter fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragmentList);
                    viewPager.setAdapter(fragmentAdapter);
                    // Keeps every topic page alive, e.g. 5 topics keep all 5 pages loaded, so
                    // switching tabs never rebuilds a page.
                    viewPager.setOffscreenPageLimit(fragmentList.size());
                    indicator2.setViewPager(viewPager);
                    // Selects the first tab in both the pager and the indicator so they start in
                    // step.
                    viewPager.setCurrentItem(0);
                    indicator2.setSelect(0);
                }
            }
        });
    }

    private void getAdsList() {
        HttpApiAppLogin.adslist(21, 21, new HttpCallback2<AppAds>() {
            @Override
            public void onHttpRet(int status, String msg, List<AppAds> data) {
                if (status == 1 && null != data && data.size() > 0) {
                    // The banner area is shown only when at least one ad comes back; otherwise it
                    // is removed from the layout.
                    layoutBanner.setVisibility(View.VISIBLE);
                    BannerHelper.showBanner(convenientBanner, data, getActivity());

                } else {
                    layoutBanner.setVisibility(View.GONE);
                }
                // Called on every reply, success or not, so a pull-to-refresh always stops
                // spinning even though the topic pages reload separately.
                refreshCommunity.finishRefresh();
            }
        });
    }
}
