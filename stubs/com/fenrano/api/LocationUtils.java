/* Stands in for the map SDK's location engine (not rebuilt): device facts the location requests carry. */
package com.fenrano.api;

import android.content.Context;
import android.provider.Settings;

public final class LocationUtils {
    private LocationUtils() {
    }

    /** The platform's id of this device and user. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
