/*
 * Wraps one ApiUserVideo so it can be passed as an event; of is a shorthand for the constructor.
 */
package com.britevan.trip.event;

import com.britevan.buscommon.modelvo.ApiUserVideo;

public class VideoEvent {
    public ApiUserVideo video;

    public VideoEvent(ApiUserVideo video) {
        this.video = video;
    }

    public static VideoEvent of(ApiUserVideo video) {
        return new VideoEvent(video);
    }
}
