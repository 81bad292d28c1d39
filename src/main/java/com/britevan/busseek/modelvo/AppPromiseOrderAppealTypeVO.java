package com.britevan.busseek.modelvo;

/**
 * A reason a user can appeal an order for (getPromiseOrderAppealTypeList).
 */
public class AppPromiseOrderAppealTypeVO {

    /** 申诉类型ID */
    public long id;

    /** 申诉类型名称 */
    public String appealTypeName;
}
