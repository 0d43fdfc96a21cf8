/* Stands in for the map SDK's location engine (not rebuilt): receives its fixes. */
package com.fenrano.api;

public interface GpsLocationListener {
    void onLocation(GpsLocation location);

    default void onError(int errorCode, LocationError error) {
    }

    default void onStatusUpdate(String provider, int status, String desc) {
    }
}
