/*
 * Full-screen trend video player at /KlcTrend/TrendPlayActivity: the route's extras are passed
 * unchanged into a TrendPlayFragment shown in the empty frame layout. The activity serves as the
 * fragment's FinishCallback. It closes itself when asked and turns a video callback into a
 * DeleteVideoEvent on the default EventBus. Pause and resume are forwarded to the fragment by
 * hand.
 */
package com.britevan.trend.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trend.R;
import com.britevan.trend.event.DeleteVideoEvent;
import com.britevan.trend.listener.FinishCallback;
import com.britevan.trend.fragment.TrendPlayFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/KlcTrend/TrendPlayActivity")
public class TrendPlayActivity extends BaseActivity implements FinishCallback {

    private TrendPlayFragment fragment;
    //视频类型
    @Autowired(name = "videoType")
    public int videoType;
    @Autowired(name = "position")
    public int position;
    @Autowired(name = "beans")
    public ArrayList<ApiUserVideo> beans;
    @Autowired(name = "videoPage")
    public int videoPage;

    @Autowired(name = "communityType")
    public int communityType;
    @Autowired(name = "communityHotId")
    public int communityHotId;
    @Autowired(name = "communityUid")
    public long communityUid;

    @Autowired(name = "itemPosition")
    public int itemPosition;

    @Autowired(name = "commentLocation")
    public String commentLocation;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.layout_empty_framelayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    public void initData() {
        // The fragment is shown, marked as showed and told to load before the finish callback is
        // attached, so the callback is set only after loadData has started.
        fragment = new TrendPlayFragment(videoType, itemPosition, commentLocation, position, beans, videoPage, communityType, communityHotId, communityUid);
        showFragment(fragment, R.id.fl);
        fragment.setShowed(true);
        fragment.loadData();
        fragment.setFinishCallBack(this);
    }

    @Override
    public void isFinish() {
        finish();
    }

    @Override
    public void postVideoEvent(ApiUserVideo videoBean, int position) {
        // Subscribers receive the video's bean wrapped by DeleteVideoEvent.create.
        EventBus.getDefault().post(DeleteVideoEvent.create(videoBean));
    }

    @Override
    protected void onPause() {
        // The fragment is paused before super.onPause and resumed after super.onResume below, so
        // it stops first and starts last. The null check covers any call made while fragment is
        // still unset, before initData has run.
        if (null != fragment) {
            fragment.onPauseFragment();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != fragment) {
            fragment.onResumeFragment();
        }
    }
}
