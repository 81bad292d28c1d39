package com.britevan.busseek.modelvo;

/**
 * A reason to refuse (type 1) or cancel (type 2) an order (getAppPromiseOrderRefuseTypeList).
 */
public class AppPromiseOrderRefuseTypeVO {

    /** 类型ID */
    public long id;

    /** 类型名称 */
    public String refuseTypeName;
}
