/*
 * Converts between map coordinate types (LatLng, E6-integer GeoPoint and Rect) and turns an int
 * buffer into a String.
 */
package com.fenrano.api;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

import java.util.List;

public final class MapStringUtil {
    private MapStringUtil() {
    }

    /**
     * Each int becomes one char (its low 16 bits), and the first zero ends the string, e.g. {72,
     * 105, 0, 65} gives "Hi"; without a zero the whole array is used.
     */
    public static String intArrayToString(int[] ints) {
        char[] buffer = new char[ints.length];
        int length = 0;
        for (int i = 0; i < ints.length; i++) {
            buffer[i] = (char) ints[i];
            if (buffer[i] == 0) {
                break;
            }
            length++;
        }
        return new String(buffer, 0, length);
    }

    @NonNull
    public static com.didi.map.outer.model.LatLng toLatLng(@NonNull GeoPoint geoPoint) {
        return new com.didi.map.outer.model.LatLng(geoPoint.getLatitudeE6() / 1E6, geoPoint.getLongitudeE6() / 1E6);
    }

    /**
     * A null list yields an empty array, never null.
     */
    public static LatLng[] toLatLngArray(List<com.didi.map.outer.model.LatLng> points) {
        LatLng[] latLngs;
        if (points != null) {
            latLngs = new LatLng[points.size()];
            for (int i = 0; i < latLngs.length; i++) {
                latLngs[i] = points.get(i);
            }
        } else {
            latLngs = new LatLng[0];
        }
        return latLngs;
    }

    @NonNull
    public static GeoPoint toGeoPoint(@NonNull LatLng latLng) {
        // Degrees times 1e6, truncated toward zero, so -1.5 millionths becomes -1 rather than -2.
        final int latitudeE6 = (int)(latLng.latitude * 1e6);
        final int longitudeE6 = (int)(latLng.longitude * 1e6);
        return new GeoPoint(latitudeE6, longitudeE6);
    }

    /**
     * Left and top come from the southwest corner, so top holds the smaller latitude, the same
     * layout boundingRect produces.
     */
    public static Rect toRect(@NonNull RouteBounds bounds) {
        return new Rect((int) (bounds.southwest.longitude * 1e6), (int) (bounds.southwest.latitude * 1e6),
                        (int) (bounds.northeast.longitude * 1e6), (int) (bounds.northeast.latitude * 1e6));
    }
}
