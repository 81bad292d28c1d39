/*
 * Shows the posts under one topic. The topic id and name arrive as route extras, the title is the
 * name wrapped in "#", and a TrendListFragment built from hotId fills the frame container.
 */
package com.britevan.trend.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.trend.R;
import com.britevan.trend.fragment.TrendListFragment;

/**
 * 话题下的动态列表
 */
@Route(path = "/KlcTrend/TrendTopicActivity")
public class TrendTopicActivity extends BaseActivity {

    /**
     * The keys "hotId" and "Name" match those TopicBigAdapter sends when a tile is tapped.
     */
    @Autowired(name = "hotId")
    public int hotId;
    @Autowired(name = "Name")
    public String topicName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_trend_topic;
    }

    TrendListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("#" + topicName + "#");
        // Built after super.onCreate, once per onCreate, with hotId as its second argument.
        listFragment = new TrendListFragment(0, hotId, 0L);
        addFragment(listFragment, R.id.frame);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
