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
public interface MapEngine3 {
    /**
     * Returned in place of an id when no valid one exists.
     */
    public final static int INVALID_ID = -1;

    public void setCompassVisible(boolean visible);

    void setScreenSize(int width, int height);

    public void setRotate(float degree);

    public void setSkew(float degree);

    void setScale(float scale);

    void setLabelScale(float scale);

    Bitmap renderTile(int x, int y);

    public void setIndoorEnabled(boolean enabled);

    void setTrafficEnabled(boolean enabled);

    boolean setNightMode(boolean night);

    void setPitchEnabled(boolean enabled);

    boolean hasIcon(String key);

    boolean removeIcon(String key);

    double computeZoomForRect(Rect rect);

    /**
     * length is the number of valid bytes in data, which may be less than data.length.
     */
    int loadTileData(byte[] data, int length, int x, int y, int z, int type);

    /**
     * Lengths bound how much of each buffer is read and written.
     */
    int decodeData(byte[] input, int inputLength, byte[] output, int outputLength);

    void setResourcePaths(int type, @NonNull String dataPath, @NonNull String configPath,
                          @NonNull String resPath);

    void setDynamicConfigProvider(EngineDynamicConfigProvider provider);

    void setRenderThread(Thread thread);

    void setRouteHighlight(BigInteger routeId, short style, boolean highlighted);

    void setRouteNames(RouteName[] names, long routeId);

    void addRouteNames(@NonNull RouteName[] names, @NonNull LatLng[] points, long routeId, int color);

    /**
     * extraPaths may be null; viewport, renderer and listener must not be null.
     */
    boolean init(float density, @NonNull String dataPath, @NonNull String configPath, @NonNull String resPath,
                 @Nullable ArrayList<String> extraPaths, @NonNull int[] viewport, float scale, int width,
                 int height, @NonNull LabelRenderer renderer, @NonNull LogConfig listener);

    /**
     * Fills item with what was hit at the pixel and returns whether anything was hit.
     */
    boolean hitTest(int x, int y, TapItem item);

    void setMapMode(int mode);

    void setRoadLevel(int level);

    void setSearchVersion(int version);

    void setTrafficStyle(int style);

    CameraState computeCameraState(RectF bounds, Rect region);

    public void setBounds(float minX, float minY, float maxX, float maxY);

    void updateRouteNames(long routeId, @NonNull RouteName[] names, @NonNull LatLng[] points, int color,
                          int textColor, String fontName);

    void setViewRect(@NonNull Rect rect);

    void showRouteNames(@NonNull RouteName[] names, @NonNull LatLng[] points, int color, int textColor);

    void setTrafficEvents(@NonNull TrafficEventModel[] events);

    void setPadding(int left, int top, int right, int bottom);

    void putLabelByteData(String key, @NonNull byte[] data);

    void clearRouteNameSegments();

    void destroy();

    void setPitch(double pitch);

    void setCenterPixel(float x, float y);

    void setBearing(double bearing);

    void setViewport(int x, int y, int width, int height);

    String getCityName(LatLng point);

    float getRotate();

    int getScaleLevel();

    float getSkew();

    void refresh();

    LatLng getCenter();

    void clearTrafficEvents();

    CameraState getCamera();

    LatLng getCurrentLocation();

    void setTimestamp(long timestamp);

    void swapBuffers();

    public void flushFrame();

    boolean isReady();

    boolean isDirty();

    void clearGLRenderState();

    TrafficEventRoutePoint[] getTrafficEventRoutePoints();

    double getDistance();

    float getZoomLevel();

    void setSelectedRoute(long routeId);

    /**
     * Never returns null.
     */
    @NonNull
    LatLng pixelToLatLng(float x, float y);

    void setBuildingVisible(boolean visible);

    void setSize(float width, float height);

    void setTrafficData(@Nullable byte[] data);

    /**
     * Returns pixel coordinates for the point as a float array.
     */
    @NonNull
    float[] latLngToPixel(LatLng point);

    void setRouteEventData(byte[] data);

    void setCurrentLocation(LatLng point);

    public float distanceTo(LatLng another);

    void pause();

    void resume();

    void setLabelsVisible(boolean visible);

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
        int type;
        long timestamp;
        int itemId;
        int index;
        boolean selected;
        int level;
        String name;
        int itemType;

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

        TapItem() {
        }

        @Override
        public String toString() {
            return "TapItem:" + "type=" + type + ", geo=" + geo + ", name=" + name + ", itemId=" + itemId;
        }
    }

    /**
     * Draws and measures text labels for the engine.
     */
    public interface LabelRenderer {
        public static final int DEFAULT_LABEL_STYLE = 1;

        public abstract void setRouteLabel(String data);

        /**
         * Must return a bitmap; null is not allowed.
         */
        @NonNull
        public abstract Bitmap renderLabel(String data, int mode, int labelType, int textSize,
                                           int style, boolean batch);

        @NonNull
        PointF measureLabel(String data, int textSize, boolean bold);

        void putLabelData(String type, byte[] data);

        @NonNull
        public LoadedImage loadLabelImage(int type, String name);

        void setRouteLabels(@Nullable List<TextLableOnRoute> labels);
    }
}
