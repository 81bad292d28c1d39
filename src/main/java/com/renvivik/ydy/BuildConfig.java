package com.renvivik.ydy;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renvivik.ydy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "QingXin";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.07";
  public static final String SERVER_URL = "https://app.server.example";
}
