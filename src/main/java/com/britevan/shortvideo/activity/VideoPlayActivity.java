package com.britevan.shortvideo.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.shortvideo.R;
import com.britevan.shortvideo.fragment.ShortVideoFragment;

/**
 * The player of one short video (videoType 4, the video's id in videoWorksType), opened by a push
 * of type 7 and by a user's videos: the video plays, and its comments open from the row.
 * messageType and commentId come with the push (-1: none) and are not used here.
 */
@Route(path = "/KlcShortVideo/VideoPlayActivity")
public class VideoPlayActivity extends BaseActivity {

    @Autowired
    public int videoType;
    @Autowired
    public int videoWorksType;
    @Autowired
    public int messageType;
    @Autowired
    public int commentId;

    private ShortVideoFragment fragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_play;
    }

    @Override
    protected boolean setBaseActivityView() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initContentView(savedInstanceState));
        if (getSupportFragmentManager().findFragmentById(R.id.layoutContain) instanceof ShortVideoFragment) {
            fragment = (ShortVideoFragment) getSupportFragmentManager().findFragmentById(R.id.layoutContain);
        } else {
            fragment = new ShortVideoFragment(true, videoType, videoWorksType);
            getSupportFragmentManager().beginTransaction().add(R.id.layoutContain, fragment).commitNow();
        }
        fragment.setShowed(true);
        fragment.loadData();
    }

    @Override
    protected void onPause() {
        fragment.onPauseFragment();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragment.onResumeFragment();
    }
}
