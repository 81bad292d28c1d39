/*
 * Holds one shared constant, DEFAULT_LIMIT, an int fixed at 15.
 */
package com.britevan.one2onelive;

public class One2oneConstants {
    public static final int DEFAULT_LIMIT = 15;
}
