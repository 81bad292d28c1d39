package com.britevan.trip.event;

/**
 * Carries a post's id, whether the user now collects it and its collect count, for the lists that
 * show the post. Fields not set stay 0.
 */
public class CollectEvent {

    private int id;

    private int isCollect;

    private int collectNum;

    public int getId() {
        return id;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }
}
