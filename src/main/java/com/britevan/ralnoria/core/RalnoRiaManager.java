package com.britevan.ralnoria.core;

import sdk.live.cloud.client.SdkClient;

public class RalnoRiaManager {

    private static RalnoRiaManager instance;

    public static RalnoRiaManager getInstance() {
        if (instance == null) {
            synchronized (RalnoRiaManager.class) {
                if (instance == null) {
                    instance = new RalnoRiaManager();
                }
            }
        }
        return instance;
    }


    /**
     * Static, so it is shared by every instance.
     */
    private static LiveSdkConfig config;

    public void setConfig(LiveSdkConfig config) {

        // The config is stored before registering, so getConfig returns the new value from then
        // on. Each call registers a new adapter with SdkClient.
        RalnoRiaManager.config = config;

        LiveSdkConfigAdapter configAdapter = new LiveSdkConfigAdapter(config);

        SdkClient.getInstance().register(configAdapter);
    }

    public LiveSdkConfig getConfig() {
        return config;
    }

    public String getClientId() {
        return SdkClient.getInstance().getClientId();
    }

}
