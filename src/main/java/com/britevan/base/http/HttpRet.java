package com.britevan.base.http;

/**
 * A single-object answer of the server, {code, msg, retObj}: what every *_Ret model implements.
 * code 1 is success.
 */
public interface HttpRet {

    int getCode();

    String getMsg();

    Object getObj();
}
