package com.britevan.libuser.model_fun;

/**
 * 直播间-发送公屏消息 获参数
 */
public class Message_sendMsgRoom {
    /**
     * 类型
     */
    public int type;
    /**
     * 内容
     */
    public String content;
    /**
     * 房间号
     */
    public long roomId;
    /**
     * 直播类型
     */
    public int liveType;
    /**
     * 主播id
     */
    public long anchorId;

}
