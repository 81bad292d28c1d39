/*
 * Writes the IM client's messages to Android's log as warnings under one fixed tag.
 */
package app.im;

import android.util.Log;

/**
 * The IM client's log.
 */
public class Logger {

    private static final String TAG = "ImSocket";

    public static void log(String msg) {
        Log.w(TAG, msg);
    }
}
