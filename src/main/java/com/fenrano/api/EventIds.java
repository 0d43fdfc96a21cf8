/*
 * Holds the navigation SDK's process-wide state in static fields and reports navigation events.
 * Setters log the new value through HWLog and store flags, ids and the order, while some getters
 * and setters read or write NaviUtil's static fields instead of this class's. Trace, session and
 * request ids are built from the device id, the clock and a random number, then hashed with MD5.
 * NavEvents keeps the driver, trip, order and scene passed to trackNavStart and stamps them, with
 * its own trace id, on each later event it sends to AnalyticsClient.
 */
package com.fenrano.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.didi.hawaii.log.HWLog;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.util.NavLog;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

@KeepRule(className = "set\\w*", methodModifiers = 1)
public class EventIds {
    /**
     * Shared instance; reportStart and reportStop are the class's only instance methods, and every
     * other member is static.
     */
    public static final EventIds instance = new EventIds();

    /** Reports the start of a navigation for the current order. */
    public void reportStart() {
        // Passes phoneNumber as the driver id, an empty trip id, the current orderId and the scene
        // "order"; NavEvents keeps these and attaches them to every later event, reportStop's exit
        // event included.
        NavEvents.trackNavStart(phoneNumber, "", orderId, "order");
    }

    /** Reports the end of the navigation started by reportStart. */
    public void reportStop() {
        // Sends the exit event through NavEvents, which stamps it with the driver, order and trace
        // id of the last start.
        NavEvents.trackNavExit();
    }

    private static final String SDK_VERSION = "0.0.5";
    public static String appKey;
    public static String appSecret;
    /**
     * Starts empty rather than null, so reportStart sends "" until setOrderId is called.
     */
    public static String orderId = "";
    public static String driverTicket = "YOUR_DRIVER_TICKET";
    public static NaviPoint lastLocation;
    /**
     * Written by EventIds.generateTraceId; NavEvents keeps a separate field of the same name that
     * its own generateTraceId fills.
     */
    public static String traceId = "";
    public static String backTraceId = "";
    /**
     * Filled by generateSessionId and empty before its first call.
     */
    public static String sessionId = "";
    /**
     * May stay null; getPhoneNumber maps null to "", but reportStart passes the raw value.
     */
    public static String phoneNumber;


    public static long lastRequestTime = 0;

    /**
     * Context that getImei hands to NaviUtil.getImei; it stays null until some caller assigns it.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context = null;
    public static int outwayType = 0;
    public static String extraInfo = "";

    public static int navigationStatus = 0;
    public static int guideMode = 0;

    public static long lastLogTime = 0;

    /**
     * Cache for getImei; "NULL" marks a failed lookup so the next call tries again.
     */
    private static String imei;

    public static long lastRouteTime = 0;

    public static long routeId;

    /**
     * Static tracker for navigation analytics events; its private fields remember the arguments of
     * the last trackNavStart.
     */
    public static final class NavEvents {
        private static String driverId = "";
        private static String scene = "";
        private static String order_id = "";
        private static String travel_id = "";
        /**
         * Separate from EventIds.traceId; NavEvents.generateTraceId replaces it each time
         * trackNavStart runs.
         */
        public static String traceId = "";

        /*
         * 导航埋点事件
         */
        public static final String EVENT_NAV_START = "map_nav_start";
        public static final String EVENT_ROUTE_REQUEST = "map_nav_route_request";
        public static final String EVENT_ROUTE_SUCCESS = "map_nav_route_success";
        public static final String EVENT_ROUTE_FAIL = "map_nav_route_fail";
        public static final String EVENT_NAV_SUCCESS = "map_nav_success";
        public static final String EVENT_NAV_EXIT = "map_nav_exit";


        /**
         * Like trackNavExit, trackRouteRequest and trackRouteFail, sends the keys driver_id,
         * travel_id, order_id, scene and traceid from the fields the last trackNavStart stored;
         * before any start they are all empty strings.
         */
        public static void trackNavSuccess() {
            Map<String, Object> args = new HashMap<>();
            args.put("driver_id", driverId);
            args.put("travel_id", travel_id);
            args.put("order_id", order_id);
            args.put("scene", scene);
            args.put("traceid", traceId);
            reportEvent(EVENT_NAV_SUCCESS, args);
        }

