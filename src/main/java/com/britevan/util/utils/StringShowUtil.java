package com.britevan.util.utils;

/**
 * Names as the lists show them.
 */
public class StringShowUtil {

    /**
     * The whole name, not shortened; an empty text for none.
     */
    public static String showNameAll(String name) {
        return name == null ? "" : name;
    }
}
