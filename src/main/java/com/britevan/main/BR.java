/*
 * Declares integer ids for named bindable properties, each assigned once when the class first
 * loads.
 */
package com.britevan.main;

public class BR {
    public static final int bean;
    public static final int callback;
    public static final int brIdFourteen;
    public static final int viewModel;

    static {
        bean = 3;
        callback = 4;
        brIdFourteen = 14;
        viewModel = 15;
    }
}