        public static void trackNavExit() {

            Map<String, Object> args = new HashMap<>();
            args.put("driver_id", driverId);
            args.put("travel_id", travel_id);
            args.put("order_id", order_id);
            args.put("scene", scene);
            args.put("traceid", traceId);
            reportEvent(EVENT_NAV_EXIT, args);
        }

        public static void trackRouteRequest() {
            Map<String, Object> args = new HashMap<>();
            args.put("driver_id", driverId);
            args.put("travel_id", travel_id);
            args.put("order_id", order_id);
            args.put("scene", scene);
            args.put("traceid", traceId);
            reportEvent(EVENT_ROUTE_REQUEST, args);
        }

        public static void trackRouteFail() {
            Map<String, Object> args = new HashMap<>();
            args.put("driver_id", driverId);
            args.put("travel_id", travel_id);
            args.put("order_id", order_id);
            args.put("scene", scene);
            args.put("traceid", traceId);
            reportEvent(EVENT_ROUTE_FAIL, args);
        }

        /**
         * Joins the device id, the current milliseconds and the absolute value of a random int,
         * hashes the text with MD5 and stores the hex digest in NavEvents.traceId; if hashing
         * throws, the old id stays and the exception goes to NavLog.logCrash.
         */
        public static void generateTraceId() {
            String traceIdTmp = EventIds.getImei() + String.valueOf(System.currentTimeMillis()) + Math.abs((new
                    Random()).nextInt());

            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                byte[] array = md.digest(traceIdTmp.getBytes("UTF-8"));
                StringBuffer sb = new StringBuffer();

                for (int i = 0; i < array.length; ++i) {
                    int value = array[i];
                    // Java bytes are signed; adding 256 maps -128..-1 onto 128..255, so a byte
                    // read as -1 becomes 255 and prints "ff".
                    if (value < 0) {
                        value += 256;
                    }

                    // Pads values below 16 so each byte gives exactly two digits, e.g. 10 gives
                    // "0a" rather than "a"; the 16 MD5 bytes thus make 32 characters.
                    if (value < 16) {
                        sb.append("0");
                    }

                    sb.append(Integer.toHexString(value));
                }
                // Upper-cased, so "0a" is stored as "0A".
                traceId = sb.toString().toUpperCase();
            } catch (Exception e) {
                NavLog.logCrash(e);
            }
        }

        /**
         * Stores the arguments for later events, then makes a fresh trace id, so the start event
         * and all events after it share that id until the next start.
         */
        public static void trackNavStart(String driverID, String trip, String order, String sceneName) {
            driverId = driverID;
            travel_id = trip;
            order_id = order;
            scene = sceneName;
            // Has to run before the map is built so the start event carries the new id rather than
            // the previous trip's.
            generateTraceId();
            Map<String, Object> args = new HashMap<>();
            args.put("driver_id", driverId);
            args.put("travel_id", trip);
            args.put("order_id", order);
            args.put("scene", sceneName);
            args.put("traceid", traceId);
            reportEvent(EVENT_NAV_START, args);
        }

        /**
         * Every NavEvents report passes through here to AnalyticsClient.trackSimpleEvent.
         */
        public static void reportEvent(String event, Map<String, Object> args) {
            AnalyticsClient.trackSimpleEvent(event, args);
        }

        /**
         * Adds the given string under "ret_code" on top of the five common keys.
         */
        public static void trackRouteSuccess(String distance) {
            Map<String, Object> args = new HashMap<>();
            args.put("ret_code", distance);
            args.put("driver_id", driverId);
            args.put("travel_id", travel_id);
            args.put("order_id", order_id);
            args.put("scene", scene);
            args.put("traceid", traceId);
            reportEvent(EVENT_ROUTE_SUCCESS, args);
        }

