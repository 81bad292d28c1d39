package com.britevan.busdynamiccircle.apicontroller.model_fun;

/**
 * 发布动态结构体
 */
public class DynamicController_publishDynamic {
    public String    videoTime;             //视频时长
    public String    thumb;                 //视频封面
    public String    href;                  //视频地址
    public String    city;                  //城市
    public String    address;               //地址
    public String    images;                //图片, 逗号分隔
    public float     lat;                   //纬度
    public float     lng;                   //经度
    public long      musicId;               //音乐ID
    public String    title;                 //标题
    public String    content;               //内容
    public int       type;                  //类型 0文字 1视频 2图片
    public long      topicId;               //话题ID
    public int       hidePublishingAddress; //隐藏发布地址 1隐藏
}
