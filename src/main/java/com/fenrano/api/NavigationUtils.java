/*
 * Signed path length along a polyline between two positions, each given as a vertex index plus an
 * offset past that vertex.
 */
package com.fenrano.api;

import com.didi.hawaii.log.HWLog;
import com.didi.map.core.point.GeoPoint;

import java.util.List;

public final class NavigationUtils {

    public static float calculateDistance(List<GeoPoint> line, int startCoorIndex, int endCoorIndex, int startShapeOffset, int endShapeOffset) {
        // Negative indices are logged and reported as Float.MAX_VALUE; both indices must also be
        // below line.size() for line.get to succeed.
        if (startCoorIndex < 0 || endCoorIndex < 0) {
            HWLog.f(1, "NavigationUtils", "calculateDistance failed: " + (startCoorIndex < 0 ? "startCoorIndex=" + startCoorIndex + " " : "") + (endCoorIndex < 0 ? "endCoorIndex=" + endCoorIndex : ""));
            return Float.MAX_VALUE;
        }
        float distance = 0.0f;
        // The loop always walks from the higher index down, and the sign is applied twice to the
        // offset part, so the result is sign times the vertex-path length plus (startShapeOffset -
        // endShapeOffset); start 2 and end 5 give minus the sum of segments 2 to 5 plus that
        // offset difference.
        int sign = startCoorIndex >= endCoorIndex ? 1 : -1;
        int hi = sign == 1 ? startCoorIndex : endCoorIndex;
        int lo = sign == 1 ? endCoorIndex : startCoorIndex;

        for (int i = hi; i > lo; i--) {
            distance += CoordinateConverter.distanceBetween(line.get(i), line.get(i - 1));
        }

        distance += (float) ((startShapeOffset - endShapeOffset) * sign);

        return distance * (float) sign;
    }
}
