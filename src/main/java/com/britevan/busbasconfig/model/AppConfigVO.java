package com.britevan.busbasconfig.model;

import app.event.ConfigManager;

/**
 * The app's configuration from the server (/api/config/getAppConfig): where the IM server is and
 * the key it takes, and whether uploaded pictures go to the server's check. save() stores it
 * under the ConfigManager keys the app reads (ImSocketConfig, the upload callers).
 */
public class AppConfigVO {

    /** IM服务器密钥 */
    public String imKey;

    /** IM服务器地址 */
    public String socketIp;

    /** IM服务器端口 */
    public int socketPort;

    /** 1: uploaded pictures are sent to the picture check (imageMonitoring) */
    public int haveMonitoring;

    /** Stores the values as ConfigManager "imKey", "socketIp", "socketPort" and "haveMonitoring". */
    public void save() {
        ConfigManager.getInstance().put("imKey", imKey);
        ConfigManager.getInstance().put("socketIp", socketIp);
        ConfigManager.getInstance().put("socketPort", socketPort);
        ConfigManager.getInstance().put("haveMonitoring", haveMonitoring);
    }
}
