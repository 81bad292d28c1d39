/*
 * Gives each data-binding variable name of the base module an int id, starting with _all at 0,
 * then the other names in ASCII order.
 */
package com.example.base;

public class BR {
  public static final int _all = 0;

  public static final int MessageCenterViewModel = 1;

  public static final int ac = 2;

  public static final int bean = 3;

  public static final int callback = 4;

  public static final int callbackAllBroadcast = 5;

  public static final int callbackContribute = 6;

  public static final int callbackLive = 7;

  public static final int callbackRecharge = 8;

  public static final int codeTextWatcher = 9;

  public static final int isCodeEnabled = 10;

  public static final int isSureEnabled = 11;

  public static final int markSrc = 12;

  public static final int phoneTextWatcher = 13;

  public static final int stateVisibility = 14;

  /**
   * VideoCommonDataBinderMapper's brIds maps 3, 4, 12 and 15 to these same names, so any
   * renumbering here must be matched there.
   */
  public static final int viewModel = 15;

  public static final int vipbean = 16;
}
