package com.britevan.busbasconfig.model;

import app.event.ConfigManager;

/**
 * The app's configuration from the server (/api/config/getAppConfig): where the IM server is and
 * the key it takes, whether uploaded pictures go to the server's check and who may apply to be
 * an anchor. save() stores it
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

    /** 0: only women may apply to be anchors (the publish button of the trip tab) */
    public int auth_is_sex;

    /** Stores the values as ConfigManager "imKey", "socketIp", "socketPort", "haveMonitoring" and "auth_is_sex". */
    public void save() {
        ConfigManager.getInstance().put("imKey", imKey);
        ConfigManager.getInstance().put("socketIp", socketIp);
        ConfigManager.getInstance().put("socketPort", socketPort);
        ConfigManager.getInstance().put("haveMonitoring", haveMonitoring);
        ConfigManager.getInstance().put("auth_is_sex", auth_is_sex);
    }
}
