package com.britevan.util.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the app's Application, so that code without a Context of its own (utilities, managers,
 * stores) can reach resources, preferences and system services. The Application sets it in its
 * onCreate through {@link #init(Application)}.
 */
public class ApplicationUtil {

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }

    /**
     * The application context; it outlives every activity, so it is safe to keep.
     */
    public static Context getContext() {
        return sApplication;
    }
}
