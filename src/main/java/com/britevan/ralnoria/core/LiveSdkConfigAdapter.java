package com.britevan.ralnoria.core;

import sdk.live.cloud.client.SdkClient;

/**
 * Hands the app's LiveSdkConfig to the SDK client in the form the client reads.
 */
class LiveSdkConfigAdapter implements SdkClient.Config {

    private final LiveSdkConfig config;

    LiveSdkConfigAdapter(LiveSdkConfig config) {
        this.config = config;
    }

    @Override
    public long getUid() {
        return config.getUid();
    }
}
