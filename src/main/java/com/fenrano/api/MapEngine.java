/*
 * Declares the contract between the map layer and a rendering engine: camera control (rotation,
 * skew, scale limits, target, bearing, padding), layers, route lines with their names, anchors and
 * traffic, label and texture data, per-frame calls, and conversions between screen pixels and
 * coordinates. Byte buffers are passed with explicit lengths, so an implementation reads only the
 * stated prefix of each array. Hit testing fills a TapItem that the caller passes in rather than
 * returning a new object. Text labels are drawn back through the LabelRenderer handed to
 * addRouteLabel, so the engine calls into application code for bitmaps, text sizes and images.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.mapsdkv2.core.EngineDynamicConfigProvider;
import com.didi.hawaii.mapsdkv2.core.LoadedImage;
import com.didi.hawaii.mapsdkv2.core.RouteName;
import com.didi.map.base.TextLableOnRoute;
import com.didi.map.base.TrafficEventModel;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.outer.model.LatLng;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Core map engine API; ids that fail are reported as INVALID_ID.
 */
public interface MapEngine {
    /**
     * Returned in place of an id when no valid one exists.
     */
    public final static int INVALID_ID = -1;

    /**
     * Interface methods are implicitly public and abstract, so the public modifier on some of them
     * and not on others makes no difference to callers.
     */
    public void setCompassVisible(boolean visible);

    void setTileOffset(int width, int height);

    public void setRotate(float degree);

    public void setSkew(float degree);

    void setMinScale(float scale);

    void setMaxScale(float scale);

    Bitmap renderTile(int x, int y);

    public void setIndoorEnabled(boolean enabled);

    void setRouteNamesEnabled(boolean enabled);

    boolean applyFlag(boolean night);

    void setFollowUser(boolean enabled);

    boolean hasIcon(String key);

    boolean hasStyle(String key);

    double computeArea(Rect rect);

    /**
     * length is the number of valid bytes in data, which may be less than data.length.
     */
    int decodeImage(byte[] data, int length, int x, int y, int z, int type);

    /**
     * Lengths bound how much of each buffer is read and written.
     */
    int encodeBlock(byte[] input, int inputLength, byte[] output, int outputLength);

    /**
     * Takes the same three paths, data, config and resource, that addRouteLabel also takes, and in
     * the same order.
     */
    void setRouteInfo(int type, @NonNull String dataPath, @NonNull String configPath,
                          @NonNull String resPath);

    void setConfigProvider(EngineDynamicConfigProvider provider);

    void setRenderThread(Thread thread);

    /**
     * The route id is a BigInteger here, unlike the long route ids taken by setRouteIds,
     * setRouteSegments, addRoute and setDuration, so values past Long.MAX_VALUE can be passed only
     * through this call.
     */
    void writeId(BigInteger routeId, short style, boolean highlighted);

    void setRouteIds(RouteName[] names, long routeId);

    void setRouteSegments(@NonNull RouteName[] names, @NonNull LatLng[] points, long routeId, int color);

    /**
     * extraPaths may be null; viewport, renderer and listener must not be null.
     */
    boolean addRouteLabel(float density, @NonNull String dataPath, @NonNull String configPath, @NonNull String resPath,
                 @Nullable ArrayList<String> extraPaths, @NonNull int[] viewport, float scale, int width,
                 int height, @NonNull LabelRenderer renderer, @NonNull LogConfig listener);

    /**
     * Fills item with what was hit at the pixel and returns whether anything was hit.
     */
    boolean hitTest(int x, int y, TapItem item);

    void removeLayer(int mode);

    void enableLayer(int level);

    void disableLayer(int version);

    void resetLayer(int style);

    CameraState zoomToSpan(RectF bounds, Rect region);

    public void setPadding(float minX, float minY, float maxX, float maxY);

    /**
     * The only route call that takes a font name as well as fill and text colours; setRouteAnchors
     * takes the two colours but no font and no route id.
     */
    void addRoute(long routeId, @NonNull RouteName[] names, @NonNull LatLng[] points, int color,
                          int textColor, String fontName);

    void setZoomToSpanForLocation(@NonNull Rect rect);

    void setRouteAnchors(@NonNull RouteName[] names, @NonNull LatLng[] points, int color, int textColor);

    /**
     * The array must not be null, but an empty array is still a valid argument.
     */
    void updateLocalTrafficIcons(@NonNull TrafficEventModel[] events);

