/* Stand-in for the location SDK's fused-location session: reads the device's network state and answers a query with the fix it was given (no location service here). */
package com.fenrano.api;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.ArrayList;

public class LocationSession {
    private final Context context;
    private final NetworkState networkState = new NetworkState();
    private Location location;

    public LocationSession(Context context) {
        this.context = context;
    }

    /** Reads which networks the device is on. */
    public void prepare() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        boolean wifi = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        boolean mobile = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        NetworkType type = wifi && mobile ? NetworkType.mixed : wifi ? NetworkType.wifi
                : mobile ? NetworkType.mobile : NetworkType.none;
        networkState.networkType = type.ordinal();
    }

    public NetworkState getNetworkState() {
        return networkState;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /** The fix set on the session as the one location of the answer; an error and null without one. */
    public QueryResult queryLocation(LocationError error) {
        if (location == null) {
            error.setErrorMessage("no location set on the session");
            return null;
        }
        LocationItem item = new LocationItem();
        item.latitude = location.getLatitude();
        item.longitude = location.getLongitude();
        item.altitude = location.getAltitude();
        item.accuracy = location.getAccuracy();
        QueryResult result = new QueryResult();
        result.locations = new ArrayList<>();
        result.locations.add(item);
        return result;
    }

    /** The last GPS fix (its time in seconds is not used here) as the fix the session answers with. */
    public void setLastFix(GpsLocation fix, long fixTimeSeconds) {
        Location location = new Location(fix.getProvider());
        location.setLatitude(fix.getLatitude());
        location.setLongitude(fix.getLongitude());
        location.setAltitude(fix.getAltitude());
        location.setAccuracy(fix.getAccuracy());
        setLocation(location);
    }
}
