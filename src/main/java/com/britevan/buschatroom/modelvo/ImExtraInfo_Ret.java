/*
 * Wraps a single ImExtraInfo response with its code and message, exposing them through HttpRet.
 */
package com.britevan.buschatroom.modelvo;

import com.britevan.base.http.HttpRet;

/**
 * 返回
 */
public class ImExtraInfo_Ret implements HttpRet {
    public int code;
    public String msg;
    public ImExtraInfo retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getObj() {
        // The object is returned untyped, so callers must cast it; the result is null when none
        // was set.
        return retObj;
    }
}
