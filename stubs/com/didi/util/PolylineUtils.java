/* Stand-in for the navigation engine's polyline helper (not rebuilt): the engine's line type is the type the route line draws. */
package com.didi.util;

public final class PolylineUtils {
    private PolylineUtils() {
    }

    public static int getPolylineType(int type) {
        return type;
    }
}
