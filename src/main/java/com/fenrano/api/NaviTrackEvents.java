/*
 * Turns navigation happenings into analytics events. Each report method fills a HashMap from its
 * arguments or from EventIds, NaviFeatureConfig, MapState and NavGlobals, then hands it with a
 * fixed event name to AnalyticsClient.trackSimpleEvent, mostly through sendEvent. Many reports
 * send nothing when EventIds has no trace id or last location. The outway reports share state:
 * reportOutwayStart resets NavGlobals after sending, and reportOutwayRouteDrawn clears the outway
 * trace id. setCounter writes click counts as strings, reportMultirouteChanged reads them and
 * clearCounters empties them. Raw HashMap types let values go in as Strings or boxed numbers
 * alike.
 */
package com.fenrano.api;

import android.content.Context;

import com.didi.map.core.point.GeoPoint;

import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers that build a parameter map and forward it to AnalyticsClient; no instances hold
 * state beyond the shared counter map.
 */
public class NaviTrackEvents {

    /**
     * Shared across threads with no locking; getCounter reads it, setCounter and clearCounters
     * change it.
     */
    private static HashMap<String, String> counters = new HashMap<String, String>();

    /**
     * Overwrites any earlier value for the key. The string is stored as passed, so nothing here
     * increments a count; the caller supplies the new total.
     */
    public static void setCounter(String key, String value) {
        counters.put(key, value);
    }

    public static void reportNavTimeoutStart() {
        // Timeout events are dropped entirely when no trace id is set, so start and end only pair
        // up if the id stays the same in between.
        String traceId = EventIds.getTraceId();
        if (traceId != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("trace_id", traceId);
            sendEvent("hawaii_navi_jaw_network_timeout_start", hashMap);
        }
    }


    /**
     * Mirrors reportNavTimeoutStart under the _end event name, with the same trace id check.
     */
    public static void reportNavTimeoutEnd() {
        String traceId = EventIds.getTraceId();
        if (traceId != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("trace_id", traceId);
            sendEvent("hawaii_navi_jaw_network_timeout_end", hashMap);
        }
    }

    /**
     * logError uses the key itself as the event name with no parameters, so these reports carry no
     * detail beyond their name.
     */
    public static void reportSessionIdInvalid() {
        logError("hawaii_sessionId_not_valid");
    }

    public static void reportRainbowHeartRateError() {
        logError("hawaii_ios_rainbow_heartRate_error");
    }


    public static void reportOutwayCorrection() {
        logError("hawaii_sdk_nav_outway_correction");
    }

    public static void reportOutwaySendToServer() {
        // Outway events need both a trace id and a navigation point; if either is null nothing is
        // sent.
        NaviPoint naviPoint = EventIds.getLastLocation();
        String traceId = EventIds.getTraceId();

        if (traceId != null && naviPoint != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("trace_id", traceId);
            // gps_info is whatever getGpsInfo returns for the last location, put into the map
            // unchanged.
            hashMap.put("gps_info", naviPoint.getGpsInfo());
            // session_id has no presence check, so the event goes out with whatever getSessionId
            // returns.
            hashMap.put("session_id", EventIds.getSessionId());
            hashMap.put("dia_version", NaviFeatureConfig.getDiaVersion());
            // match_type is converted with String.valueOf and arrives as text, while
            // reportOutwayStart's route_id and arrow_num stay numbers.
            hashMap.put("match_type", String.valueOf(EventIds.getMatchType()));
            sendEvent("hawaii_navi_outway_send_to_server", hashMap);
        }
    }

    public static void reportOutwayDataFromServer() {
        NaviPoint naviPoint = EventIds.getLastLocation();
        // Later outway stages report the outway trace id, not the general trace id used by
        // reportOutwaySendToServer.
        String traceId = EventIds.getOutwayTraceId();

        // Unlike the send-to-server report, this one carries neither dia_version nor match_type.
        if (traceId != null && naviPoint != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("trace_id", traceId);
            hashMap.put("gps_info", naviPoint.getGpsInfo());
            hashMap.put("session_id", EventIds.getSessionId());
            sendEvent("hawaii_navi_outway_getdata_from_server", hashMap);
        }
    }

