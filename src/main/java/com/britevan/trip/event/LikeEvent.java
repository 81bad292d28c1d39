/*
 * Carries a post id with its new like state and count; TripVideoAdapter.updateLike copies these
 * values onto the post with the same id.
 */
package com.britevan.trip.event;

public class LikeEvent {

    private int id;

    private int isLike;

    private int likes;

    public int getId() {
        return id;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikes() {
        return likes;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }
}
