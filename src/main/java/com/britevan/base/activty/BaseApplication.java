package com.britevan.base.activty;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Base of the app's Application. It keeps the list of live activities, in creation order, through
 * activity lifecycle callbacks: an activity is added when it is created and removed when it is
 * destroyed, so the last entry is the most recently opened one still alive.
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    private static final ArrayList<Activity> sActivityList = new ArrayList<>();
    private io.agora.capture.video.camera.CameraVideoManager cameraVideoManager;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The app's screens, which can host its dialogs (a push's PushClickActivity is none).
                if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
                    sActivityList.add(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                sActivityList.remove(activity);
            }
        });
    }

    /** The camera the live SDK captures from (LiveSdkConfigImpl hands it on), made once. */
    public synchronized io.agora.capture.video.camera.CameraVideoManager getCameraVideoManager() {
        if (cameraVideoManager == null) {
            cameraVideoManager = new io.agora.capture.video.camera.CameraVideoManager(this);
        }
        return cameraVideoManager;
    }

    /**
     * The live activities, oldest first; the last entry is the top one. A copy, so callers may
     * keep it while activities come and go.
     */
    public static ArrayList<Activity> getActivityList() {
        return new ArrayList<>(sActivityList);
    }

    /**
     * Whether an activity with this simple class name (e.g. "MainActivity") is alive and not
     * finishing.
     */
    public static boolean hasActivity(String simpleName) {
        for (Activity activity : sActivityList) {
            if (activity.getClass().getSimpleName().equals(simpleName) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }
}