    public static void reportOutwayRouteDrawn() {
        NaviPoint naviPoint = EventIds.getLastLocation();
        String traceId = EventIds.getOutwayTraceId();

        // Same fields as reportOutwayDataFromServer, under the finish_draw_route event name.
        if (traceId != null && naviPoint != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("trace_id", traceId);
            hashMap.put("gps_info", naviPoint.getGpsInfo());
            hashMap.put("session_id", EventIds.getSessionId());
            sendEvent("hawaii_navi_outway_finish_draw_route", hashMap);
        }

        // Runs even when the event was skipped, so the outway trace id is cleared once drawing
        // finishes, whatever happened before.
        EventIds.setOutwayTraceId("");
    }

    public static void reportLocationListenerIdle() {
        logError("omega_didilocationlistener_not_work");
    }

    /**
     * Empties every click counter at once; getCounter then reads "0" for each until setCounter is
     * called again.
     */
    public static void clearCounters() {
        counters.clear();
    }

    /**
     * Reports the start of an outway, then clears the flag and route index so the next outway
     * starts its arrow count afresh.
     */
    public static void reportOutwayStart(long routeId) {
        NaviPoint naviPoint = EventIds.getLastLocation();
        String traceId = EventIds.getTraceId();
        if (traceId != null && naviPoint != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("trace_id", traceId);
            hashMap.put("gps_info", naviPoint.getGpsInfo());
            hashMap.put("session_id", EventIds.getSessionId());
            hashMap.put("match_type", String.valueOf(EventIds.getMatchType()));
            hashMap.put("order_id", EventIds.getOrderId());
            // route_id goes in as a boxed Long, not a String.
            hashMap.put("route_id", routeId);
            // Read before resetRouteIndex below, so the event carries the index reached before the
            // reset.
            hashMap.put("arrow_num", NavGlobals.getRouteIndex());
            hashMap.put("dia_version", NaviFeatureConfig.getDiaVersion());
            sendEvent("hawaii_navi_outway_start", hashMap);

            // Reset only happens after a successful send; with a null trace id or point the flag
            // and index keep their old values.
            NavGlobals.setFlag(false);
            NavGlobals.resetRouteIndex();

        }

    }

    /**
     * Sends retry and result as boxed Integers, and is skipped when there is no trace id, as
     * reportNewWayoutStart is.
     */
    public static void reportNewWayoutEnd(int retry, int result) {
        String traceId = EventIds.getTraceId();
        if (traceId != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("trace_id", traceId);
            hashMap.put("retry", retry);
            hashMap.put("result", result);
            sendEvent("hawaii_navi_new_wayout_end", hashMap);
        }
    }

    /**
     * Sent unconditionally, with both versions as boxed Integers under the keys navVersion and
     * JavaVersion.
     */
    public static void reportNavVersionComparison(int navVersion, int javaVersion) {
        HashMap hashMap = new HashMap();
        hashMap.put("navVersion", navVersion);
        hashMap.put("JavaVersion", javaVersion);
        sendEvent("hawaii_sdk_nav_version_comp", hashMap);
    }

    /**
     * Single path to the analytics client for most events; reportLibLoadStatus,
     * reportNaviGpsHealth and the yaw and GPS-status reports call the client directly.
     */
    public static void sendEvent(String eventId, Map<String, Object> params) {
        // No copy is made here; the caller's map object is what the client receives.
        AnalyticsClient.trackSimpleEvent(eventId, params);
    }

    /**
     * eventId travels as a parameter named EventID inside the map_send_navi_voice_sw event, not as
     * the event name.
     */
    public static void reportNaviVoiceSwitch(String eventId, String tts, int type) {
        HashMap hashMap = new HashMap();
        hashMap.put("EventID", eventId);
        hashMap.put("TTS", tts);
        hashMap.put("type", type);
        sendEvent("map_send_navi_voice_sw", hashMap);
    }

    public static void logError(String key) {
        // Passes null, not an empty map, as the parameters.
        AnalyticsClient.trackSimpleEvent(key, null);
    }

