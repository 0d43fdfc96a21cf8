/*
 * Stand-in for the location SDK's network location source (not rebuilt): no location server here, so
 * a request is answered by the session's own query (the last GPS fix it was given); keeps the last
 * GPS fix, the previous NLP fix, the last fix answered and whether the source is marked busy.
 */
package com.fenrano.api;

import android.content.Context;
import android.os.SystemClock;

public class NetworkLocationSource {
    private final Context context;
    private volatile boolean busy;
    private volatile GpsLocation lastGps;
    private volatile GpsLocation previousFix;
    private volatile NetworkFix cachedFix;

    public NetworkLocationSource(Context context) {
        this.context = context;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public NetworkFix toNetworkFix(GpsLocation location) {
        NetworkFix fix = new NetworkFix(location.getLongitude(), location.getLatitude(), (int) location.getAccuracy(), 1.0,
                (int) location.getSpeed(), location.getTime(), location.getFixTime(), location.getElapsedRealtime(),
                location.getSource());
        fix.altitude = location.getAltitude();
        fix.bearing = location.getBearing();
        fix.fixType = location.getProvider();
        return fix;
    }

    public void saveLastGps(GpsLocation location) {
        lastGps = location;
    }

    public void setPreviousFix(GpsLocation location) {
        previousFix = location;
    }

    /** The session's answer as a fix of the "gps" source (the session answers with a GPS fix); null and the error filled without one. */
    public NetworkFix requestNetwork(LocationSession session, LocationError error) {
        QueryResult result = session.queryLocation(error);
        if (result == null || result.locations == null || result.locations.isEmpty()) {
            return null;
        }
        LocationItem item = result.locations.get(0);
        long now = System.currentTimeMillis();
        NetworkFix fix = new NetworkFix(item.longitude, item.latitude, (int) item.accuracy, 1.0, 0, now, now,
                SystemClock.elapsedRealtime(), FlpLocationData.PROVIDER_GPS);
        fix.altitude = item.altitude;
        fix.fixType = FlpLocationData.PROVIDER_GPS;
        cacheFix(fix);
        return fix;
    }

    public void cacheFix(NetworkFix fix) {
        cachedFix = fix;
    }
}
