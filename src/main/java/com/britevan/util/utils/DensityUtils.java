package com.britevan.util.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen metrics of the application's display.
 */
public class DensityUtils {

    private static DisplayMetrics metrics() {
        return ApplicationUtil.getContext().getResources().getDisplayMetrics();
    }

    /**
     * dp to pixels, rounded to the nearest pixel (e.g. 10dp at density 3 is 30px).
     */
    public static int dp2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /**
     * The system's status bar height, or 0 when the system declares none.
     */
    public static int getStatusBarHeight() {
        Resources res = ApplicationUtil.getContext().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
