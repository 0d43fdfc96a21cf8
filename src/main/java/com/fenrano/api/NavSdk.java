/*
 * Keeps process-wide navigation settings and identifiers in static fields that callers read and
 * write, either directly or through the getters and setters. The static initializer sets most
 * defaults. Some getters fill in or fall back: getImei caches a device id, and getPhoneNumber
 * turns null into an empty string. Trace, session and span ids come from hashing the device id
 * with the current time and a random number, and appendCommonParam adds fresh span ids to request
 * URLs. The nested NavEvents class remembers the trip identifiers given at nav start and attaches
 * them to each analytics event it posts.
 */
package com.fenrano.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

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
public class NavSdk {
    /**
     * Cached device id. It is null until the first getImei call, and holds the string NULL after
     * an empty or failed lookup, which makes the next call try again.
     */
    private static String imei;
    public static String driverTicket;
    /**
     * Starts null; getPhoneNumber returns an empty string in that case.
     */
    public static String phoneNumber;
    public static String orderId;
    public static String traceId;
    public static String clientKey;
    public static long routeId;
    public static boolean autoPlay;
    public static boolean muted;
    public static boolean voiceEnabled;
    public static boolean tollAvoided;
    public static int routeIndex;
    public static GeoPoint startPoint;
    public static GeoPoint lastGeoPoint;
    public static NaviLocation currentPoint;
    public static long lastTimeA;
    public static long lastTimeB;
    public static long lastTimeC;
    public static String tokenA;
    public static String sessionId;
    public static int navMode;
    public static String navType;
    public static int reroutePolicy;
    /**
     * Starts true and, being private, is reached only through isNavActiveFlag and
     * setNavActiveFlag. It is separate from the NavSdkBase.navigating value that isNavActive
     * returns.
     */
    private static boolean navActive;
    /**
     * Created with capacity argument 20 and shared by addGpsPoint, getGpsCache and clearGpsCache.
     * Because the field is final, the cache is emptied rather than replaced.
     */
    public static final BoundedQueue<NaviLocation> gpsCache;
    /**
     * Starts as an empty HashMap. setExtraParams stores the caller's map object itself, so later
     * changes the caller makes show through getExtraParams, and null can be stored.
     */
    private static Map<String, Object> extraParams;
    /**
     * Read in this class only by getImei, which passes it to NavSdkBase.getDeviceId. The
     * annotation silences lint's warning about a static Context field.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    /**
     * Holds the trip identifiers and the current trace id that every report method shares. All of
     * them are static, so one set exists per process and a new trip overwrites the last.
     */
    public static final class NavEvents {
        /**
         * These stay empty strings until reportNavStart fills them, so route reports sent before
         * any nav start carry empty identifiers.
         */
        private static String driverIdValue = "";
        private static String travel_id = "";
        private static String order_id = "";
        private static String sceneValue = "";
        /**
         * Within this class, only refreshTraceId regenerates it, and reportNavStart calls that.
         * Route request, success and fail reports reuse the value from the last nav start.
         */
        public static String navTraceId = "";
        public static final String EVENT_ROUTE_REQUEST = "map_nav_route_request";
        public static final String EVENT_ROUTE_FAIL = "map_nav_route_fail";
        public static final String EVENT_ROUTE_SUCCESS = "map_nav_route_success";
        public static final String EVENT_NAV_START = "map_nav_start";
        public static final String EVENT_NAV_SUCCESS = "map_nav_success";
        public static final String EVENT_NAV_EXIT = "map_nav_exit";

        /**
         * Single exit point for all report methods; the map goes to
         * AnalyticsClient.trackSimpleEvent as built, with no copy made here.
         */
        public static void postEvent(String eventName, Map<String, Object> map) {
            AnalyticsClient.trackSimpleEvent(eventName, map);
        }

        /**
         * Sends the five shared keys driver_id, travel_id, order_id, scene and traceid. Every
         * report sends the same five, and reportRouteSuccess adds ret_code.
         */
        public static void reportRouteRequest() {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("driver_id", driverIdValue);
            hashMap.put("travel_id", travel_id);
            hashMap.put("order_id", order_id);
            hashMap.put("scene", sceneValue);
            hashMap.put("traceid", navTraceId);
            postEvent(EVENT_ROUTE_REQUEST, hashMap);
        }

