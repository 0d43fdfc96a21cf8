/*
 * Static logging helpers and shared device details for navigation. log and logDebug write under
 * the tag NavKey at info and debug level. The public static fields start unset (null, 0 or false),
 * except proxyKey, which starts empty. The get helpers query system services or the package
 * manager and fall back to "" when a lookup yields nothing.
 */
package com.fenrano.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * Key lines of the navigation camera and guidance flow, written to the system log.
 */
public final class NavKeyLogger {
    private static final String TAG = "NavKey";
    /** While non-empty, a route's data provider answers for its points. */
    public static String proxyKey = "";

    private NavKeyLogger() {
    }

    public static void log(String msg) {
        // String.valueOf turns a null message into the text "null" instead of passing null on.
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logDebug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /** Device details the navigation session records at start (time of the last fix, ids, network). */
    public static long lastLocationTime;
    public static String imei;
    public static String networkName;
    public static String carrierName;
    public static String driverPhoneNumber;

    /** The name of the active network's type ("WIFI", "MOBILE"), or "" when offline. */
    public static String getNetworkName(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both end here as null, and so as "" below.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }

    /** The name of the SIM's operator, or "" when there is none. */
    public static String getCarrierName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Through String.valueOf, a null operator name comes back as "null"; only a missing
        // TelephonyManager gives "".
        return tm == null ? "" : String.valueOf(tm.getSimOperatorName());
    }

    /** Set when a navigation to a destination starts (its start time), 0 before. */
    public static long naviDestinationId;
    public static String appVersion;
    public static String channel;
    public static String naviSource;
    public static boolean debugEnabled;

    /** The channel the app was installed from, as its manifest's "CHANNEL" meta-data names it; "" without one. */
    public static String getChannel(Context context) {
        // Any exception, such as the package not being found, is caught and reported as "", the
        // same as an absent key.
        try {
            android.os.Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    android.content.pm.PackageManager.GET_META_DATA).metaData;
            return meta == null ? "" : meta.getString("CHANNEL", "");
        } catch (Exception e) {
            return "";
        }
    }
}
