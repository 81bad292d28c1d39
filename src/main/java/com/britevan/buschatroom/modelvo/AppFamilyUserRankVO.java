package com.britevan.buschatroom.modelvo;

/**
 * One member in a family's contribution rank: name, avatar and place.
 */
public class AppFamilyUserRankVO {

    public String userName;
    public String userAvatar;
    public int userRank;
}
