/*
 * Bridges Java and a native map engine: most members are native entry points that take a map
 * handle as their first argument, and the rest are static methods and plain value classes for
 * native code to call, fill or read. The static methods answer config lookups, route log lines and
 * turn event arrays into analytics events. Each instance holds one MapJNICallback, set by
 * initCallback and cleared by destroy, and callback and setHeatTileLoadCallback forward to it in
 * between. TappedElement and LineInfo convert to and from fixed byte layouts.
 */
package com.didi.map;

import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.didi.hawaii.log.HWLog;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.base.TrafficEventModel;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.core.gl.MapJNICallback;
import com.fenrano.api.RoadNameUtil;
import com.fenrano.api.NavConfigManager;
import com.fenrano.api.NavConfigItem;
import com.fenrano.api.AnalyticsClient;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * Keep stops code shrinking from renaming or removing the class, whose members are looked up by
 * name from native code.
 */
@Keep
public class MapJNI {
    
    /**
     * Bit flags for the flags argument of onLogMapCallback, which tests each bit on its own. For
     * example, 5 is PRINT_LOG plus BAMAI_LOG, so the message goes to both logcat and HWLog.
     */
    private static final int NO_LOG = 0;
    private static final int PRINT_LOG = 1;
    private static final int WRITE_FILE_LOG = 1 << 1;
    private static final int BAMAI_LOG = 1 << 2;
    private static final int OMEGA_LOG = 1 << 3;

    /**
     * Set only by initCallback and nulled by destroy. callback dereferences it without a check, so
     * it is only valid between those two calls.
     */
    private MapJNICallback mCallback;

    /**
     * Result holder for the config lookups below. allow is false whenever the lookup is skipped,
     * and then the value fields keep their defaults.
     */
    @Keep
    public static class ApolloReturn {
        public boolean allow;
        public int intValue;
        public String stringValue;
    }

    /**
     * The checks run left to right with short-circuiting. A null str returns allow false without a
     * lookup, but the config is fetched before subKey is tested, so a null subKey still causes one
     * lookup. A missing parameter yields the default 0.
     */
    public static ApolloReturn getApolloDataCallbackInt(String str, String subKey){
        NavConfigItem navConfigItem;
        ApolloReturn apolloReturn = new ApolloReturn();
        if (str != null && (navConfigItem = NavConfigManager.getConfig(str)).allow() && subKey != null) {
            apolloReturn.allow = true;
            apolloReturn.intValue = navConfigItem.getValues().getParam(subKey, 0).intValue();
            HWLog.d(1, "NativeApollo", "apolloKey=" + str + ", apolloSubKey=" + subKey + ",apolloReturnIntValue=" + apolloReturn.intValue);
            return apolloReturn;
        }
        apolloReturn.allow = false;
        return apolloReturn;
    }

    /**
     * Same gating as getApolloDataCallbackInt, but returns the parameter as text with "" as the
     * default. intValue is set to 0 explicitly, so callers reading it always see zero.
     */
    public static ApolloReturn getApolloDataCallbackString(String str, String subKey){
        NavConfigItem navConfigItem;
        ApolloReturn apolloReturn = new ApolloReturn();
        if (str != null && (navConfigItem = NavConfigManager.getConfig(str)).allow() && subKey != null) {
            apolloReturn.allow = true;
            apolloReturn.stringValue = navConfigItem.getValues().getParam(subKey, "");
            apolloReturn.intValue = 0;
            HWLog.d(1, "NativeApollo", "apolloKey=" + str + ", apolloSubKey=" + subKey + ",apolloReturnStrValue=" + apolloReturn.stringValue);
            return apolloReturn;
        }
        apolloReturn.allow = false;
        return apolloReturn;
    }

    /**
     * Returns the length of the string parameter in intValue instead of the string itself, with no
     * log line. Both empty and missing give 0, and "abc" gives 3.
     */
    public static ApolloReturn getApolloStringLengthCallback(String str, String subKey){
        NavConfigItem navConfigItem;
        ApolloReturn apolloReturn = new ApolloReturn();
        if (str != null && (navConfigItem = NavConfigManager.getConfig(str)).allow() && subKey != null) {
            apolloReturn.allow = true;
            String string = navConfigItem.getValues().getParam(subKey, "");
            apolloReturn.intValue = TextUtils.isEmpty(string) ? 0 : string.length();
            return apolloReturn;
        }
        apolloReturn.allow = false;
        return apolloReturn;
    }