    /**
     * Missing keys read as "0", so the multiroute report always carries a value for each click
     * counter.
     */
    public static String getCounter(String key) {
        String count = counters.get(key);
        if (count == null) {
            count = "0";
        }
        return count;
    }

    /**
     * message is put in the map unchecked, so a null message is sent as a null value.
     */
    public static void reportNavStartFail(String message) {
        HashMap hashMap = new HashMap();
        hashMap.put("message", message);
        sendEvent("nav_start_fail", hashMap);
    }

    public static void reportOutwaySearchSuccess(String routeId) {
        HashMap hashMap = new HashMap();
        // curpoint below calls getCurrentPoint twice, once per coordinate, so the two values come
        // from separate calls.
        hashMap.put("route_id", routeId);
        // Converts E6 coordinates to degrees as "lat,lng", e.g. 39912345 becomes 39.912345; throws
        // if getCurrentPoint returns null.
        hashMap.put("curpoint", +MapState.getCurrentPoint().getLatitudeE6() / 1e6 + "," + +MapState.getCurrentPoint().getLongitudeE6() / 1e6);
        hashMap.put("last_gps_time", String.valueOf(MapState.lastGpsTime));
        // phone_time is System.currentTimeMillis, milliseconds since the epoch, sent as a string
        // like last_gps_time.
        hashMap.put("phone_time", String.valueOf(System.currentTimeMillis()));

        sendEvent("hawaii_routesearch_outway_success", hashMap);
    }

    /**
     * Sends only when NaviFeatureConfig.isPlayTtsEnabled is true; otherwise the text is dropped.
     */
    public static void reportTtsPlayed(String tts) {
        if (NaviFeatureConfig.isPlayTtsEnabled()) {
            Map params = new HashMap();
            params.put("tts", tts);
            sendEvent("hawaii_navi_play_tts", params);
        }
    }

    public static void reportLinePointsUpdated(String routeId) {
        HashMap hashMap = new HashMap();
        // The route id goes under the key "test", not route_id.
        hashMap.put("test", routeId);
        sendEvent("boHasUpdateLinePoints", hashMap);
    }

    public static void reportNavExceptionDebug(String debugInfo) {
        HashMap hashMap = new HashMap();
        hashMap.put("message", debugInfo);
        sendEvent("nav_exception_debug", hashMap);
    }

    /**
     * diff goes under the key message, as debugInfo does in reportNavExceptionDebug and the text
     * does in reportNavStartFail.
     */
    public static void reportGpsFromDiff(String diff) {
        HashMap hashMap = new HashMap();
        hashMap.put("message", diff);
        sendEvent("gps_from_diff", hashMap);
    }

    public static void reportLibLoadStatus(String soName, String loadLocation, String status) {
        // Library load events are only sent when the config enables tracking for lib loading.
        if (NaviFeatureConfig.isTrackInLoadLib()) {
            HashMap hashMap = new HashMap();
            hashMap.put("soName", soName);
            hashMap.put("loadLocation", loadLocation);
            hashMap.put("status", status);
            // Calls the client directly, so anything added to sendEvent would not apply to this
            // event.
            AnalyticsClient.trackSimpleEvent("map_navigation_load_lib_status", hashMap);
        }
    }

    public static void reportStartNavLocateState(int state) {
        Map params = new HashMap();
        // The int state is converted to a string under the key startnavlocate.
        params.put("startnavlocate", String.valueOf(state));
        sendEvent("omega_track_startnavlocate_state", params);
    }

    public static void reportNewWayoutStart(int nTryTimes) {
        String traceId = EventIds.getTraceId();
        if (traceId != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("trace_id", traceId);
            // Uses the same trace_id and retry keys as reportNewWayoutEnd.
            hashMap.put("retry", nTryTimes);
            sendEvent("hawaii_navi_new_wayout_start", hashMap);
        }
    }

    public static void reportDelayedGpsCount(String orderId, int count) {
        HashMap hashMap = new HashMap();
        // count goes in as a String here, whereas reportNewWayoutEnd's retry stays an Integer.
        hashMap.put("count", String.valueOf(count));
        hashMap.put("orderId", orderId);
        sendEvent("hawaii_gps_delayed_count", hashMap);
    }

