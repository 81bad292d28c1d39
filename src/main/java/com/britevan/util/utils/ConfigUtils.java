package com.britevan.util.utils;

/**
 * Reads the app's build-time switches, kept as bool and integer resources.
 */
public class ConfigUtils {

    public static boolean getBoolean(int boolRes) {
        return ApplicationUtil.getContext().getResources().getBoolean(boolRes);
    }

    public static int getInt(int integerRes) {
        return ApplicationUtil.getContext().getResources().getInteger(integerRes);
    }
}
