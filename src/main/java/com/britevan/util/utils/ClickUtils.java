package com.britevan.util.utils;

import android.os.SystemClock;

/**
 * Guards tap handlers against repeated taps: a tap that comes less than MIN_INTERVAL ms after the
 * last accepted one is reported as fast, and the caller drops it.
 */
public class ClickUtils {

    private static final long MIN_INTERVAL = 500;

    // Starts one interval back, so the first tap is always accepted.
    private static long sLastClickTime = -MIN_INTERVAL;

    /**
     * True when this tap follows the last accepted one too closely. Only accepted taps restart
     * the interval.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime < MIN_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
