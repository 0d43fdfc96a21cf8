/*
 * Fixed identifiers of one release build: application id, flavor, version code and name, build
 * stamps and the proxy endpoint. All are final, so nothing changes them at run time.
 */
package com.fenrano.api;

/**
 * Build constants; all are compile-time values, so code that reads them has them inlined when it
 * is compiled.
 */
public final class LocSdkBuildConfig {
  /**
   * Because this is a constant false, code guarded by DEBUG can be dropped when its readers are
   * compiled.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vendor.bigdata.dp.locsdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "opensdk";
  public static final int VERSION_CODE = 12110;
  public static final String VERSION_NAME = "1.2.1.10";
  public static final String BUILD_VERSION = "202011231724";
  public static final String PROXY_URL = "https://lbs.vendor.example/api/proxy/PROXY_KEY_PLACEHOLDER";
  public static final String GIT_REF = "HEAD";
  public static final long BUILD_TIMESTAMP = 1606123470136L;
}
