package com.bridevan.mobile;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bridevan.mobile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "rel";
  public static final int VERSION_CODE = 2007003325;
  public static final String VERSION_NAME = "1.11.22";
  // Fields from build type: release
  public static final boolean LOCAL_BUILD = false;
}
