package com.torsavio.module.business;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torsavio.module.business";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 11014;
  public static final String VERSION_NAME = "1.10.14";

  // Deprecated: Please use APPLICATION_ID instead.
  @Deprecated
  public static final String APPLICATION_ID_LEGACY = "com.torsavio.module.business";
}
