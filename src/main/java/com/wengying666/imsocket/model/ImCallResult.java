package com.wengying666.imsocket.model;

/**
 * The result of a call into the IM client: code 1 is success, Obj its value.
 */
public class ImCallResult<T> {

    public int code;
    public String msg;
    public T Obj;

    public ImCallResult(int code, String msg, T Obj) {
        this.code = code;
        this.msg = msg;
        this.Obj = Obj;
    }
}