    /**
     * Decoded view of a tap hit-test result. Instances come only from fromBytes, because the
     * constructor is private.
     */
    public static class TappedElement {
        public static final int TYPE_NONE = 0;
        public static final int TYPE_ANNO = 1;
        public static final int kDGLMapTappedLineOverlayItem = 5;
        public static final int TYPE_LINE = 4;
        public static final int TYPE_LOCATION_MARKER = 6;
        public static final int TYPE_TRAFFIC_EVENT = 7;
        public long id;
        public String name;
        public int pixelX;
        public int pixelY;
        public int type; //any of TYPE_*
        public int itemType;
        public int routeId;
        public int subId;
        public int param1;

        private TappedElement() {
        }

        /**
         * Reads a fixed layout. Four ints sit at offsets 0, 4, 8 and 12; a count sits at 16; name
         * bytes start at 20; routeId is at 84; an 8-byte id is at 88; and subId is at 96. The
         * input must therefore hold at least 100 bytes. The name takes count times two bytes, so a
         * count above 32 runs into the routeId region, and any count too large for the array makes
         * arraycopy throw.
         */
        public static TappedElement fromBytes(byte[] bytes) {
            TappedElement tappedElement = new TappedElement();
            // One 4-byte scratch buffer is reused for every int field. Each arraycopy fully
            // overwrites it before bytesToInt reads it.
            byte[] tmpBytes = new byte[4];
            System.arraycopy(bytes, 0, tmpBytes, 0, 4);
            tappedElement.type = RoadNameUtil.bytesToInt(tmpBytes);
            System.arraycopy(bytes, 4, tmpBytes, 0, 4);
            tappedElement.pixelX = RoadNameUtil.bytesToInt(tmpBytes);
            System.arraycopy(bytes, 8, tmpBytes, 0, 4);
            tappedElement.pixelY = RoadNameUtil.bytesToInt(tmpBytes);
            System.arraycopy(bytes, 12, tmpBytes, 0, 4);
            tappedElement.itemType = RoadNameUtil.bytesToInt(tmpBytes);
            System.arraycopy(bytes, 16, tmpBytes, 0, 4);
            byte[] name = new byte[RoadNameUtil.bytesToInt(tmpBytes) * 2];
            System.arraycopy(bytes, 20, name, 0, name.length);
            tappedElement.name = RoadNameUtil.bytesToString(name);
            System.arraycopy(bytes, 84, tmpBytes, 0, 4);
            tappedElement.routeId = RoadNameUtil.bytesToInt(tmpBytes);
            // The id needs its own 8-byte buffer because bytesToLong reads a wider value than the
            // reused int buffer.
            byte[] tmpBytes2 = new byte[8];
            System.arraycopy(bytes, 88, tmpBytes2, 0, 8);
            tappedElement.id = RoadNameUtil.bytesToLong(tmpBytes2);
            System.arraycopy(bytes, 96, tmpBytes, 0, 4);
            tappedElement.subId = RoadNameUtil.bytesToInt(tmpBytes);
            return tappedElement;
        }
    }

    public static class LineInfo {
        public String roadName;
        public int startNum;
        public int endNum;
        public int color;
        public int speed;

        /**
         * Despite its name, this packs the fields into a new 80-byte record. startNum, endNum,
         * color and speed go at offsets 0, 4, 8 and 12, and the encoded roadName goes from offset
         * 16. The encoded name may be at most 64 bytes, or arraycopy throws. Shorter names leave
         * the tail zero-filled.
         */
        public byte[] fromBytes() {
            byte[] itemByte = new byte[80];
            byte[] startNumByte = RoadNameUtil.intToBytes(this.startNum);
            System.arraycopy(startNumByte, 0, itemByte, 0, 4);
            byte[] endNumByte = RoadNameUtil.intToBytes(this.endNum);
            System.arraycopy(endNumByte, 0, itemByte, 4, 4);
            byte[] colorByte = RoadNameUtil.intToBytes(this.color);
            System.arraycopy(colorByte, 0, itemByte, 8, 4);
            byte[] speedByte = RoadNameUtil.intToBytes(this.speed);
            System.arraycopy(speedByte, 0, itemByte, 12, 4);
            byte[] byName = RoadNameUtil.stringToBytes(this.roadName);
            System.arraycopy(byName, 0, itemByte, 16, byName.length);
            return itemByte;
        }
    }

