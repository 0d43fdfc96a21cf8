/* Stand-in for the location SDK's location trace (not rebuilt): keeps the last fixes taken, newest last. */
package com.fenrano.api;

import android.location.Location;

import java.util.ArrayDeque;

public final class LocationTracer {
    private static final int CAPACITY = 50;
    private static final ArrayDeque<Location> trace = new ArrayDeque<>();

    private LocationTracer() {
    }

    public static synchronized void record(Location location) {
        if (trace.size() == CAPACITY) {
            trace.removeFirst();
        }
        trace.addLast(new Location(location));
    }

    /** Records a fused fix as a platform fix of its provider. */
    public static void record(FlpLocationData data) {
        record(GpsLocation.toPlatform(data));
    }

    /** Records a fix of the network loop as a platform fix of its source. */
    public static void record(NetworkFix fix) {
        Location location = new Location(fix.source);
        location.setLatitude(fix.latitude);
        location.setLongitude(fix.longitude);
        location.setAccuracy(fix.accuracy);
        location.setTime(fix.time);
        record(location);
    }
}