        public static void logMessage(String s) {
            AnalyticsClient.setChannel(s);
        }
    }

    public static GeoPoint lastGeoPoint = new GeoPoint();
    public static GeoPoint previousGeoPoint = new GeoPoint();

    public static boolean dynamicRouteOpen = false;
    public static boolean gangAoTai = false;
    public static boolean guideLineOpen = true;
    public static boolean dynamicRouting = false;
    private static boolean showLaneHovGray = true;

    /**
     * Recent fixes, filled by addGpsPoint and emptied by clearGpsPoints; built with a bound of 20,
     * the count the getGpsPoints log text names.
     */
    public static final BoundedQueue<NaviPoint> gpsPointCache = new BoundedQueue<>(20);

    /**
     * getNavVersion, getNavOptions and isNavAvailable read NaviUtil's static fields rather than
     * this class's; setNavVersion writes the same naviMode.
     */
    public static int getNavVersion() {
        return NaviUtil.naviMode;
    }

    public static NaviOrder getNavOptions() {
        return NaviUtil.currentOrder;
    }

    public static boolean isNavAvailable() {
        return NaviUtil.isSimulating;
    }

    public static GeoPoint getLastGeoPoint() {
        return lastGeoPoint;
    }

    public static LatLng getLastLatLng() {
        // lastGeoPoint starts non-null but is public and can be reassigned, so a null field yields
        // null here instead of being converted.
        return lastGeoPoint != null ? MapUtil.getLatLngFromGeoPoint(lastGeoPoint) : null;
    }

    public static int getGuideMode() {
        return guideMode;
    }

    public static boolean isDynamicRouteOpen() {
        return dynamicRouteOpen;
    }

    public static boolean isGangAoTai() {
        return gangAoTai;
    }

    public static boolean isGuideLineOpen() {
        return guideLineOpen;
    }

    public static boolean isDynamicRouting() {
        return dynamicRouting;
    }

    /**
     * Logs every cached point through NaviPoint.toString, each followed by a comma, then returns
     * what gpsPointCache.toList gave; an empty cache logs only the prefix text.
     */
    public static List<NaviPoint> getGpsPoints() {
        List<NaviPoint> gpsPoints = gpsPointCache.toList();

        StringBuilder sb = new StringBuilder();
        for (NaviPoint p : gpsPoints) {
            sb.append(p.toString()).append(",");
        }
        NavLog.log("navsdk", "20 gps points navsdk cache : " + sb.toString());
        return gpsPoints;
    }

    @ApiMethodMarker
    public static void setPhoneNumber(String phone) {
        phoneNumber = phone;
        // Also forwards the number to LogFile so both hold the same value.
        LogFile.setPhoneNumber(phone);
    }

    public static void clearGpsPoints() {
        gpsPointCache.clear();
    }

    /**
     * Concatenates the device id, the last six digits of the millisecond clock and a six-digit
     * random number, then hashes the text with Md5Util.md5; each call gives a new value.
     */
    public static String createRequestId() {
        StringBuilder spanId = new StringBuilder(12);
        String imei = getImei();
        spanId.append(imei);
        String timestamp = Long.toString(System.currentTimeMillis());
        int len = timestamp.length();
        // Keeps the last six digits, e.g. a clock ending in ...123456 gives "123456"; the
        // millisecond count has far more than six digits, so the start index is never negative.
        spanId.append(timestamp.substring(len - 6, len));
        // Math.random() lies in [0, 1), so (r * 9 + 1) * 100000 lies in [100000, 1000000) and the
        // cast yields 100000 to 999999: r = 0.5 gives 550000.
        spanId.append((int) ((Math.random() * 9 + 1) * 100000));
        String requestId = spanId.toString();
        return Md5Util.md5(requestId);
    }

    public static String getBackTraceId() {
        return backTraceId;
    }

    public static NaviPoint getLastLocation() {
        return lastLocation;
    }

    /**
     * Same MD5 scheme as NavEvents.generateTraceId but writes EventIds.traceId, so the two trace
     * ids are independent of each other.
     */
    public static void generateTraceId() {
        HWLog.d(1, "hw", "NavigationGlobal: setTraceId ()");
        String imei = EventIds.getImei();
        String timestamp = String.valueOf(System.currentTimeMillis());
        int random = Math.abs((new Random()).nextInt());
        // Math.abs stays negative for Integer.MIN_VALUE
        String traceIdTmp = imei + timestamp + (random >= 0 ? random : 1);

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] array = md.digest(traceIdTmp.getBytes("UTF-8"));
            StringBuffer sb = new StringBuffer();

            // Each byte becomes two hex digits, with the same sign fix and zero padding as in
            // NavEvents.
            for (int i = 0; i < array.length; ++i) {
                int value = array[i];
                if (value < 0) {
                    value += 256;
                }

                if (value < 16) {
                    sb.append("0");
                }

                sb.append(Integer.toHexString(value));
            }
            // Left unchanged if hashing throws; the exception goes to NavLog.logCrash.
            traceId = sb.toString().toUpperCase();
        } catch (Exception e) {
            NavLog.logCrash(e);
        }
    }

    public static String getTraceId() {
        return traceId;
    }

    /**
     * Builds sessionId from the device id, the clock and a random int with the same MD5-to-hex
     * steps; a failure leaves the previous value in place.
     */
    public static void generateSessionId() {
        HWLog.d(1, "hw", "NavigationGlobal: setSessionId ()");
        String sessIdTmp = EventIds.getImei() + String.valueOf(System.currentTimeMillis()) +
                Math.abs((new Random()).nextInt());

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] array = md.digest(sessIdTmp.getBytes("UTF-8"));
            StringBuffer sb = new StringBuffer();

            for (int i = 0; i < array.length; ++i) {
                int value = array[i];
                if (value < 0) {
                    value += 256;
                }

                if (value < 16) {
                    sb.append("0");
                }

                sb.append(Integer.toHexString(value));
            }
            sessionId = sb.toString().toUpperCase();
        } catch (Exception e) {
            NavLog.logCrash(e);
        }
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static int getOutwayType() {
        return outwayType;
    }

    public static String getExtraInfo() {
        return extraInfo;
    }

    public static int getNavigationStatus() {
        return navigationStatus;
    }

    public static boolean isShowLaneHovGray() {
        return showLaneHovGray;
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    /**
     * Returns null for an empty url; otherwise appends caller_id, a span_id from one
     * createRequestId call and a log_id joining two further calls, each call yielding its own
     * value.
     */
    public static String appendCommonParam(String url) {
        if (NaviStringUtil.isEmpty(url)) {
            return null;
        }
        // appendQueryParameter encodes each value and keeps any query the url already has.
        return Uri.parse(url).buildUpon().appendQueryParameter("caller_id", "android.sdk")
                .appendQueryParameter("span_id", createRequestId())
                .appendQueryParameter("log_id", createRequestId() + createRequestId())
                .build().toString();
    }

    @Deprecated
    public static void setTestServer(boolean use) {
        HWLog.d(1, "hw", "NavigationGlobal: setTestServer (" + use + ")");
    }

    /**
     * Writes NaviUtil.isNavigating, not a field of this class.
     */
    public static void setSctxEnabled(boolean isSctx) {
        HWLog.d(1, "hw", "NavigationGlobal: setIsSctx (" + isSctx + ")");
        NaviUtil.isNavigating = isSctx;
    }

    /**
     * Like the other setters here, logs the new value through HWLog.d before storing it.
     */
    public static void setDynamicRouteOpen(boolean open) {
        HWLog.d(1, "hw", "NavigationGlobal: setDynamicRouteOpen (" + open + ")");
        dynamicRouteOpen = open;
    }

    public static void setGangAoTai(boolean open) {
        HWLog.d(1, "hw", "NavigationGlobal: setGangAoTai (" + open + ")");
        gangAoTai = open;
    }

    public static void setGuideLineOpen(boolean open) {
        HWLog.d(1, "hw", "NavigationGlobal: setGuideLineOpen (" + open + ")");
        guideLineOpen = open;
    }

    public static void setDynamicRouting(boolean isInDynamicRouting) {
        HWLog.d(1, "hw", "NavigationGlobal: setDynamicRouting (" + isInDynamicRouting + ")");
        dynamicRouting = isInDynamicRouting;
    }

    public static void setShowLaneHovGray(boolean showHovGray) {
        HWLog.d(1, "hw", "NavigationGlobal: setShowLaneHovGray (" + showHovGray + ")");
        showLaneHovGray = showHovGray;
    }

    public static void setLogPath(String path) {
        HWLog.d(1, "hw", "NavigationGlobal: setLogPath (" + path + ")");
        LogFile.setPath(path);
    }

    public static void navKeyLog(String log) {
    }

    /**
     * A null ticket is stored as "", so getDriverTicket returns a non-null value after this call.
     */
    public static void setDriverTicket(String driverTicket) {
        // the ticket itself is a credential and is not written to the log
        HWLog.d(1, "hw", "NavigationGlobal: setDriverTicket (" + (driverTicket == null ? "null" : "***") + ")");
        EventIds.driverTicket = driverTicket == null ? "" : driverTicket;
    }

    public static void setBackTraceId(String backTraceId) {
        HWLog.d(1, "hw", "NavigationGlobal: setBackTraceId (" + backTraceId + ")");
        EventIds.backTraceId = backTraceId;
    }

    public static void addGpsPoint(NaviPoint p) {
        gpsPointCache.add(p);
    }

    public static String getDriverTicket() {
        return driverTicket;
    }

    /**
     * Looks the device id up lazily and caches it; while the cache is empty or "NULL", each call
     * asks NaviUtil.getImei again with the current context. An empty result or any exception
     * stores "NULL", so the return value is never empty.
     */
    public static String getImei() {
        if (TextUtils.isEmpty(imei) || "NULL".equals(imei)) {
            try {
                imei = NaviUtil.getImei(context);
                if (TextUtils.isEmpty(imei)) {
                    imei = "NULL";
                }
            } catch (Exception e) {
                imei = "NULL";
            }
        }
        return imei;
    }

    public static String getOrderId() {
        return orderId;
    }

    /**
     * Maps null to "" so callers can concatenate without a check.
     */
    public static String getPhoneNumber() {
        return phoneNumber == null ? "" : phoneNumber;
    }

    public static void setOutwayType(int outwayType) {
        HWLog.d(1, "hw", "NavigationGlobal: setOutwayType (" + outwayType + ")");
        EventIds.outwayType = outwayType;
    }

    public static void setNavigationStatus(int navigationStatus) {
        HWLog.d(1, "hw", "NavigationGlobal: setNavigationStatus (" + navigationStatus + ")");
        EventIds.navigationStatus = navigationStatus;
    }

    /**
     * Writes NaviUtil.naviMode, which getNavVersion reads back.
     */
    public static void setNavVersion(int version) {
        HWLog.d(1, "hw", "NavigationGlobal: setNavVersion (" + version + ")");
        NaviUtil.naviMode = version;
    }

    /**
     * Stores the value in NaviUtil.recentIndex; no field of this class keeps it.
     */
    public static void setDynamicTime(int dynamicTime) {
        HWLog.d(1, "hw", "NavigationGlobal: setDynamicTime (" + dynamicTime + ")");
        NaviUtil.recentIndex = dynamicTime;

    }

    /**
     * Stores the id as given, null included, replacing the empty default that reportStart would
     * otherwise send.
     */
    public static void setOrderId(String id) {
        HWLog.d(1, "hw", "NavigationGlobal: setOrderId (" + id + ")");
        orderId = id;
    }

    public static NaviPoint routeListener;
    public static String sessionKey;
    public static GeoPoint location;

    /** How the last fix was matched to the route, as the outway reports carry it. */
    public static int matchType = 0;

    /** Trace id of the outway under way; cleared once its route is drawn. */
    private static String outwayTraceId = "";

    public static int getMatchType() {
        return matchType;
    }

    public static String getOutwayTraceId() {
        return outwayTraceId;
    }

    public static void setOutwayTraceId(String id) {
        outwayTraceId = id;
    }

    /** A new id for each reported event. */
    public static String getEventId() {
        // Built like every request id here: device id, clock digits and a random number, hashed.
        return createRequestId();
    }

    /** The source and time of the last fix handed to the guidance engine. */
    public static int gpsSource;
    public static long gpsTimestamp;

    /** Where the engine last matched a fix onto the route: point, segment, fix time and clock seconds. */
    public static GeoPoint lastMatchedPoint;
    /**
     * Starts at -1, the value clearEvents restores, so "never matched" and "cleared" look the
     * same.
     */
    public static int lastSegmentIndex = -1;
    public static long lastMatchTime;
    public static long lastMatchSeconds;

    /** Forgets the last match onto the route, as an outway begins. */
    public static void clearEvents() {
        lastMatchedPoint = null;
        lastSegmentIndex = -1;
        lastMatchTime = 0;
        lastMatchSeconds = 0;
    }

    /** The car's heading and the map centre that route requests report. */
    public static int heading;
    public static GeoPoint mapCenter = new GeoPoint();

    /** How voice events are reported: 1 uploads each played voice event. */
    public static int voiceEventMode = 0;

    public static int getVoiceEventMode() {
        return voiceEventMode;
    }
}
