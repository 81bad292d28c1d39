package com.britevan.busseek.modelvo;

/**
 * One review of an order.
 */
public class AppUserPromiseOrderEvaluateVO {

    /** 评价内容 */
    public String orderComment;
}
