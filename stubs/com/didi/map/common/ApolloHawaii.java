/* Stand-in for the map engine's remote toggles: plain switches, off until set. */
package com.didi.map.common;

public final class ApolloHawaii {
    public static boolean USE_SHARE_CONTEXT = false;

    private ApolloHawaii() {
    }

    /** Whether today's sunrise and sunset are also fetched from the weather service. */
    public static boolean twilightFromNet = false;
    /** Minutes added to the fetched sunrise and sunset. */
    public static String sunriseExtra = "0";
    public static String sunsetExtra = "0";

    public static boolean getTwilightFromNet() {
        return twilightFromNet;
    }

    public static String getSunriseExtra() {
        return sunriseExtra;
    }

    public static String getSunsetExtra() {
        return sunsetExtra;
    }

    /** Whether the route names are drawn as fishbone bubbles. */
    public static boolean useFishboneBubble = false;
    /** Milliseconds between two traffic refreshes. */
    public static long trafficUpdateInterval = 60000;

    public static boolean isUseFishboneBubble() {
        return useFishboneBubble;
    }

    public static long getTrafficUpdateInterval() {
        return trafficUpdateInterval;
    }

    /** Whether the best-view (fit to route) calculation logs its steps. */
    public static boolean bestViewDebug = false;

    public static boolean isBestViewDebug() {
        return bestViewDebug;
    }
}
