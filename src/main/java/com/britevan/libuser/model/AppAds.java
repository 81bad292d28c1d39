package com.britevan.libuser.model;

/**
 * One banner ad: the picture shown (thumb) and the link a tap opens (url, see LinkJumper.jump).
 */
public class AppAds {

    /** 图片地址 */
    public String thumb;

    /** 跳转链接 */
    public String url;
}
