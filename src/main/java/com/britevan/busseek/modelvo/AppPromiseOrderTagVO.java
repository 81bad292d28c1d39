package com.britevan.busseek.modelvo;

/**
 * A tag a user can give an order when rating it (getPromiseOrderTagList).
 */
public class AppPromiseOrderTagVO {

    /** 标签ID */
    public long id;

    /** 标签名称 */
    public String promiseTagName;
}
