package com.britevan.fans.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.adapter.ListPager;
import com.britevan.buscommon.modelvo.ApiUserBrowse;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.fans.FansConstants;
import com.britevan.fans.R;
import com.britevan.fans.adapter.BrowseAdapter;
import com.britevan.fans.databinding.ActivityBrowseBinding;
import com.britevan.fans.viewmodel.FansViewModel;

/**
 * Who looked at my home page and when (MeFragment's visitors counter), newest first; pull to
 * refresh, load more by pages. A row opens the visitor's home page, "聊Ta" the chat.
 */
@Route(path = "/KlcFans/BrowseActivity")
public class BrowseActivity extends BaseMVVMActivity<ActivityBrowseBinding, FansViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_browse;
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.fans_browse_title));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BrowseAdapter adapter = new BrowseAdapter(mContext);
        binding.recyclerView.setAdapter(adapter);
        new ListPager<>(binding.refreshLayout, adapter, FansConstants.pageSize, HttpApiAppUser::getVisitList).refresh();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
