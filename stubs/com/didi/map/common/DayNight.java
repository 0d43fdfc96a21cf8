/* Stands in for the map engine's day/night clock: today's sunrise and sunset at a point, in local
 * decimal hours, worked out with the NOAA solar equations in place of the engine's native
 * calculation; until a point is given they hold 6:00 and 18:00. */
package com.didi.map.common;

import com.didi.map.outer.model.LatLng;

import java.util.Calendar;
import java.util.TimeZone;

public final class DayNight {
    public static double sRise = 6.0;
    public static double sSunset = 18.0;

    private DayNight() {
    }

    public static void calculateTwilightFromNative(LatLng point) {
        if (point == null) {
            return;
        }
        Calendar now = Calendar.getInstance();
        double gamma = 2 * Math.PI / 365 * (now.get(Calendar.DAY_OF_YEAR) - 1);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(gamma) - 0.032077 * Math.sin(gamma)
                - 0.014615 * Math.cos(2 * gamma) - 0.040849 * Math.sin(2 * gamma));
        double decl = 0.006918 - 0.399912 * Math.cos(gamma) + 0.070257 * Math.sin(gamma)
                - 0.006758 * Math.cos(2 * gamma) + 0.000907 * Math.sin(2 * gamma)
                - 0.002697 * Math.cos(3 * gamma) + 0.00148 * Math.sin(3 * gamma);
        double lat = Math.toRadians(point.latitude);
        double cosHa = Math.cos(Math.toRadians(90.833)) / (Math.cos(lat) * Math.cos(decl)) - Math.tan(lat) * Math.tan(decl);
        if (cosHa < -1 || cosHa > 1) {
            // The sun does not rise or set that day: the earlier values stay.
            return;
        }
        double ha = Math.toDegrees(Math.acos(cosHa));
        double zoneHours = TimeZone.getDefault().getOffset(now.getTimeInMillis()) / 3600000.0;
        sRise = (720 - 4 * (point.longitude + ha) - eqTime) / 60.0 + zoneHours;
        sSunset = (720 - 4 * (point.longitude - ha) - eqTime) / 60.0 + zoneHours;
    }

    /** Night is the time of day before sunrise or from sunset on (local decimal hours). */
    public static boolean isNight() {
        Calendar now = Calendar.getInstance();
        double hour = now.get(Calendar.HOUR_OF_DAY) + now.get(Calendar.MINUTE) / 60.0;
        return hour < sRise || hour >= sSunset;
    }
}
