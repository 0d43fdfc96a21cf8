/* Stand-in for the map SDK's location provider singleton (not in the tree): the position of the last GPS fix. */
package com.fenrano.api;

import android.location.Location;

/** Reads the latest fix of the SDK's GPS provider; 0 while it has none. */
public final class LocationProvider4 {
    private static final LocationProvider4 INSTANCE = new LocationProvider4();

    private LocationProvider4() {
    }

    public static LocationProvider4 getInstance() {
        return INSTANCE;
    }

    public double getLatitude() {
        Location loc = lastFix();
        return loc == null ? 0 : loc.getLatitude();
    }

    public double getLongitude() {
        Location loc = lastFix();
        return loc == null ? 0 : loc.getLongitude();
    }

    private static Location lastFix() {
        LocationFix fix = GpsProvider2.getInstance().getLastLocation();
        return fix == null ? null : fix.getLocation();
    }
}
