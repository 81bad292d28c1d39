/*
 * Holds two public integer constants, FIRST_CODE and SECOND_CODE, valued 3 and 4.
 */
package com.britevan.home;

public class HomeConstants {
    public static final int FIRST_CODE = 3;
    public static final int SECOND_CODE = 4;
}
