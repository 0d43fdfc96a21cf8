/*
 * Pure angle helpers: a compass-style heading between two coordinates, and the signed difference
 * of two angles folded into the half-turn range.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

public class HeadingUtil {
    public static float computeHeading(LatLng pointStart, LatLng pointEnd) {
        if (pointStart == null || pointEnd == null) {
            return 0.0f;
        }
        double deltaNorth = pointEnd.latitude - pointStart.latitude;
        double deltaEast = pointEnd.longitude - pointStart.longitude;
        // Treats latitude and longitude deltas as flat y and x and measures the angle clockwise
        // from north. For example, pure eastward travel gives atan2 = 0, so 90; pure northward
        // travel gives 90 - 90 = 0. The result lies in [-90, 270).
        return (float) (90.0d - ((Math.atan2(deltaNorth, deltaEast) / Math.PI) * 180.0d));
    }

    /**
     * Returns start minus end, shifted by at most one full turn into [-180, 180]. For example, 350
     * and 10 give 340, which becomes -20, and 10 and 350 give -340, which becomes 20. Inputs more
     * than 540 degrees apart are not fully folded.
     */
    public static float normalizeAngleDiff(float startAngle, float endAngle) {
        float diff = startAngle - endAngle;
        if (diff < -180.0f) {
            diff += 360.0f;
        }
        if (diff > 180.0f) {
            return diff - 360.0f;
        }
        return diff;
    }
}
