package com.britevan.busseek.modelvo;

/**
 * One row of the caller's order list: the order's id, the other party, the skill, price,
 * duration and the state fields the row's status text reads.
 */
public class AppShowPromiseOrderVO {

    /** 订单ID */
    public long id;

    /** 对方头像 */
    public String userAvatar;

    /** 对方昵称 */
    public String userName;

    /** 技能名称 */
    public String skillName;

    /** 订单总价 */
    public double totalPrice;

    /** 约会时长（小时） */
    public int promiseDuration;

    /** 订单状态 (see AppPromiseOrderInfoVO) */
    public int orderStatus;

    /** 我的身份 1 下单用户 2 技能所有者 */
    public int orderRole;

    /** 用户是否已确认完成 */
    public int isConfirm;

    /** 我是否已评价 */
    public int isEvaluate;
}
