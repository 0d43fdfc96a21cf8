/*
 * Each switch is a public static field, also readable through a getter that adds no logic, so
 * writing the field changes what the getter returns. skipRouteMatchCheck shares its name with its
 * getter, which Java allows because fields and methods are looked up separately.
 */
package com.fenrano.api;

/**
 * The navigation overlay's switches: plain switches, off until set.
 */
public final class NaviFlags {
    /** Whether the erase point moves without checking the position lies on the next route segment. */
    public static boolean skipRouteMatchCheck = false;
    /** Whether a failed route line erase is reported. */
    public static boolean eraseFailReportEnabled = false;
    /** Whether the navigation log is written. */
    public static boolean naviLogEnabled = false;

    private NaviFlags() {
    }

    public static boolean skipRouteMatchCheck() {
        return skipRouteMatchCheck;
    }

    public static boolean isEraseFailReportEnabled() {
        return eraseFailReportEnabled;
    }

    public static boolean isNaviLogEnabled() {
        return naviLogEnabled;
    }
}
