/*
 * Writes messages to Android's debug log; a null message is logged as the text "null".
 */
package com.britevan.util.utils;

import android.util.Log;

/**
 * Debug logging.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        log(TAG, msg);
    }
}
