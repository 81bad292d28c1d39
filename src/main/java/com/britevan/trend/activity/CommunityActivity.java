/*
 * Shows a topic's trend feed. The route /KlcTrend/CommunityActivity carries the topic name and
 * hotId, the title shows the name wrapped in # marks, and a TrendListFragment built with hotId is
 * added into the frame container.
 */
package com.britevan.trend.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.trend.R;
import com.britevan.trend.fragment.TrendListFragment;

@Route(path = "/KlcTrend/CommunityActivity")
public class CommunityActivity extends BaseActivity {

    TextView titleView;
    TrendListFragment listFragment;
    @Autowired(name = "Name")
    public String topicName;

    @Autowired(name = "hotId")
    public int hotId;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_community;
    }
    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView = findViewById(R.id.titleView);
        // A topic named Food shows as #Food#.
        titleView.setText("#"+topicName+"#");
        listFragment = new TrendListFragment(0, hotId,0L);
        addFragment(listFragment, R.id.frame);
    }
}
