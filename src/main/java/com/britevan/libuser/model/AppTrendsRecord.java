package com.britevan.libuser.model;

/**
 * One record of my time axis: what I did (type), when (createTime), with whom or what (fkId) and
 * the picture to show (source).
 */
public class AppTrendsRecord {

    public long id;
    public long createTime;
    public int type;
    public String source;
    public long fkId;
}
