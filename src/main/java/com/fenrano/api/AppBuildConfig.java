/*
 * Compile-time build constants for a release build of the opensdk flavor, with debug output
 * switched off.
 */
package com.fenrano.api;

public final class AppBuildConfig {
  public static final String APPLICATION_ID = "com.didi.nav.sdk.common";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "opensdk";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.2.1.51";
  public static final boolean DEBUG = false;
}
