/* Stand-in for the map SDK's location provider singleton (not in the tree): the position of the last GPS fix. */
package com.fenrano.api;

import android.location.Location;

/** Reads the latest fix of the SDK's GPS provider; 0 while it has none. */
public final class LastGpsPosition {
    private static final LastGpsPosition INSTANCE = new LastGpsPosition();

    private LastGpsPosition() {
    }

    public static LastGpsPosition getInstance() {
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
        LocationFix fix = PlatformGpsProvider.getInstance().getLastLocation();
        return fix == null ? null : fix.getLocation();
    }
}
