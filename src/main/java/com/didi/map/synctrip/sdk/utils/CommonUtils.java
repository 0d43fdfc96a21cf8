/*
 * Thin static wrappers over AppInfo, CoordinateConverter and StatusBarUtils; checkDistanceAllow
 * builds on getLocDistance and the 2000-metre limit.
 */
package com.didi.map.synctrip.sdk.utils;

import android.content.Context;

import com.didi.map.outer.model.LatLng;
import com.fenrano.api.AppInfo;
import com.fenrano.api.CoordinateConverter;
import com.fenrano.api.StatusBarUtils;

/**
 * Shared-trip helpers: app version, distances between points (metres), dp to pixels.
 */
public final class CommonUtils {

    /** How far (metres) a walker may be from the get-on point for a walk line to be drawn. */
    private static final double MAX_WALK_DISTANCE = 2000.0;

    private CommonUtils() {
    }

    public static String getVersionName(Context context) {
        return AppInfo.getVersionName(context);
    }

    public static double getLocDistance(LatLng from, LatLng to) {
        return CoordinateConverter.distanceBetween(from, to);
    }

    /** True when both points are known and lie within walking reach of each other. */
    public static boolean checkDistanceAllow(LatLng from, LatLng to) {
        // Null points return false before any distance is computed. The limit is inclusive, so
        // exactly 2000.0 metres passes and 2000.1 does not.
        return from != null && to != null && getLocDistance(from, to) <= MAX_WALK_DISTANCE;
    }

    /**
     * Returns whatever StatusBarUtils.dip2px gives for this context's screen density.
     */
    public static int dip2px(Context context, float dp) {
        return StatusBarUtils.dip2px(context, dp);
    }
}
