package com.britevan.ranking;

/**
 * Binding variable ids of this module, named as the ranking DataBinderMapperImpl names them, with the values
 * of the app numbering (com.britevan.shortvideo.BR). _all is 0 and means every property changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 3;

  public static final int callback = 4;

  public static final int markSrc = 12;

  public static final int viewModel = 15;
}
