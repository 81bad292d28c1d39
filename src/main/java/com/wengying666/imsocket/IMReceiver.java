package com.wengying666.imsocket;

import com.alibaba.fastjson.JSONObject;

/**
 * Receives the server's pushes of one message type (getMsgType), on the main thread.
 */
public interface IMReceiver {

    /** One push: its subType and its content. */
    void onMsg(String subType, JSONObject content);

    String getMsgType();
}
