/*
 * Builds the ranking screen at run time. initData creates one page fragment by reflection and one
 * clickable tab label for each title, then puts the pages into the view pager. It keeps the tab
 * colours in step with the selected page. The tabs list is the state shared by the click
 * listeners, the page listener and showTab.
 */
package com.britevan.ranking.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.ranking.R;
import com.britevan.ranking.RankListConfig;
import com.britevan.ranking.databinding.FragmentRankBinding;
import com.britevan.ranking.viewmodel.RankViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The rankings (the seek tab's and the me tab's 排行榜): one tab and page for each entry of
 * RankListConfig, RANK_TITLE[i] over a RANK_FRAGMENT[i].
 */
@Route(path = "/KlcRanking/RankActivity")
public class RankActivity extends BaseMVVMActivity<FragmentRankBinding, RankViewModel> {

    private final List<TextView> tabs = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_rank;
    }

    @Override
    public void initData() {
        List<Fragment> pages = new ArrayList<>();
        // Loops over RANK_TITLE, so RANK_FRAGMENT needs at least as many entries or indexing it
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < RankListConfig.RANK_TITLE.length; i++) {
            try {
                // Each page class needs an accessible no-argument constructor, and any reflection
                // failure is rethrown unchecked.
                pages.add((Fragment) RankListConfig.RANK_FRAGMENT[i].getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            TextView tab = new TextView(this);
            tab.setText(RankListConfig.RANK_TITLE[i]);
            tab.setTextSize(16);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(30, 0, 30, 0);
            // Copied into a final local so the lambda captures this tab's own index.
            final int page = i;
            tab.setOnClickListener(v -> binding.viewPager.setCurrentItem(page));
            binding.layoutTabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            tabs.add(tab);
        }
        // Setting the limit to the page count keeps every page alive off screen; for example, 3
        // titles give a limit of 3. Switching tabs then does not tear pages down.
        binding.viewPager.setOffscreenPageLimit(pages.size());
        binding.viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), pages));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTab(position);
            }
        });
        // Highlights the first tab directly, since onPageSelected does not fire for the starting
        // page.
        showTab(0);
    }

    private void showTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            // The selected tab gets opaque white and the others the same white at alpha 0x99,
            // about 60%. A position outside 0 to size-1 leaves every tab dimmed.
            tabs.get(i).setTextColor(Color.parseColor(i == position ? "#FFFFFFFF" : "#99FFFFFF"));
        }
    }
}
