package com.britevan.busseek.apicontrooler.model_fun;

/**
 * 首页用户列表结构体
 */
public class SeekController_getSeekHomeUserList {
    public int       isAround;          //附近
    public int       isNew;             //新人
    public int       isRecommend;       //推荐
    public double    latitude;          //纬度
    public double    longitude;         //经度
    public int       pageIndex;         //页码
    public int       pageSize;          //页大小
    public long      skillTypeId;       //技能分类ID, 0 为全部
}