        /**
         * retCode is put in as given; a HashMap accepts null values, so a null code is sent as a
         * null entry.
         */
        public static void reportRouteSuccess(String retCode) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("ret_code", retCode);
            hashMap.put("driver_id", driverIdValue);
            hashMap.put("travel_id", travel_id);
            hashMap.put("order_id", order_id);
            hashMap.put("scene", sceneValue);
            hashMap.put("traceid", navTraceId);
            postEvent(EVENT_ROUTE_SUCCESS, hashMap);
        }

        public static void reportRouteFail() {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("driver_id", driverIdValue);
            hashMap.put("travel_id", travel_id);
            hashMap.put("order_id", order_id);
            hashMap.put("scene", sceneValue);
            hashMap.put("traceid", navTraceId);
            postEvent(EVENT_ROUTE_FAIL, hashMap);
        }

        /**
         * Builds a 32-character uppercase hex id from the MD5 of the device id, the current
         * millisecond time and the absolute value of a random int. On any exception the error is
         * logged and navTraceId keeps its previous value.
         */
        public static void refreshTraceId() {
            byte[] digest;
            StringBuffer stringBuffer;
            try {
                String imei = NavSdk.getImei();
                StringBuilder sb = new StringBuilder();
                sb.append(System.currentTimeMillis());
                sb.append("");
                String sb2 = sb.toString();
                Random random = new Random();
                int abs = Math.abs(random.nextInt());
                StringBuilder sb3 = new StringBuilder();
                sb3.append(imei);
                sb3.append(sb2);
                sb3.append(abs);
                String sb22 = sb3.toString();
                MessageDigest instance = MessageDigest.getInstance("MD5");
                instance.update(sb22.getBytes("UTF-8"));
                digest = instance.digest();
                stringBuffer = new StringBuffer();
                for (int i = 0; i < digest.length; i++) {
                    // Java bytes are signed, so the int copy is negative for unsigned values 128
                    // to 255. Adding 256 restores the unsigned value; for example, byte -1 becomes
                    // 255 and prints as ff.
                    int i2 = digest[i];
                    if (i2 < 0) {
                        i2 += 256;
                    }
                    // Values under 16 print as one hex digit, so a leading 0 keeps two characters
                    // per byte. For example, 10 gives 0a, which becomes 0A after toUpperCase.
                    if (i2 < 16) {
                        stringBuffer.append("0");
                    }
                    stringBuffer.append(Integer.toHexString(i2));
                }
                navTraceId = stringBuffer.toString().toUpperCase();
            } catch (Exception e) {
                NavLog.logCrash(e);
            }
        }

        /**
         * Call this first in a trip: it stores the four identifiers, makes a new trace id, then
         * posts the start event with them. If making the trace id fails, the event still goes out
         * with the previous trace id.
         */
        public static void reportNavStart(String driverId, String travelId, String orderId, String scene) {
            driverIdValue = driverId;
            travel_id = travelId;
            order_id = orderId;
            sceneValue = scene;
            refreshTraceId();
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("driver_id", driverIdValue);
            hashMap.put("travel_id", travel_id);
            hashMap.put("order_id", order_id);
            hashMap.put("scene", sceneValue);
            hashMap.put("traceid", navTraceId);
            postEvent(EVENT_NAV_START, hashMap);
        }

        public static void reportNavSuccess() {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("driver_id", driverIdValue);
            hashMap.put("travel_id", travel_id);
            hashMap.put("order_id", order_id);
            hashMap.put("scene", sceneValue);
            hashMap.put("traceid", navTraceId);
            postEvent(EVENT_NAV_SUCCESS, hashMap);
        }

        public static void reportNavExit() {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("driver_id", driverIdValue);
            hashMap.put("travel_id", travel_id);
            hashMap.put("order_id", order_id);
            hashMap.put("scene", sceneValue);
            hashMap.put("traceid", navTraceId);
            postEvent(EVENT_NAV_EXIT, hashMap);
        }

