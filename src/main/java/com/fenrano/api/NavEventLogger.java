/*
 * Static helpers that build parameter maps and send them through AnalyticsClient.trackSimpleEvent.
 * continuousFailedCount is static state shared across calls: reportBindSuccessOrFail increments it
 * for each invalid binding result, reports the running count, and resets it to 0 when a valid
 * result arrives.
 */
package com.fenrano.api;

import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.outer.model.LatLng;

import java.util.HashMap;
import java.util.Map;

public class NavEventLogger {
    private static int continuousFailedCount = 0;
    private static HashMap<String, String> commonParams = new HashMap();

    public static void reportNavStartFail(String msg) {
        HashMap<String, Object> params = new HashMap();
        params.put("message", msg);
        logEvent("nav_start_fail", params);
    }

    public static void reportRouteSearchSuccess(String routeId) {
        HashMap<String, Object> params = new HashMap();
        params.put("route_id", routeId);
        // The E6 integers are divided by 1e6 into a "lat,lng" string, so 39904200 becomes 39.9042.
        params.put("curpoint", MapState.getCurrentPoint().getLatitudeE6() / 1000000.0d + "," + (MapState.getCurrentPoint().getLongitudeE6() / 1000000.0d));
        params.put("last_gps_time", String.valueOf(MapState.lastGpsTime));
        params.put("phone_time", String.valueOf(System.currentTimeMillis()));
        logEvent("hawaii_routesearch_outway_success", params);
    }

    public static void reportNavException(String msg) {
        HashMap<String, Object> params = new HashMap();
        params.put("message", msg);
        logEvent("nav_exception_debug", params);
    }

    public static void logEvent(String eventId, Map<String, Object> params) {
        AnalyticsClient.trackSimpleEvent(eventId, params);
    }

    /**
     * The caller's params are copied first, so the four coordinate keys override any entries with
     * the same name. Both LatLng arguments are read without a null check.
     */
    public static void reportEraseFailEvent(LatLng driverLatLng, LatLng routeLatLng, HashMap params) {
        Map<String, Object> map = new HashMap();
        if (params != null) {
            map.putAll(params);
        }
        map.put("ora_driver_lng", Double.valueOf(driverLatLng.longitude));
        map.put("ora_driver_lat", Double.valueOf(driverLatLng.latitude));
        map.put("route_lng", Double.valueOf(routeLatLng.longitude));
        map.put("route_lat", Double.valueOf(routeLatLng.latitude));
        AnalyticsClient.trackSimpleEvent("com_home_sctx_passenger_EraseFail", map);
    }

    /**
     * A null result leaves the counter unchanged, and a valid result resets it without reporting
     * anything.
     */
    public static void reportBindSuccessOrFail(String routeId, MapMatchResult rpmatch) {
        if (rpmatch != null) {
            if (!rpmatch.valid) {
                continuousFailedCount++;
                LatLng oriPointLatLng = MapUtil.getLatLngFromGeoPoint(rpmatch.location);
                LatLng matchPointLatLng = MapUtil.getLatLngFromGeoPoint(rpmatch.attachedPoint);
                Map<String, Object> commonParamsMap = new HashMap();
                // MapState's common params go in first, so the binding-specific keys added below
                // override them.
                if (MapState.getCommonParams() != null && MapState.getCommonParams().size() > 0) {
                    commonParamsMap.putAll(MapState.getCommonParams());
                }
                commonParamsMap.put("route_id", routeId);
                if (oriPointLatLng != null) {
                    commonParamsMap.put("bindcar_lng_before", Double.valueOf(oriPointLatLng.longitude));
                    commonParamsMap.put("bindcar_lat_before", Double.valueOf(oriPointLatLng.latitude));
                }
                if (matchPointLatLng != null) {
                    commonParamsMap.put("bindcar_lng_after", Double.valueOf(matchPointLatLng.longitude));
                    commonParamsMap.put("bindcar_lat_after", Double.valueOf(matchPointLatLng.latitude));
                }
                commonParamsMap.put("continuous_failed_count", Integer.valueOf(continuousFailedCount));
                commonParamsMap.put("error_code", Integer.valueOf(0));
                commonParamsMap.put("timestamp", Long.valueOf(System.currentTimeMillis()));
                AnalyticsClient.trackSimpleEvent("com_map_BindSuccessOrFail_sw_roam", commonParamsMap);
                return;
            }
            continuousFailedCount = 0;
        }
    }
}
