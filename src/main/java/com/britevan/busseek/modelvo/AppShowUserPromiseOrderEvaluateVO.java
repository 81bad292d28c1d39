package com.britevan.busseek.modelvo;

import java.util.List;

/**
 * The reviews a user received for orders (getAppShowUserPromiseOrderEvaluateVO): the average
 * score, the tag counts and the reviews.
 */
public class AppShowUserPromiseOrderEvaluateVO {

    /** 综合评分 */
    public double orderComplexScore;

    /** 标签及次数, JSON 对象字符串 {"标签": 次数} */
    public String promiseTag;

    /** 评价列表 */
    public List<AppUserPromiseOrderEvaluateVO> appUserPromiseOrderEvaluateVOList;
}
