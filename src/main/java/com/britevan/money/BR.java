package com.britevan.money;

/**
 * The money module's binding variable ids, in the app numbering (com.britevan.shortvideo.BR).
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 3;

  public static final int callback = 4;

  public static final int viewModel = 15;
}