    /**
     * Filled by native5a584c, which receives an instance of this class alongside a city code.
     */
    public static class CityTrafficInfo{
        public boolean isIncre;
        public boolean isChina;
        public long timeStamp;
    }

    public static class TrafficData {
        public int mapId;
        public short middle;
        public byte status;
        public byte kind;
    }

    public static class TrafficRequestItem {
        public int minLat;
        public int maxLat;
        public int minLon;
        public int maxLon;
        public int level;
        public int blockNo;
    }

    /**
     * Polygon description passed to nativea98b5c and native5f9933. scale starts at 1.0 and zIndex
     * at 0, so unset instances carry those values rather than zero scale.
     */
    public static class Polygon2D{
        public static final int GLPOLYGONMODE2D_FILL = 1;
        public static final int GLPOLYGONMODE2D_BORDER = 2;

        public Point[] points;
        public int pointsCount;
        public int centerX;
        public int centerY;
        public int polygonMode;
        public int polygonId;
        public float scale = 1.0f;
        public float originalRadius;
        public int[] color;
        public int[] borderColor;
        public float borderWidth;
        public int borldLineId;
        public float zIndex = 0.0f;

        /**
         * Uses a fixed locale so the decimal separator does not change with the device locale.
         * %4.2f prints two decimals, so scale 1.0 shows as 1.00. Null arrays print as "null"
         * through Arrays.toString. Border fields and polygonMode are left out.
         */
        @Override
        public String toString() {
            return String.format(Locale.CHINA, "Polygon2D: points=%s, center=(%d,%d), id=%d, scale=%4.2f, radius=%4.2f, z=%4.2f, colors=%s",
                    Arrays.toString(points), centerX, centerY, polygonId, scale, originalRadius, zIndex, Arrays.toString(color));
        }
    }

    /**
     * Passed to native101287. layer defaults to -1, not 0, so an untouched instance is told apart
     * from layer zero.
     */
    public static class MaskLayer{
        public float zIndex = 0.0f;
        public int width = 0;
        public int height = 0;
        public int[] color;
        public int layer = -1;
    }

    public static class MapElement {
        public int type;
        public int itemId;
    }

    /**
     * Static synchronized natives lock on MapJNI.class, so calls to them from different threads
     * run one at a time across all instances.
     */
    public static synchronized native void native1d0938(long mapPtr, long id, boolean enabled);

    public static native void native903db4(long mapPtr, long id, boolean enabled);

    /**
     * Overloaded on the routeId type: an int argument binds here, while a long argument binds to
     * the next declaration.
     */
    public static native void nativeDGLMapSetRouteNameClearPoint(long mapPtr, int routeId, int pointIndex);

    public static native void nativeDGLMapSetRouteNameClearPoint(long mapPtr, long routeId, int pointIndex);

    public static native void nativea6fe61(long mapPtr, long id, boolean enabled);

    public static synchronized native void nativeb861b3(long mapPtr, long id, int first, int second, int third);

    public static native void natived7cf4e(long mapPtr, long id, int left, int top, int right, int bottom, boolean enabled);

    public static native void natived9f32d(long mapPtr, long id, int left, int top, int right, int bottom, boolean enabled);

    public static synchronized native void nativeeb27b3(long mapPtr, long id, String value);

    public static native void nativef4cd6b(long mapPtr, long id, boolean enabled);

    public native byte[] getCityName(long mapPtr, int lat, int lon);

    public native void native003c38(long mapPtr, String value);

    public native void native02559e(long mapPtr, int value);

    public native String[] native0571f0(long mapPtr);

    public native byte[] native09c1b3(long mapPtr, float x, float y);

    public native int native0d6c17(long mapPtr);

    public native void native0f8cdc(long mapPtr, String name, byte[] data);

    public native int native101287(long mapPtr, MaskLayer maskLayer);

    public native float native103668(long mapPtr, int left, int top, int right, int bottom);

    public native int native1089c3(long mapPtr, String key);

    public native void native114cf6(long mapPtr, int value);

