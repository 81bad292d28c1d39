/*
 * Holds the eight custom permission names declared for this application as string constants, so
 * code can refer to them without retyping them. Each value starts with the application id, and
 * only MESSAGE adds a push segment before the permission part.
 */
package com.renvivik.ydy;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.renvivik.ydy.permission.C2D_MESSAGE";

    public static final String JPUSH_MESSAGE = "com.renvivik.ydy.permission.JPUSH_MESSAGE";

    public static final String MESSAGE = "com.renvivik.ydy.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.renvivik.ydy.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.renvivik.ydy.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.renvivik.ydy.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.renvivik.ydy.permission.PUSH_WRITE_PROVIDER";

    public static final String XGPUSH_RECEIVE = "com.renvivik.ydy.permission.XGPUSH_RECEIVE";
  }
}
