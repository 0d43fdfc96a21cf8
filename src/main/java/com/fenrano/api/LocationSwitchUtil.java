/*
 * Static check of the system location switches through LocationManager.
 */
package com.fenrano.api;

import android.content.Context;
import android.location.LocationManager;

public class LocationSwitchUtil {
    /**
     * True if either the GPS or the network provider is enabled. Any exception, such as a null
     * context, gives false.
     */
    public static final boolean isLocationEnabled(Context context) {
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Either provider is enough: GPS off with network on still gives true.
            boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            return gpsEnabled || networkEnabled;
        } catch (Exception ex) {
            // The exception is only printed, so callers see false, the same answer as both
            // switches off.
            ex.printStackTrace();
            return false;
        }
    }
}
