/*
 * Keeps navigation session state in static fields shared by the whole process, so every caller
 * reads and overwrites the same values; only the mode and the network type have setters, and the
 * other public fields are written directly.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

public class NavState extends NavSdk {
    private static String routeId = null;
    private static String routeName = null;
    private static int naviMode = 0;
    private static int lastState = -1;
    private static boolean paused = false;

    public static long sessionStartTime = 0;
    public static long totalTime = 0;
    public static long lastUpdateTime = 0;
    /**
     * Starts as a default GeoPoint rather than null, so it can be read before the first update.
     */
    public static GeoPoint lastLocation = new GeoPoint();
    public static int routeIndex2 = 0;
    public static int stepIndex = 0;
    public static int roadIndex = 0;
    public static String networkType = "";

    public static void setNaviMode(int mode) {
        naviMode = mode;
    }
    public static void setNetworkType(String network) {
        networkType = network;
    }
}
