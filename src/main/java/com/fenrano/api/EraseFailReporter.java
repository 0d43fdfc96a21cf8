/*
 * Sends an erase-fail event with driver and route coordinates and the config's params to
 * NavEventLogger, and does nothing when the config is null.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

public final class EraseFailReporter {
    public static void reportEraseFail(MapDisplayConfig mapDisplayConfig, LatLng driverLatLng, LatLng routeLatLng) {
        if (mapDisplayConfig != null) {
            NavEventLogger.reportEraseFailEvent(driverLatLng, routeLatLng, mapDisplayConfig.getParams());
        }
    }
}
