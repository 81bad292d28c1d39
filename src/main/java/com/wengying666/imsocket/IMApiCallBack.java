package com.wengying666.imsocket;

/**
 * The answer to a request sent through SocketClient.sendRequest, on the main thread: the
 * server's code (1 = success) and msg, and its content parsed into T (null when there is none).
 * A request the server does not answer within 10 s gets code 44005.
 */
public interface IMApiCallBack<T> {

    void onApiRet(int code, String msg, T data);
}
