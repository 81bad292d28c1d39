package com.britevan.libuser.model;

/**
 * One row of a ranking (fans group rank, gift contribution, room contribution): who the user is,
 * the grade images by role, the place and the amount counted.
 */
public class RanksDto {

    /** 用户ID */
    public long userId;

    /** 角色: 1 主播, 其他为用户 */
    public int role;

    /** 头像 */
    public String avatar;

    /** 昵称 */
    public String username;

    /** 主播等级图片 */
    public String anchorGradeImg;

    /** 用户等级图片 */
    public String userGradeImg;

    /** 排名 */
    public int sort;

    /** 贡献值 */
    public double delta;
}
