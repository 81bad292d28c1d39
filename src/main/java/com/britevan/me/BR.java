package com.britevan.me;

/**
 * Binding variable ids of this module, with the values of the app numbering
 * (com.britevan.shortvideo.BR). _all is 0 and means every property changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int ac = 2;

  public static final int bean = 3;

  public static final int callbackAllBroadcast = 5;

  public static final int callbackContribute = 6;

  public static final int callbackLive = 7;

  public static final int callbackRecharge = 8;

  public static final int viewModel = 15;

  public static final int vipbean = 16;
}
