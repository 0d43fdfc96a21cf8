/*
 * Holds fixed build constants for this module: a release, non-debug build with an empty flavor,
 * plus its version code, version name and package identifiers.
 */
package com.dorrenor.module.personmodule;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    @Deprecated
    public static final String APPLICATION_ID = "com.dorrenor.module.personmodule";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 11014;
    public static final String VERSION_NAME = "1.10.14";
    public static final String PACKAGE_NAME = "com.dorrenor.module.personmodule";
}
