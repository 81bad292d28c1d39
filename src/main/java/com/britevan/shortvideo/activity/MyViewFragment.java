package com.britevan.shortvideo.activity;

import com.britevan.base.base.BaseFragment;
import com.britevan.shortvideo.R;

/**
 * The 视频 tab of a user's home page (built with the user's id). The short videos, their list call
 * and their player come with the short-video module, which is not in this build yet; until then
 * the tab says that there is nothing to show, and the home page offers it only when
 * R.bool.isVideo or R.bool.containShortVideo is true.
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
