package com.britevan.busseek.modelvo;

/**
 * The caller's order counts for the badges of the "me" page (getAppShowOrderNumber).
 */
public class AppShowOrderNumberVO {

    /** 进行中的订单数 */
    public int processingNum;

    /** 待评价的订单数 */
    public int waitingEvaluationNum;
}
