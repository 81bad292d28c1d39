package com.britevan.libuser.model;

/**
 * A luck-draw win banner: who won which award of which game, and how many.
 */
public class GameUserWinAwardsDTO {
    public String userName;
    public String gameName;
    public String awardsName;
    public int awardsNum;
}
