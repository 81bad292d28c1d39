/*
 * Holds one shared integer constant, DEFAULT_TYPE, which is 1.
 */
package com.britevan.imjmessage;

public class ImConstants {
    public static final int DEFAULT_TYPE = 1;
}
