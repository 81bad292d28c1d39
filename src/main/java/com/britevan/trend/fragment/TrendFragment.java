/*
 * A feed screen: a pull-to-refresh container holds an ad banner, a horizontal strip of topics and
 * a two-page ViewPager of list fragments, switched by two tab headers. initView wires the views,
 * adapters and listeners, and initData fetches the ads and the topics. A pull-to-refresh repeats
 * both fetches and asks each child page to reload through refreshData. A page change, whether from
 * a swipe or a tab tap, goes through the page-change listener into updateTitle, which keeps the
 * tab styling in step. Results returned to this fragment with request code 1003 or 1004 are
 * forwarded to a publish screen through ARouter.
 */
package com.britevan.trend.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.base.base.BaseFragment;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.commonview.view.BannerHelper;
import com.britevan.libuser.entity.AppVideoTopic;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.model.AppAds;
import com.britevan.trend.R;
import com.britevan.trend.adapter.TopicBigAdapter;
import com.britevan.util.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import framework.network.api.http.HttpCallback2;

import java.util.ArrayList;
import java.util.List;

public class TrendFragment extends BaseFragment {

    private SmartRefreshLayout refreshCommunity;

    private ViewPager viewPager;
    private LinearLayout layoutAll;
    private TextView tvAll;
    private View viewAllIndicator;
    private LinearLayout layoutFollow;
    private TextView tvFollow;
    private View viewFollowIndicator;


    /**
     * Created in initView and filled later by the getTopicList callback, so initView must run
     * before any topic response arrives.
     */
    TopicBigAdapter adapter;
    RecyclerView recyclerView;
    LinearLayout topicLl;
    /**
     * The index in this list is the tab index: entry 0 belongs to the All tab and entry 1 to the
     * Follow tab. The refresh loop casts every entry to BaseFragment.
     */
    private List<Fragment> mFragments;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend;
    }

    @Override
    protected void initView() {
        refreshCommunity = mParentView.findViewById(R.id.refreshCommunity);

        viewPager = mParentView.findViewById(R.id.viewPager);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        topicLl = mParentView.findViewById(R.id.topicLl);


        layoutAll = mParentView.findViewById(R.id.layoutAll);
        tvAll = mParentView.findViewById(R.id.tvAll);
        viewAllIndicator = mParentView.findViewById(R.id.viewAllIndicator);
        layoutFollow = mParentView.findViewById(R.id.layoutFollow);
        tvFollow = mParentView.findViewById(R.id.tvFollow);
        viewFollowIndicator = mParentView.findViewById(R.id.viewFollowIndicator);


        // The first tab is styled by hand because the page-change listener is attached only after
        // setCurrentItem(0), so updateTitle is not called for the starting page.
        layoutAll.setSelected(true);
        tvAll.setTextColor(Color.parseColor("#333333"));
        tvAll.getPaint().setFakeBoldText(true);

        adapter = new TopicBigAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext(), 0, 10.0F, 0.0F));


        // 初始化视频流列表
        mFragments = new ArrayList<>();
        // The two pages differ only in the first constructor argument.
        mFragments.add(new TrendListFragment(0, 0L, false));
        mFragments.add(new TrendListFragment(2, 0L, false));
        // Viewpager 滑动起来
        viewPager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), mFragments));
        viewPager.setCurrentItem(0);
        // With only two pages, a limit of 3 keeps both pages alive, so switching tabs does not
        // recreate them or lose their scroll position.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This is the only place the tabs are restyled. Tab taps reach it too, because
                // they call setCurrentItem.
                updateTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        layoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected flag is kept by updateTitle. Tapping the tab that is already active
                // is ignored.
                if (layoutAll.isSelected()) {
                    return;
                }
                viewPager.setCurrentItem(0);
            }
        });

        layoutFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutFollow.isSelected()) {
                    return;
                }
                viewPager.setCurrentItem(1);
            }
        });

        // These views are looked up before the refresh listener is set, because the getAdsList
        // callback uses them. The fields are declared below this method.
        layoutBanner = mParentView.findViewById(R.id.layoutBanner);
        convenientBanner = mParentView.findViewById(R.id.convenientBanner);

        refreshCommunity.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Only the ads callback calls finishRefresh, so the spinner stops when the ads
                // reply comes back, whatever the state of the topic request or the child pages.
                getAdsList();

                getTopicList();

                for (Fragment f : mFragments) {
                    ((BaseFragment) f).refreshData();
                }
            }
        });
    }

    private LinearLayout layoutBanner;
    private ConvenientBanner convenientBanner;

    @Override
    protected void initData() {
        getAdsList();
        getTopicList();

    }

    /**
     * Any position other than 0 or 1 leaves both tabs unchanged.
     */
    private void updateTitle(int position) {
        if (position == 0) {
            layoutAll.setSelected(true);
            tvAll.setTextColor(Color.parseColor("#333333"));
            tvAll.getPaint().setFakeBoldText(true);
            viewAllIndicator.setVisibility(View.VISIBLE);

            layoutFollow.setSelected(false);
            tvFollow.setTextColor(Color.parseColor("#666666"));
            tvFollow.getPaint().setFakeBoldText(false);
            viewFollowIndicator.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            layoutAll.setSelected(false);
            tvAll.setTextColor(Color.parseColor("#666666"));
            tvAll.getPaint().setFakeBoldText(false);
            viewAllIndicator.setVisibility(View.INVISIBLE);

            layoutFollow.setSelected(true);
            tvFollow.setTextColor(Color.parseColor("#333333"));
            tvFollow.getPaint().setFakeBoldText(true);
            viewFollowIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取首页头视图轮播图信息
     */
    private void getAdsList() {
        HttpApiAppLogin.adslist(21, 21, new HttpCallback2<AppAds>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppAds> dataArray) {
                // The banner shows only when code is 1 and the list is not empty. A failure, a
                // null list or an empty list hides the whole banner layout.
                if (code == 1 && dataArray != null && dataArray.size() > 0) {
                    layoutBanner.setVisibility(View.VISIBLE);
                    BannerHelper.showBanner(convenientBanner, dataArray, getActivity());
                } else {
                    layoutBanner.setVisibility(View.GONE);
                }
                // Called on every reply, success or failure, so a refresh started by the user
                // always ends.
                refreshCommunity.finishRefresh();
            }
        });
    }

    private void getTopicList() {
        HttpApiVideoController.getTopicList(0, 6, new HttpCallback2<AppVideoTopic>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppVideoTopic> dataArray) {
                // On failure or an empty list the strip is hidden, but the adapter keeps whatever
                // list it held before.
                if (code == 1 && dataArray != null && dataArray.size() > 0) {
                    adapter.setList(dataArray);
                    topicLl.setVisibility(View.VISIBLE);
                } else {
                    topicLl.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or carry other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1003) {
                ArrayList<Parcelable> pictureList = data.getParcelableArrayListExtra("pictureList");
                // The picture list is passed as an object extra under the same key it arrived
                // with.
                ARouter.getInstance().build("/KlcTrip/TripPublishActivity").withObject("pictureList", pictureList).navigation();
            } else if (requestCode == 1004) {
                String videoPath = data.getStringExtra("videoPath");
                // If the extra is missing, the duration falls back to 0. It is forwarded under the
                // key videoTimeLong, not videoDuration.
                long videoDuration = data.getLongExtra("videoDuration", 0L);
                ARouter.getInstance().build("/KlcTrip/TripPublishActivity").withString("videoPath", videoPath).withLong("videoTimeLong", videoDuration).navigation();
            }
        }
    }

}