    public native void native127521(long mapPtr, int value);

    public native double native12a35d(long mapPtr, Rect rect, Rect rect2);

    public native void native12efc0(long mapPtr, RouteSectionWithName[] sections, int[] routeIds, int[] startLinks, long routeId);

    public native void native1b2437(long mapPtr, String first, String second, String third, int value);

    public native void native1b3358(long mapPtr, String value);

    public native void native205358(long mapPtr, boolean enabled);

    public native void native220490(long mapPtr);

    public native void native22b0d6(long mapPtr, int value);

    public native void native276b3c(long mapPtr, double value, boolean enabled);

    public native void native29b11c(long mapPtr, int value);

    public native void native340ca5(long mapPtr, boolean enabled);

    public native void native341bef(long mapPtr);

    public native void native3b9cb9(long mapPtr, int first, int second);

    public native void native3e1987(long mapPtr, float value, boolean enabled);

    public native void native3eea9a(long mapPtr, float value, boolean enabled);

    public native float native40810c(long mapPtr);

    public native void native475493(long mapPtr, int index, float value);

    public native String native491a2c(long mapPtr, int first, int second);

    public native void native49c176(long mapPtr, int left, int top, int right, int bottom);

    public native void native4a23b8(long mapPtr, int first, int second);

    public native int native4e2928(long mapPtr);

    public native void native4eadfd(long mapPtr, float left, float top, float right, float bottom);

    public native void native4fa723(long mapPtr, float x, float y);

    public native void native5038e2(long mapPtr);

    public native float native507f1e(long mapPtr);

    public native void native529b8a(long mapPtr, int value, boolean enabled);

    public native void native57d06e(long mapPtr, boolean enabled);

    public native void native591425(long mapPtr, int[] values, int count);

    public native boolean native5a584c(long mapPtr, String cityCode, CityTrafficInfo cityTrafficInfo);

    public native void native5f9933(long mapPtr, int first, int second, Polygon2D polygon2D);

    public native boolean native5ffe34(long mapPtr);

    public native void native6042ba(long mapPtr, int first, int second, int third, int fourth, int fifth);

    public native void native6436fc(long mapPtr);

    public native void native64c038(long mapPtr, int value);

    public native int[] native67580c(long mapPtr);

    public native int native679ede(long mapPtr);

    public native void native68ff66(long mapPtr);

    public native boolean native6deb1e(long mapPtr);

    public native void native71b111(long mapPtr, int value);

    public native void native76fcdc(long mapPtr, boolean enabled);

    public native void native839cdc(long mapPtr, String value);

    public native void native8a73c0(long mapPtr, int first, int second);

    public native void native8c15e2(long mapPtr, boolean enabled);

    public native void native8e7beb(long mapPtr);

    public native void native923a1a(long mapPtr, int first, int second, boolean enabled);

    public native int native92b8f8(long mapPtr);

    public native void native94c3f2(long mapPtr, byte[] data, float x, float y, double[] result);

    public native int native98fe73(long mapPtr, String name, double lat, double lng, float anchorX, float anchorY, float left, float top,
            float right, float bottom, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, int intParam, boolean fifthFlag);

    public native void native9ab8b6(long mapPtr, int first, int second, boolean enabled);

    public native int native9af46a(long mapPtr, byte[] input, int inputLength, byte[] output, int outputLength);

    public native int native9dcf2c(long mapPtr, int[] first, int[] second, int[] third, int[] fourth, String name, float width, int value,
            boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, float scale, boolean fifthFlag, int intParam, boolean sixthFlag);

    public native void native9ffdc9(long mapPtr, float x, float y, boolean enabled);

    public native void nativeAddRouteNameForBlockRouteBubble(long mapPtr, RouteSectionWithName[] sections, int[] routeIds, int[] startLinks,
            int first, int second);

    public native void nativeAddRouteNameSegmentsForMultiRouteBubble(long mapPtr, RouteSectionWithName[] sections, int[] routeIds,
            int[] startLinks, long routeId, int routeCount, int type, String name);

    public native void nativeAddRouteNameSegmentsWithType(long mapPtr, RouteSectionWithName[] sections, int[] routeIds, int[] startLinks,
            int first, int type);

    public native void nativeAddSpecialBubble(long mapPtr, RouteSectionWithName[] sections, int[] routeIds, int[] startLinks, long routeId, int type);

