/*
 * Holds a single static integer constant, TRIP_CODE, for shared use.
 */
package com.britevan.trip;

public class TripConstants {
    public static final int TRIP_CODE = 15;


}
