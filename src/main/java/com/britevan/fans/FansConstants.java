/*
 * Holds one shared constant, a page size of fifteen items.
 */
package com.britevan.fans;

public class FansConstants {
    public static final int pageSize = 15;
}