    public native void nativeClearRouteNameSegments(long mapPtr);

    public native int[] nativeDDMapPointForCoordinate(long mapPtr, double latitude, double longitude);

    public native TrafficEventRoutePoint[] nativeDGLGetTrafficEventRoutePointInfo(long mapPtr);

    /**
     * Takes no map handle and is not static, unlike most entry points here. The static getApollo
     * methods above are the Java side that native code can reach for config values.
     */
    public native void nativeDGLGlobalSetApolloCallbacks();

    public native void nativeDGLMapDeleteRouteNameSegments(long mapPtr, long routeId);

    public native void nativeDGLMapSetDisplayFishBoneGrayBubbleOnly(long mapPtr, boolean isfishGrayboneBubbleOnly);

    /**
     * The boolean turns native log delivery on or off for this map. When on, the messages arrive
     * through onLogMapCallback.
     */
    public native void nativeDGLMapSetLogCallback(long mapPtr, boolean islog);

    /**
     * Takes no map handle, so it sets one engine-wide flag rather than a per-map one.
     */
    public native void nativeDGLMapSetSupportJsonStyle(boolean supported);

    public native void nativeDGLRemoveAllLocalTrafficIcon(long mapPtr);

    public native void nativeDGLUpdateItemShowState(long mapPtr, long itemId, int type, boolean show);

    public native void nativeDMapLocatorModifyCompassNSWEImage(long mapPtr);

    public native double[] nativeDMapMarkerGetCoordinate(long markerPtr);

    public native int nativeDMapRouteGetTrueClearPoint(long mapPtr, int routeId, double[] startLatLon);

    public native void nativeDelRouteNameForBlockRouteBubble(long mapPtr);

    public native int nativeGetRouteArrowFurthestPoint(long mapPtr, double[] startLatLon);

    public native void nativeMapAddLinkBriefs(long mapPtr, RouteSectionWithName[] sections);

    public native void nativeMapSetFlagOfZoomToSpanForLocation(long mapPtr, float left, float top, float right, float bottom);

    public native void nativeRemoveSpecialBubble(long mapPtr, long routeId);

    public native void nativeSetExtendData(long mapPtr, byte[] data);

    public native void nativeSetResPackPath(long mapPtr, String first, String second);

    public native void nativeSetRouteNameVisiable(long mapPtr, boolean visible);

    public native void nativeSetTrafficEventData(long mapPtr, byte[] data);

    public native void nativeUpdateLocalTrafficIcon(long mapPtr, TrafficEventModel[] models);

    public native void nativeUpdateRouteNameForBlockRouteBubble(long mapPtr, int routeId, int index);

    public native void nativeUpdateSpecialBubble(long mapPtr, RouteSectionWithName[] sections, long routeId);

    public native boolean nativea23725(long mapPtr);

    public native void nativea27449(long mapPtr, double latitude, double longitude, float first, float second, boolean enabled);

    /**
     * Returns a long and takes no map handle, unlike the other entry points, which all receive a
     * handle as their first argument.
     */
    public native long nativea2d02c(String first, String second, String third, float firstScale, int firstValue, float secondScale,
            int secondValue, int[] values, boolean enabled, int thirdValue);

    public native int nativea98b5c(long mapPtr, Polygon2D polygon2D);

    /**
     * An instance-level synchronized native. It locks on this MapJNI object, not on the class lock
     * used by the static synchronized natives.
     */
    public synchronized native void nativeaaeabf2DStyle(long mapPtr, boolean is2Dstyle);

    public native void nativead6dfa(long mapPtr, byte[] data, double x, double y, float[] result);

    public native void nativeae2cd4(long mapPtr, boolean first, boolean second, boolean third, boolean fourth);

    public native void nativeaef455(long mapPtr, byte[] data);

    public native void nativeaf7d0f(long mapPtr, int first, int second);

    public native void nativeb31cfd(long mapPtr);

    public native void nativeb367b0(long mapPtr, int index, float value);

    public native void nativeb59f72(long mapPtr);

    public native void nativeb611e1(long mapPtr);

    public native void nativebe777e(long mapPtr, float left, float top, float right, float bottom);

    public native boolean nativebfee60(long mapPtr, String value);

