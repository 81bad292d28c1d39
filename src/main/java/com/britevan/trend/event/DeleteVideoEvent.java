package com.britevan.trend.event;

import com.britevan.buscommon.modelvo.ApiUserVideo;

/**
 * Posted on EventBus when a post was deleted, so that every list drops it.
 */
public class DeleteVideoEvent {
    public ApiUserVideo video;

    public static DeleteVideoEvent create(ApiUserVideo video) {
        DeleteVideoEvent event = new DeleteVideoEvent();
        event.video = video;
        return event;
    }
}
