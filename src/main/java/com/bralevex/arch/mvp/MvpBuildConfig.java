/*
 * Holds fixed build metadata for the MVP module: application id, build type, flavor, version code
 * and name, and a debug flag.
 */
package com.bralevex.arch.mvp;

public final class MvpBuildConfig {

  public static final String APPLICATION_ID = "com.bralevex.arch.mvp";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0.0";

  /**
   * Parsed from a string when the class loads, so DEBUG is true but is not a compile-time
   * constant.
   */
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = "com.bralevex.arch.mvp";
}