    public native void nativec0df32(long mapPtr, float x, float y, boolean enabled);

    public native double nativec38467(long mapPtr);

    public native void nativec4e6aa(long mapPtr, String value);

    public native void natived0689c(long mapPtr, int value);

    public native void natived36884(long mapPtr, Rect rect, Rect rect2, boolean enabled);

    public native void natived4d360(long mapPtr);

    public native boolean natived5977b(long mapPtr);

    public native void natived6950a(long mapPtr, int id, String name, double lat, double lng, float anchorX, float anchorY, float left,
            float top, float right, float bottom, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, int intParam);

    public native int natived96566(long mapPtr, int type, byte[] data);

    public native void nativeda757b(long mapPtr, int[] values, int count);

    public native boolean nativedc2d98(long mapPtr, double value);

    public native void nativee04015(long mapPtr, int first, int second, int third, boolean enabled);

    public native void nativee6da9b(long mapPtr, int value);

    public native boolean nativee94a9f(long mapPtr);

    public native void nativef24cf3(long mapPtr, float value);

    public native boolean nativef3ecc4(long mapPtr);

    public native void nativef529f4(long mapPtr, int value);

    public native void nativef7e85b(long mapPtr, int first, int second, int third, int fourth, int fifth);

    public native void nativefc7a7c(long mapPtr, float x, float y);

    public native void nativefedc72(long mapPtr);


    /**
     * Writes one line in the form caseId:isSuccess data to HWLog, with no filtering.
     */
    @Keep
    public static void onCaseLogMapCallback(String caseId, boolean isSuccess, String data){
        HWLog.d(1, "mapjni", caseId + ":" + isSuccess + " " + data);
    }

    /**
     * Each handled bit is checked on its own, so a message can go to logcat, HWLog or both. Flags
     * of 0 (NO_LOG) print nothing. logLevel and obj do not affect the output.
     */
    public static void onLogMapCallback(int flags, int logLevel, String msg, int obj) {
        if ((flags & PRINT_LOG) != 0) {
            Log.d("mapjni", msg);
        }
        if ((flags & BAMAI_LOG) != 0) {
            HWLog.d(1, "mapjni", msg);
        }

    }

    /**
     * Pairs values[i] as the key with arr[i] as the value. arr must be at least as long as values,
     * or the loop throws. A repeated key keeps the last pair. If values is empty, the event is
     * still tracked with an empty map.
     */
    @Keep
    static void onOmegaEventCallback(String key, String[] values, String[] arr){
        // Any null argument drops the event silently, before a map is built or anything is
        // tracked.
        if((arr == null) || (values == null) || (key == null)) return;
        HashMap<String, String> data = new HashMap<>();
        for (int i = 0; i < values.length; i++) {
            data.put(values[i], arr[i]);
        }
        AnalyticsClient.trackSimpleEvent(key, data);
    }


    /**
     * The callback is stored before the native call, so a callback() made while native5038e2 runs
     * already finds mCallback set.
     */
    public void initCallback(@NonNull MapJNICallback callback, long ptr) {
        this.mCallback = callback;
        native5038e2(ptr);
    }

    public MapJNICallback getmCallback() {
        return mCallback;
    }

    /**
     * Notifies the callback and then clears it. Calling destroy twice, or calling callback
     * afterwards, throws a NullPointerException because neither method checks for null.
     */
    public void destroy(){
        mCallback.onDestroy();
        mCallback = null;
    }

    /**
     * callback method for jni
     */
    public Object callback(int type, int id, String name, byte[] data) {
        // Forwards every native callback as is and returns its result. Only valid after
        // initCallback and before destroy.
        return mCallback.callback(type, id, name, data);
    }

    /**
     * Takes a map view handle rather than using the stored callback, so it does not need
     * initCallback to have run first.
     */
    public void setMapParamChangeCallback(long mapViewPtr) {
        nativeb611e1(mapViewPtr);
    }

    /**
     * Does nothing when no callback is stored, meaning before initCallback or after destroy, so
     * the listener is dropped rather than queued.
     */
    public void setHeatTileLoadCallback(MapJNICallback.HeatTileLoadCallback heatTileLoadCallback) {
        if (mCallback != null) {
            mCallback.setHeatTileLoadCallback(heatTileLoadCallback);
        }
    }
}
