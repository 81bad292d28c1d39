package com.britevan.trend.listener;

import com.britevan.buscommon.modelvo.ApiUserVideo;

/**
 * The screen that hosts the full-screen player: closes it, and tells the lists of a deleted post.
 */
public interface FinishCallback {
    void isFinish();

    void postVideoEvent(ApiUserVideo video, int position);
}
