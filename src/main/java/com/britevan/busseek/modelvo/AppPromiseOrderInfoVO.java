package com.britevan.busseek.modelvo;

/**
 * One seek order as the caller sees it (getAppPromiseOrderInfoVO): the other party, the skill,
 * time, place, price, and the state fields the order screens read.
 */
public class AppPromiseOrderInfoVO {

    /** 订单ID */
    public long id;

    /** 下单用户ID */
    public long userId;

    /** 技能所有者（主播）ID */
    public long anchorId;

    /** 对方昵称 */
    public String userName;

    /** 对方头像 */
    public String userAvatar;

    /** 技能名称 */
    public String skillName;

    /** 订单进度说明 */
    public String processShowText;

    /** 约会地点 */
    public String promiseAddress;

    /** 约会时长（小时） */
    public int promiseDuration;

    /** 订单总价 */
    public double totalPrice;

    /** 开始时间 yyyy-MM-dd HH:mm:ss */
    public String promiseStartTime;

    /** 距离（km） */
    public double distance;

    /** 约会地点纬度 */
    public double latitude;

    /** 约会地点经度 */
    public double longitude;

    /** 订单状态 1 待回复 2 待见面 3 待确认 4-6 已结束 7 约会结束 8 已取消 9 已拒绝 */
    public int orderStatus;

    /** 我的身份 1 下单用户 2 技能所有者 */
    public int orderRole;

    /** 用户是否已确认完成 */
    public int isConfirm;

    /** 我是否已评价 */
    public int isEvaluate;

    /** 用户申诉 0 未申诉 1 处理中 2 已处理 */
    public int isUserAppeal;

    /** 技能所有者是否已离开 */
    public int isAnchorLeave;
}
