package com.britevan.ralnoria.core;

/**
 * The settings the app gives the live SDK (app.ralnoria.config.LiveSdkConfigImpl reads them from
 * ConfigManager and the session).
 */
public interface LiveSdkConfig {

    String getCdnKey();

    String getBeautyKey();

    io.agora.capture.video.camera.CameraVideoManager getCameraManager();

    int getBeautySwitch();

    int getRedness();

    int getBeauty();

    String getStyKey();

    long getUid();
}
