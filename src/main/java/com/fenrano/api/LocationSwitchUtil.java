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
            LocationManager lm = (LocationManager) context.getSystemService("location");
            boolean gpsEnabled = lm.isProviderEnabled("gps");
            boolean networkEnabled = lm.isProviderEnabled("network");
            return gpsEnabled || networkEnabled;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
}
