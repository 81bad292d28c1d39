package com.britevan.buslivebas.model;

/**
 * An ad of the square (SquareFragment): a text ad shows its adsDescription, a picture ad its
 * adsImg; a tap opens adsUrl.
 */
public class LiveHomeAdsVO {

    public long id;
    public String adsImg;
    public String adsDescription;
    public String adsUrl;
}
