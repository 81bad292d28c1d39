/*
 * Carries the ApiUserVideo to remove as an event object; getInstance and the one-argument
 * constructor both set apiUserVideo, while the empty constructor leaves it null.
 */
package com.britevan.trip.event;

import com.britevan.buscommon.modelvo.ApiUserVideo;

public class DeleteTripItemEvent {
    public ApiUserVideo apiUserVideo;

    public static DeleteTripItemEvent getInstance(ApiUserVideo apiUserVideo){
        return new DeleteTripItemEvent(apiUserVideo);
    }

    public DeleteTripItemEvent() {

    }
    public DeleteTripItemEvent(ApiUserVideo apiUserVideo) {
        this.apiUserVideo = apiUserVideo;
    }
}