        public static void forwardLog(String channel) {
            AnalyticsClient.setChannel(channel);
        }
    }

    /**
     * Returns NavSdkBase.cameraMode, the value setCameraMode writes, not the navMode field.
     * getNavModeValue returns what setNavMode stored.
     */
    public static int getNavMode() {
        return NavSdkBase.cameraMode;
    }

    /**
     * Reads NavSdkBase.navigating, which is independent of the navActive flag behind
     * isNavActiveFlag.
     */
    public static boolean isNavActive() {
        return NavSdkBase.navigating;
    }

    public static GeoPoint getStartPoint() {
        return startPoint;
    }

    /**
     * Converts startPoint, not currentPoint, to a LatLng. It returns null only when startPoint has
     * been set to null, because the static initializer gives it a GeoPoint.
     */
    public static LatLng getCurrentLatLng() {
        GeoPoint geoPoint = startPoint;
        if (geoPoint != null) {
            return MapUtil.getLatLngFromGeoPoint(geoPoint);
        }
        return null;
    }

    public static void setNavMode(int mode) {
        navMode = mode;
    }

    public static void setCameraMode(int mode) {
        NavSdkBase.cameraMode = mode;
    }

    public static void setCameraState(int state) {
        NavSdkBase.cameraState = state;
    }

    public static void setReroutePolicy(int policy) {
        reroutePolicy = policy;
    }

    public static int getRouteIndex() {
        return routeIndex;
    }

    public static boolean isAutoPlay() {
        return autoPlay;
    }

    public static boolean isMuted() {
        return muted;
    }

    public static boolean isVoiceEnabled() {
        return voiceEnabled;
    }

    public static boolean isTollAvoided() {
        return tollAvoided;
    }

    /**
     * Takes the list from gpsCache.toList, logs each point's toString joined by commas (with a
     * trailing comma), and returns that same list. The log prefix is fixed text whatever the list
     * size.
     */
    public static List<NaviLocation> getGpsCache() {
        List<NaviLocation> list = gpsCache.toList();
        StringBuilder sb = new StringBuilder();
        for (NaviLocation location : list) {
            sb.append(location.toString());
            sb.append(",");
        }
        NavLog.log("navsdk", "20 gps points navsdk cache : " + sb.toString());
        return list;
    }

    public static void clearGpsCache() {
        gpsCache.clear();
    }

    public static String getTraceId() {
        return traceId;
    }

    /**
     * Concatenates the device id, the last six digits of the current millisecond time and a
     * six-digit random number, then hashes the text with Md5Util.md5. The random part is
     * (r*9+1)*100000 truncated to int, so r in [0,1) yields 100000 to 999999; for example, r = 0.5
     * gives 550000. The preset capacity of length plus 12 fits the 6 + 6 appended digits.
     */
    public static String buildSpanId() {
        String imei = getImei();
        StringBuilder sb = new StringBuilder(imei.length() + 12);
        sb.append(imei);
        String l = Long.toString(System.currentTimeMillis());
        int length = l.length();
        sb.append(l.substring(length - 6, length));
        sb.append((int) (((Math.random() * 9.0) + 1.0) * 100000.0));
        return Md5Util.md5(sb.toString());
    }

    public static String getClientKey() {
        return clientKey;
    }

    /**
     * Uses the same MD5 hex scheme as NavEvents.refreshTraceId but writes the traceId field that
     * getTraceId returns. On an exception, traceId keeps its last value, which starts as an empty
     * string.
     */
    public static void generateTraceId() {
        try {
            String imei = getImei();
            StringBuilder sb = new StringBuilder();
            sb.append(System.currentTimeMillis());
            sb.append("");
            String sb2 = sb.toString();
            Random random = new Random();
            int abs = Math.abs(random.nextInt());
            // Math.abs(Integer.MIN_VALUE) is still negative, so this one case becomes 1 before it
            // joins the hashed text.
            if (abs < 0) {
                abs = 1;
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append(imei);
            sb3.append(sb2);
            sb3.append(abs);
            String sb22 = sb3.toString();
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(sb22.getBytes("UTF-8"));
            byte[] digest = instance.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                int i2 = digest[i];
                if (i2 < 0) {
                    i2 += 256;
                }
                if (i2 < 16) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(i2));
            }
            traceId = stringBuffer.toString().toUpperCase();
        } catch (Exception e) {
            NavLog.logCrash(e);
        }
    }

    /**
     * Builds sessionId with the same hash of device id, time and random int, giving a new value on
     * each call. A failure is logged and leaves the old value, which starts empty.
     */
    public static void generateSessionId() {
        try {
            String imei = getImei();
            StringBuilder sb = new StringBuilder();
            sb.append(System.currentTimeMillis());
            sb.append("");
            String sb2 = sb.toString();
            Random random = new Random();
            int abs = Math.abs(random.nextInt());
            StringBuilder sb3 = new StringBuilder();
            sb3.append(imei);
            sb3.append(sb2);
            sb3.append(abs);
            String sb4 = sb3.toString();
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(sb4.getBytes("UTF-8"));
            byte[] digest = instance.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                int i2 = digest[i];
                if (i2 < 0) {
                    i2 += 256;
                }
                if (i2 < 16) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(i2));
            }
            sessionId = stringBuffer.toString().toUpperCase();
        } catch (Exception e) {
            NavLog.logCrash(e);
        }
    }

    public static int getNavModeValue() {
        return navMode;
    }

    public static String getNavType() {
        return navType;
    }

    public static int getReroutePolicy() {
        return reroutePolicy;
    }

    public static boolean isNavActiveFlag() {
        return navActive;
    }

    public static NaviObserver getOrderInfo() {
        return NavSdkBase.orderInfo;
    }

    public static NaviLocation getCurrentPoint() {
        return currentPoint;
    }

    public static Map<String, Object> getExtraParams() {
        return extraParams;
    }

    public static void navKeyLog(String msg) {
    }

    /**
     * Returns null for a URL that NaviStringUtil.isEmpty reports empty. Otherwise it keeps the
     * existing query and appends caller_id, a span_id, and a log_id made of two more span ids.
     * Each buildSpanId call mixes in a new random number, so the three ids generally differ.
     */
    public static String appendCommonParam(String url) {
        if (NaviStringUtil.isEmpty(url)) {
            return null;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter("caller_id", "android.sdk").appendQueryParameter("span_id", buildSpanId()).appendQueryParameter("log_id", buildSpanId() + buildSpanId()).build().toString();
    }

    /**
     * Feeds the shared cache that getGpsCache reads and clearGpsCache empties.
     */
    public static void addGpsPoint(NaviLocation location) {
        gpsCache.add(location);
    }

    @Deprecated
    public static void disableLegacyMode(boolean disabled) {
    }

    public static void disableRecord(boolean disabled) {
        NavSdkBase.recordEnabled = false;
    }

    public static void setAutoPlay(boolean enabled) {
        autoPlay = enabled;
    }

    public static void setMuted(boolean mute) {
        muted = mute;
    }

    public static void setVoiceEnabled(boolean enabled) {
        voiceEnabled = enabled;
    }

    public static void setTollAvoided(boolean avoided) {
        tollAvoided = avoided;
    }

    public static void setNavActiveFlag(boolean active) {
        navActive = active;
    }

    public static void setLogPath(String path) {
        LogFile.setPath(path);
    }

    /**
     * Null becomes an empty string, so after any call here getDriverTicket returns a non-null
     * value.
     */
    public static void setDriverTicket(String ticket) {
        if (ticket == null) {
            ticket = "";
        }
        driverTicket = ticket;
    }

    public static void setClientKey(String key) {
        clientKey = key;
    }

    public static String getDriverTicket() {
        return driverTicket;
    }

    /**
     * Queries NavSdkBase.getDeviceId only while the cache is null, empty or the string NULL, and
     * stores NULL when the lookup returns empty or throws. Because NULL triggers another lookup,
     * an unavailable id is queried on every call. The returned value is never null or empty.
     */
    public static String getImei() {
        if (TextUtils.isEmpty(imei) || "NULL".equals(imei)) {
            try {
                imei = NavSdkBase.getDeviceId(context);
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

    public static String getPhoneNumber() {
        String str = phoneNumber;
        return str == null ? "" : str;
    }

    public static void setOrderId(String id) {
        orderId = id;
    }

    /**
     * Stores the number here and also hands it to LogFile.setPhoneNumber. Null is stored as given;
     * getPhoneNumber hides it as an empty string.
     */
    @ApiMethodMarker
    public static void setPhoneNumber(String number) {
        phoneNumber = number;
        LogFile.setPhoneNumber(number);
    }

    public static void setExtraParams(Map<String, Object> map) {
        extraParams = map;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static String getSdkVersion() {
        return "0.0.5";
    }

    static {
        // Starting values for the shared state. imei, context, currentPoint and routeIndex keep
        // Java defaults (null or 0), and voiceEnabled and navActive start true.
        phoneNumber = null;
        orderId = "";
        traceId = "";
        clientKey = "";
        sessionId = "";
        routeId = 0;
        startPoint = new GeoPoint();
        lastGeoPoint = new GeoPoint();
        lastTimeA = 0;
        lastTimeB = 0;
        lastTimeC = 0;
        autoPlay = false;
        muted = false;
        voiceEnabled = true;
        tollAvoided = false;
        driverTicket = "YOUR_DRIVER_TICKET";
        navMode = 0;
        navType = "";
        reroutePolicy = 0;
        navActive = true;
        // The capacity argument 20 matches the count named in getGpsCache's log text.
        gpsCache = new BoundedQueue<>(20);
        extraParams = new HashMap<>();
    }
}
