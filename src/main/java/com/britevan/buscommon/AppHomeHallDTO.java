package com.britevan.buscommon;

/**
 * One room as the home hall lists it and as /api/home/getHomeDataInfo answers it before a join:
 * where the room is (liveType 1 video, 2 voice; roomId), whether it is on (sourceState 6 = live),
 * how it is entered (roomType 0 open, 1 password, 2 ticket, 3 timed, 4 noble; typeVal, isPay,
 * coin, freeWatchTime) and what its list row shows.
 */
public class AppHomeHallDTO {

    public int liveType;
    public long roomId;
    public int sourceState;
    public long userId;
    public int roomType;
    public String typeVal;
    public int isPay;
    public int freeWatchTime;
    public double coin;
    public String title;
    public String tabName;
    public String sourceCover;
    public String businessLogo;
    public int nums;
    public int likeNum;
    public int commentNum;
    public String headImg;
    public String username;
    public int sourceType;

    public AppHomeHallDTO() {
    }
}
