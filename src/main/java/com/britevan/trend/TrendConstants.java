/*
 * Holds MAX_PICTURES, a constant that evaluates to 15.
 */
package com.britevan.trend;

public class TrendConstants {
    public static final int MAX_PICTURES = (10+5);
}