    public static void reportDispTrigger(int type, String info) {
        HashMap hashMap = new HashMap();
        // EventID comes from EventIds.getEventId, not from an argument as in
        // reportNaviVoiceSwitch.
        hashMap.put("EventID", EventIds.getEventId());
        hashMap.put("type", String.valueOf(type));
        hashMap.put("info", info);
        sendEvent("map_trigger_disp_sw", hashMap);
    }

    public static void reportGpsEnabledState(Context context) {
        Map hashMap = new HashMap();
        // Only one of the two keys is ever put, so the event tells apart GPS being on with a
        // failed fix from GPS being off.
        if (LocationSwitchUtil.isLocationEnabled(context)) {
            hashMap.put("omega_track_gps_state_open_fail", "手机的GPS已经打开，但是定位异常。");
        } else {
            hashMap.put("omega_track_gps_state_close ", "手机的GPS没有打开，所以定位失败。");
        }
        // The map always holds exactly one key, and its value is a fixed Chinese message rather
        // than a code.
        sendEvent("omega_track_gps_state", hashMap);
    }

    /**
     * 根据eda与eta的比值判断是否上报etaeda异常
     * @param originEta eta
     * @param originEda eda
     * @param eventId   hawaii_sdk_first_etaeda_error / hawaii_sdk_nav_etaeda_error
     */
    public static void reportEtaEdaError(int originEta, int originEda, String eventId) {


        // Any other eventId sends nothing, since the name must equal one of the two exactly; a
        // null eventId throws at equals.
        if (eventId.equals("hawaii_sdk_first_etaeda_error")) {
            double kml;

            // A zero eta is treated as an infinite ratio, so it always counts as an error.
            if (originEta != 0) {
                // Float division. For example, eda 500 over eta 600 gives about 0.83, which is at
                // most 1 and so is reported. A negative eta such as -10 with eda 100 gives -10 and
                // is also reported.
                kml = (float)originEda / (float)originEta;
            } else {
                kml = Float.MAX_VALUE;
            }

            // Reports when kml is at most 1 or at least 33, e.g. eda 3000 over eta 60 gives 50 and
            // is reported.
            if (kml <= 1 || kml >= 33) {

                HashMap params = new HashMap();
                params.put("eta", String.valueOf(originEta));
                params.put("eda", String.valueOf(originEda));
                sendEvent("hawaii_sdk_first_etaeda_error", params);
            }

        } else if(eventId.equals("hawaii_sdk_nav_etaeda_error")) {
            double kml;
            // Here negative eta is also treated as infinite, and the lower bound is looser at
            // 0.01.
            if (!(originEta <= 0)) {
                // For example, eda 5 over eta 600 gives about 0.0083, at most 0.01, and is
                // reported. Eda 500 over eta 600 gives about 0.83 and is not reported here, though
                // the first branch would report it.
                kml = (float)originEda / (float)originEta;
            } else {
                kml = Float.MAX_VALUE;
            }


            // Both branches share the upper bound 33 and send only eta and eda, as strings, under
            // the branch's own event name.
            if (kml <= 0.01 || kml >= 33) {
                HashMap params = new HashMap();
                params.put("eta", String.valueOf(originEta));
                params.put("eda", String.valueOf(originEda));
                sendEvent("hawaii_sdk_nav_etaeda_error", params);
            }

        }

    }

    /**
     * Keys and values of reportMap are copied as they are, Long values included; only last_routeid
     * is added as a String.
     */
    public static void reportNaviGpsHealth(String routeId, Map<String, Long> reportMap) {
        HashMap detailReportMap = new HashMap();
        // Copies the caller's map so that adding last_routeid leaves it unchanged.
        detailReportMap.putAll(reportMap);
        // Put after putAll, so a last_routeid key already in reportMap is overwritten by routeId.
        detailReportMap.put("last_routeid", routeId);
        AnalyticsClient.trackSimpleEvent("map_navi_gps_health", detailReportMap);
    }

