/*
 * Implements LiveSdkConfig by reading values fresh on each call. Keys and beauty settings come
 * from ConfigManager, with defaults of an empty string, a switch of 0, and 50 for redness and
 * beauty. The uid comes from UserSession, and the camera manager comes from the application
 * object.
 */
package app.ralnoria.config;

import com.britevan.base.activty.BaseApplication;
import com.britevan.util.utils.ApplicationUtil;
import com.britevan.ralnoria.core.LiveSdkConfig;

import app.event.ConfigManager;
import framework.network.api.http.UserSession;

import io.agora.capture.video.camera.CameraVideoManager;

public class LiveSdkConfigImpl implements LiveSdkConfig {

    @Override
    public String getCdnKey() {
        return ConfigManager.getInstance().get("cdnKey", "");
    }

    @Override
    public String getBeautyKey() {
        return ConfigManager.getInstance().get("beauty_key", "");
    }

    @Override
    public CameraVideoManager getCameraManager() {
        // The application must be a BaseApplication, or this cast throws ClassCastException.
        return ((BaseApplication)ApplicationUtil.getApplication()).getCameraVideoManager();
    }

    @Override
    public int getBeautySwitch() {
        // The int casts here and below require ConfigManager to hold Integer values for these
        // keys.
        return (int) ConfigManager.getInstance().get("beauty_switch", 0);
    }

    @Override
    public int getRedness() {
        return (int) ConfigManager.getInstance().get("redness", 50);
    }

    @Override
    public int getBeauty() {
        return (int) ConfigManager.getInstance().get("beauty", 50);
    }

    @Override
    public String getStyKey() {
        return ConfigManager.getInstance().get("styKey", "");
    }

    @Override
    public long getUid(){
        return UserSession.getUid();
    }

}
