package com.britevan.busseek.entity;

/**
 * A banner of the seek home page (getSeekBannerList): its picture and the link a tap opens.
 */
public class AppSeekBannerVO {

    /** 轮播图片 */
    public String bannerImage;

    /** 跳转链接 */
    public String bannerLink;
}
