/*
 * Fixed build constants of the order module: a release build with DEBUG off, no flavour, version
 * code 11014 and version name 1.10.14.
 */
package com.dorrenor.ordermodule;

public final class OrderBuildConfig {
  public static final boolean DEBUG = false;

  @Deprecated
  public static final String APPLICATION_ID = "com.dorrenor.ordermodule";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 11014;

  public static final String VERSION_NAME = "1.10.14";

  public static final String LIBRARY_PACKAGE_NAME = "com.dorrenor.ordermodule";
}
