/*
 * Contract for the my-location layer: enabling or disabling the location display, reading the last
 * fix, and connecting a location source and change listener.
 */
package com.fenrano.api;

import android.location.Location;

public interface MyLocationDelegate {
    void disableMylocation();

    boolean enableMyLocation();

    Location getMyLocation();

    boolean isProviderEnable();

    void release();

    void setLocationSource(LocationSource source);

    void setOnMyLocationChangeListener(CarMarker.OnMyLocationChangeListener listener);

}
