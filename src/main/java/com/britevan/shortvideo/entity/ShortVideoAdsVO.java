package com.britevan.shortvideo.entity;

/**
 * An ad of the short videos' banner: its picture and the link a tap opens.
 */
public class ShortVideoAdsVO {
    public String adsBannerUrl;
    public String adsUrl;
}
