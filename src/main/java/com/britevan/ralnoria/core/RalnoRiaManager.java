/*
 * Puts the SdkClient singleton behind one app-wide manager. setConfig stores the LiveSdkConfig and
 * registers an adapter around it with the client, while the other methods forward channel, music,
 * camera and microphone calls to SdkClient.getInstance().
 */
package com.britevan.ralnoria.core;

import sdk.live.cloud.client.SdkClient;

public class RalnoRiaManager {

    private static RalnoRiaManager instance;

    /**
     * Creates the instance on the first call. The second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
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
     * Static, so it is shared by the whole process whichever instance set it. It stays null until
     * setConfig runs.
     */
    private static LiveSdkConfig config;

    public void setConfig(LiveSdkConfig config) {

        RalnoRiaManager.config = config;

        // Each call builds a new adapter around the given config and registers it with the client.
        LiveSdkConfigAdapter configAdapter = new LiveSdkConfigAdapter(config);

        SdkClient.getInstance().register(configAdapter);
    }

    public LiveSdkConfig getConfig() {
        return config;
    }

    public String getClientId() {
        return SdkClient.getInstance().getClientId();
    }

    /** Enters the voice channel of a room with the token the backend gave for it. */
    public void joinChannel(String token) {
        SdkClient.getInstance().joinChannel(token);
    }

    /** Mixes the song at url into the channel. */
    public void playMusic(String url) {
        SdkClient.getInstance().playMusic(url);
    }

    public void pauseMusic() {
        SdkClient.getInstance().pauseMusic();
    }

    public void resumeMusic() {
        SdkClient.getInstance().resumeMusic();
    }

    public void stopMusic() {
        SdkClient.getInstance().stopMusic();
    }

    public void startCamera() {
        SdkClient.getInstance().setCamera(true);
    }

    public void stopCamera() {
        SdkClient.getInstance().setCamera(false);
    }

    public void switchCamera() {
        SdkClient.getInstance().switchCamera();
    }

    /** Turns this user's microphone in the channel off (true) or on. */
    public void muteLocalAudio(boolean muted) {
        SdkClient.getInstance().muteLocalAudio(muted);
    }

}