    public static void reportMultirouteChanged(String orderid, String type, String dataTime, String main_route_id, String option_route_id1, String option_route_id2) {
        HashMap hashMap = new HashMap();
        hashMap.put("orderid", orderid);
        hashMap.put("type", type);
        hashMap.put("datatime", dataTime);
        hashMap.put("main_route_id", main_route_id);
        hashMap.put("option_route_id1", option_route_id1);
        hashMap.put("option_route_id2", option_route_id2);
        // Click counters are read at report time; they keep growing until clearCounters is called.
        hashMap.put("click_route_times", getCounter("click_route_times"));
        hashMap.put("click_bubble_times", getCounter("click_bubble_times"));
        hashMap.put("click_banner_times", getCounter("click_banner_times"));

        sendEvent("multiroute_changed_event_counts", hashMap);
    }

    public static void reportGpsDelayed(int gpsDelayType, long diff, long osDelayTime, long sdkCalcTime) {
        // All four values are turned into strings with String.valueOf before sending.
        HashMap reportMap = new HashMap<String, Object>();
        reportMap.put("type", String.valueOf(gpsDelayType));
        reportMap.put("delay", String.valueOf(diff));
        reportMap.put("osTime", String.valueOf(osDelayTime));
        reportMap.put("sdkTime", String.valueOf(sdkCalcTime));
        sendEvent("gps_from_delayed", reportMap);
    }

    // 上报yaw判主辅路情况
    public static void reportYawMainToSide(String orderId, double dProbability) {
        HashMap params = new HashMap();
        params.put("orderid", orderId);
        params.put("confidence", String.valueOf(dProbability));
        // type is always the string "1", and confidence is the probability as a decimal string.
        params.put("type", "1");
        AnalyticsClient.trackSimpleEvent("map_navi_yaw_maintoside", params);
    }


    // 上报逆行时的提示情况
    public static void reportYawRetrograde(String orderid, int tips_type, String route_id_last, String route_id_new) {
        HashMap params = new HashMap();
        params.put("tips_type", tips_type);
        // is_tips_show is always the Integer 1, and tips_type stays an int, unlike the
        // string-valued yaw main-to-side report.
        params.put("is_tips_show", 1);
        params.put("order_id", orderid);
        params.put("route_id_last", route_id_last);
        params.put("route_id_new", route_id_new);
        AnalyticsClient.trackSimpleEvent("map_navi_yaw_retrograde", params);
    }

    public static void reportGpsStatusPolicy(int status_type, GpsLocation gpsLocation, String routeid) {
        HashMap params = new HashMap();
        // status_type and route_id are always present; gps_pt and gps_time appear only when a
        // location is given.
        params.put("status_type", status_type);
        if (gpsLocation != null) {
            // Point is written as "lng,lat", the reverse of the curpoint order in
            // reportOutwaySearchSuccess.
            params.put("gps_pt", gpsLocation.getLongitude() + "," + gpsLocation.getLatitude());
            // gps_time is put as getTime returns it, without conversion to a string.
            params.put("gps_time", gpsLocation.getTime());
        }
        params.put("route_id", routeid);
        AnalyticsClient.trackSimpleEvent("map_navi_gps_status_policy", params);
    }

    public static void reportGpsStatusTips(int tipsType, long mDuration, String orderid, String routeid, GeoPoint geoPoint) {
        HashMap params = new HashMap();
        // tips_type is always sent, and order_id and route_id go in even when null, since HashMap
        // takes null values.
        params.put("tips_type", tipsType);
        // A negative duration leaves tips_duration out instead of sending it.
        if (mDuration >= 0) {
            params.put("tips_duration", mDuration);
        }
        params.put("order_id", orderid);
        params.put("route_id", routeid);
        if (geoPoint != null) {
            // E6 values are divided by 1e6, longitude first: longitudeE6 116500000 and latitudeE6
            // 39900000 give "116.5,39.9".
            params.put("vehicle_pt", geoPoint.getLongitudeE6() / 1e6 + "," + geoPoint.getLatitudeE6() / 1e6);
        }
        AnalyticsClient.trackSimpleEvent("map_navi_gps_status_tips", params);
    }
}
