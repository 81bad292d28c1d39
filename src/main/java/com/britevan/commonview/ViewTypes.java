/*
 * Declares three fixed int codes for header, item and footer views.
 */
package com.britevan.commonview;

public class ViewTypes {

    public static final int headerType = 3;

    public static final int itemType = 12;

    public static final int footerType = 15;
}
