/*
 * Builds the seek home screen: a banner, a five-column grid of skill types, shortcuts to notices
 * and rankings, and a pager of three user lists. initView binds the views, creates the three
 * SeekListFragment tabs and wires the listeners. initData then loads banners and skill types,
 * which depends on the views that initView set up. Pull-to-refresh reloads both and asks every tab
 * to refresh its own data. Taps on the grid and the shortcuts navigate through ARouter paths.
 */
package com.britevan.seek.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.base.base.BaseFragment;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekConfigController;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.britevan.busseek.entity.AppSeekBannerVO;
import com.britevan.busseek.modelvo.AppSkillTypeVO;
import com.britevan.commonview.view.BannerHelper;
import com.britevan.commonview.view.ViewPagerIndicator2;
import com.britevan.libuser.model.AppAds;
import com.britevan.seek.R;
import com.britevan.seek.adapter.SeekHomeTypeAdapter;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import framework.network.api.http.HttpCallback2;
import lib.base.core.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SeekFragment extends BaseFragment implements View.OnClickListener {

    private RecyclerView rvSeekHomeType;
    private SeekHomeTypeAdapter seekHomeTypeAdapter;

    private LinearLayout layoutSeekHomeNotice, layoutSeekHomeRank, layoutBanner;
    private SmartRefreshLayout refreshCommunity;
    private ConvenientBanner convenientBanner;

    private ViewPagerIndicator2 indicator2;
    private ViewPager viewPager;
    /**
     * Holds the tabs in pager order: nearby, recommended, new. The refresh listener casts each
     * entry to BaseFragment, so only BaseFragment subclasses may be added here.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seek;
    }

    @Override
    protected void initData() {
        getAdsList();
        getSkillTypeList();
    }

    // 获取Banner
    private void getAdsList() {
        HttpApiSeekConfigController.getSeekBannerList(1, new HttpCallback2<AppSeekBannerVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppSeekBannerVO> datas) {
                // Success means code 1 with a non-empty list. Anything else, including an empty
                // list, hides the whole banner block.
                if (code == 1 && datas != null && datas.size() > 0) {
                    layoutBanner.setVisibility(View.VISIBLE);
                    List<AppAds> adsList = new ArrayList<>();
                    // Each banner is copied into an AppAds, with the image going into thumb and
                    // the link into url, which is the form BannerHelper.showBanner takes.
                    for (AppSeekBannerVO entity : datas) {
                        AppAds ads = new AppAds();
                        ads.thumb = entity.bannerImage;
                        ads.url = entity.bannerLink;
                        adsList.add(ads);
                    }
                    BannerHelper.showBanner(convenientBanner, adsList, getActivity());
                }else {
                    layoutBanner.setVisibility(View.GONE);
                }
                // The refresh indicator is stopped here on every reply, success or not. The
                // skill-type request does not stop it.
                refreshCommunity.finishRefresh();
            }
        });
    }

    // 获取技能分类 - 首页前4条+全部
    private void getSkillTypeList() {
        HttpApiSeekController.getSkillTypeList(0L, new HttpCallback2<AppSkillTypeVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppSkillTypeVO> datas) {
                // On failure the adapter keeps its previous list. A null list counts as failure,
                // but an empty one still produces the single "全部分类" entry.
                if (code == 1 && datas != null) {
                    List<AppSkillTypeVO> list = new ArrayList<>();
                    // At most four types are kept, so with the extra entry the grid has up to five
                    // cells, one row of the five-column layout. For example, seven types give the
                    // first four plus "全部分类".
                    if(datas.size() <= 4) {
                        list.addAll(datas);
                    }else {
                        list.addAll(datas.subList(0,4));
                    }

                    AppSkillTypeVO entity = new AppSkillTypeVO();
                    // The item click handler compares id against -1L, so this sentinel must match
                    // the value checked there.
                    entity.id = -1L; // 为了跳转到查看全部列表
                    entity.skillName = "全部分类";
                    list.add(entity);
                    seekHomeTypeAdapter.setList(list);
                }
            }
        });
    }


    @Override
    protected void initView() {
        rvSeekHomeType = mParentView.findViewById(R.id.rvSeekHomeType);
        rvSeekHomeType.setLayoutManager(new GridLayoutManager(getContext(), 5));
        seekHomeTypeAdapter = new SeekHomeTypeAdapter(getContext());
        rvSeekHomeType.setAdapter(seekHomeTypeAdapter);
        rvSeekHomeType.addItemDecoration(new SpaceItemDecoration(getContext(), 0, 6.0f, 0.0f));

        layoutSeekHomeNotice = mParentView.findViewById(R.id.layoutSeekHomeNotice);
        layoutSeekHomeRank = mParentView.findViewById(R.id.layoutSeekHomeRank);

        refreshCommunity = mParentView.findViewById(R.id.refreshCommunity);

        layoutBanner = mParentView.findViewById(R.id.layoutBanner);
        convenientBanner = mParentView.findViewById(R.id.convenientBanner);

        indicator2 = mParentView.findViewById(R.id.indicator2);
        viewPager = mParentView.findViewById(R.id.viewPager);

        List<String> tabTitleList = new ArrayList<>();
        tabTitleList.add("   附近   ");
        // The constructor arguments are isAround, isNew and isRecommend, so each tab sets one
        // flag: (1,0,0) for nearby, (0,0,1) for recommended and (0,1,0) for new.
        fragmentList.add(new SeekListFragment(1, 0, 0));
        tabTitleList.add("   推荐   ");
        fragmentList.add(new SeekListFragment(0, 0, 1));
        tabTitleList.add("   新鲜   ");
        fragmentList.add(new SeekListFragment(0, 1, 0));

        String[] tabTitles = new String[tabTitleList.size()];
        tabTitleList.toArray(tabTitles);
        indicator2.setTitles(tabTitles);

        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // The limit equals the tab count, so the pager keeps all three tabs alive instead of
        // destroying them when they go off screen.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        indicator2.setViewPager(viewPager);
        // Index 1 opens the recommended tab first. The indicator gets the same index so its
        // highlight matches the page.
        viewPager.setCurrentItem(1);
        indicator2.setSelect(1);

        initListeners();
    }

    private void initListeners() {
        layoutSeekHomeNotice.setOnClickListener(this);
        layoutSeekHomeRank.setOnClickListener(this);

        refreshCommunity.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAdsList();
                getSkillTypeList();
                // Every tab reloads, not just the visible one.
                for (Fragment fragment: fragmentList) {
                    ((BaseFragment) fragment).refreshData();
                }
            }
        });

        seekHomeTypeAdapter.setOnItemClickListener(new OnItemClickListener<AppSkillTypeVO>() {
            @Override
            public void onItemClick(int position, AppSkillTypeVO entity) {
                if (entity.id == -1L) { // 查看全部
                    ARouter.getInstance().build("/KlcSeek/SeekAllTypeActivity").navigation();
                } else {
                    // The tapped AppSkillTypeVO is passed along as the "skillType" parcelable.
                    ARouter.getInstance().build("/KlcSeek/SeekSkillListActivity")
                            .withParcelable("skillType", entity).navigation();
                }
            }
        });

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
    }

    @Override
    public void onClick(View v) {
        // A fast repeat tap is dropped before any navigation happens.
        if (ClickUtils.isFastClick()) return;
        if (v.getId() == R.id.layoutSeekHomeNotice) {
            ARouter.getInstance().build("/KlcMessage/NotifyDetailsListActivity")
                    .withString("title", "全部通告").withLong("notifyId", 10014L).navigation();
        } else if (v.getId() == R.id.layoutSeekHomeRank) {
            ARouter.getInstance().build("/KlcRanking/RankActivity").navigation();
        }
    }
}
