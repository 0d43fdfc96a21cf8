/* Stand-in for the navigation engine's status holder (not rebuilt): the trip's start and current position and the device id, as set by the app. */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;
import com.didi.map.sdk.proto.passenger.DoublePoint;

public final class NaviStatusHolder {
    /** The car's latest position. */
    public static GeoPoint currentPosition;
    /** Where the trip started, as the traffic request sends it. */
    public static DoublePoint startCoordinate;
    private static String imei;

    private NaviStatusHolder() {
    }

    public static void setImei(String deviceId) {
        imei = deviceId;
    }

    public static String getImei() {
        return imei;
    }
}
