/*
 * Two integer tab identifiers, 3 and 4, shared as constants.
 */
package com.britevan.anchorcenter;

public class AnchorCenterConstants {
    public static final int TAB_ANCHOR = 3;
    public static final int TAB_USER = 4;
}
