package com.britevan.shortvideo.activity;

import com.britevan.base.base.BaseFragment;
import com.britevan.shortvideo.R;

/**
 * The 视频 tab of a user's home page (built with the user's id). No call of the app lists one user's
 * short videos (the short-video list answers the followed or the recommended ones), so the tab
 * says that there is nothing to show; the home page offers it only when R.bool.isVideo or
 * R.bool.containShortVideo is true.
 */
public class MyViewFragment extends BaseFragment {

    private final Long userId;

    public MyViewFragment(Long userId) {
        this.userId = userId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_view;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
