package com.britevan.trend;

/**
 * Binding variable ids of this module, with the values of the app numbering
 * (com.britevan.shortvideo.BR). _all is 0 and means every property changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 15;
}
