package com.wengying666.imsocket;

/**
 * Where the IM server is and who connects to it, read by ImEngine.reConnect when it opens a
 * connection.
 */
public interface IGetSocketConfig {

    /** The key the server hands out with the app config; the server refuses an expired one. */
    String getImKey();

    String getIp();

    int getPort();

    /** The signed-in user's session token; the server refuses an invalid one. */
    String getToken();

    long getUID();
}