    void setBounds(int left, int top, int right, int bottom);

    void setTexture(String key, @NonNull byte[] data);

    void clearRouteNameSegments();

    void destroy();

    void setDensity(double pitch);

    void setScreenCenterOffset(float x, float y);

    void setBearing(double bearing);

    void setViewportRect(int x, int y, int width, int height);

    String getCityName(LatLng point);

    float getRotate();

    int getScaleLevel();

    float getSkew();

    void refresh();

    LatLng getCenter();

    void clearTraffic();

    CameraState getViewport();

    LatLng getTarget();

    void setTimestamp(long timestamp);

    void swapBuffers();

    public void flushFrame();

    boolean isReady();

    boolean isAnimating();

    void clearOverlays();

    TrafficEventRoutePoint[] getTrafficPoints();

    double getDistance();

    float getAccuracy();

    void setDuration(long routeId);

    /**
     * Never returns null.
     */
    @NonNull
    LatLng pixelToLatLng(float x, float y);

    void setTrafficVisible(boolean visible);

    void setSize(float width, float height);

    /**
     * Accepts null, as setTrafficEventData does; setLabelData carries no nullability annotation.
     */
    void setRouteData(@Nullable byte[] data);

    /**
     * Returns pixel coordinates for the point as a float array.
     */
    @NonNull
    float[] latLngToMercator(LatLng point);

    void setLabelData(byte[] data);

    void setTarget(LatLng point);

    public float distanceTo(LatLng another);

    void pause();

    void resume();

    void setInteractive(boolean visible);

    void setRouteNameVisible(boolean visible);

    void setTrafficEventData(@Nullable byte[] inRouteTraffic);

    /**
     * Filled in by hitTest; type holds one of the TYPE_ constants.
     */
    public static final class TapItem {

        /**
         * Starts at (-1, -1) until hitTest fills it in.
         */
        final LatLng geo = new LatLng(-1.0, -1.0);
        /**
         * These fields and the TYPE_ constants are package-private, so only code in
         * com.fenrano.api can read what hitTest filled in.
         */
        int type;
        long timestamp;
        int itemId;
        int index;
        boolean selected;
        int level;
        String name;
        int itemType;

        /**
         * TYPE_ROUTE is 0, the same as an int field's default, so a TapItem that hitTest did not
         * fill still reads type 0; the boolean hitTest returns tells a real hit apart.
         */
        static final int TYPE_ROUTE = 0;
        static final int TYPE_TRAFFIC = 1;
        static final int TYPE_CAMERA = 2;
        static final int TYPE_LABEL = 3;
        static final int TYPE_ICON = 4;
        static final int TYPE_LINE = 5;
        static final int TYPE_AREA = 6;
        static final int TYPE_POI = 7;
        /**
         * Set apart from the numbered kinds for hits of unknown type.
         */
        static final int TYPE_UNKNOWN = 99;

        /**
         * The constructor is package-private, so only code in this package can create a TapItem to
         * hand to hitTest.
         */
        TapItem() {
        }

        @Override
        public String toString() {
            // Gives one line such as "TapItem:type=7, geo=..., name=null, itemId=0", with geo
            // printed through LatLng's own toString and an unset name printed as null.
            return "TapItem:" + "type=" + type + ", geo=" + geo + ", name=" + name + ", itemId=" + itemId;
        }
    }

    /**
     * Draws and measures text labels for the engine.
     */
    public interface LabelRenderer {
        /**
         * Interface fields are implicitly static and final, so this int is a compile-time constant
         * copied into the code that uses it.
         */
        public static final int DEFAULT_LABEL_STYLE = 1;

        /**
         * Takes one label as a string; setRouteLabels below takes a whole list and accepts null.
         */
        public abstract void setRouteLabel(String data);

        /**
         * Must return a bitmap; null is not allowed.
         */
        @NonNull
        public abstract Bitmap renderLabel(String data, int mode, int labelType, int textSize,
                                           int style, boolean batch);

        /**
         * Must not return null; text style is a bold flag here, while renderLabel takes an int
         * style.
         */
        @NonNull
        PointF measureLabel(String data, int textSize, boolean bold);

        void putLabelData(String type, byte[] data);

        /**
         * Must not return null, so an implementation has to produce some LoadedImage even when
         * name matches nothing it holds.
         */
        @NonNull
        public LoadedImage loadLabelImage(int type, String name);

        void setRouteLabels(@Nullable List<TextLableOnRoute> labels);
    }
}
