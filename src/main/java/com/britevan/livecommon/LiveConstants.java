package com.britevan.livecommon;

public class LiveConstants {
    /**
     * These are paired bounds, 3 and 15; keep MIN_LEVEL at or below MAX_LEVEL.
     */
    public static final int MIN_LEVEL = 3;
    public static final int MAX_LEVEL = 15;

}
