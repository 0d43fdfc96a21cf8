/* Stand-in for the map engine's camera parameters (centre, scale, rotation, screen): the type the
 * parameter listeners receive. It keeps the camera the controller sets and the projection numbers
 * derived from it: at scale level L the world is 256 * 2^L pixels wide and the scale is
 * 2^(L - 20), so level 20 draws one unit of the 2^28-unit Mercator world per pixel; the GL scale
 * is what the scale holds beyond its whole level. */
package com.didi.map.core.base.impl;

import android.graphics.Rect;

import com.didi.map.core.base.OnMapScaleChangedListener.ScaleChangedType;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.fenrano.api.BoundsCalculator;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MapParam implements Cloneable {
    /** The stand-in's tilt limit: the engine states its own nowhere. */
    public static final float MAX_SKEW_ANGLE = 40f;
    private static final int MIN_SCALE_LEVEL = 3;
    private static final int MAX_SCALE_LEVEL = 22;

    public static final int MODE_DARK = 1;
    public static final int MODE_NAV = 2;
    public static final int MODE_TRAFFIC = 4;

    /** What gives the screen size: the map's context. */
    public interface Host {
        Rect getScreenRect();
    }

    /** The viewpoint's shift from the screen centre, as fractions of the screen. */
    public static class ViewpointOffset implements Cloneable {
        private float offsetX;
        private float offsetY;

        public float getOffsetX() {
            return offsetX;
        }

        public float getOffsetY() {
            return offsetY;
        }

        @Override
        protected ViewpointOffset clone() throws CloneNotSupportedException {
            return (ViewpointOffset) super.clone();
        }
    }

    private final Host host;
    private Rect screenRect;
    private int centerLatitudeE6;
    private int centerLongitudeE6;
    private float scale = getScaleFromScaleLevel(MIN_SCALE_LEVEL);
    private int scaleLevel = MIN_SCALE_LEVEL;
    private float minScale;
    private float rotate;
    private float skew;
    private Rect boundary;
    private ViewpointOffset viewpointOffset = new ViewpointOffset();
    private float[] margin = {0f, 0f, 1f, 1f};
    private boolean dark;
    private boolean nav;
    private boolean traffic;
    private int mode;
    private int worldPixels;
    private DoublePoint centerPixels = new DoublePoint();

    public MapParam(Host host) {
        this.host = host;
        updataParam();
    }

    public void init(Rect screenRect, int latitudeE6, int longitudeE6, int scaleLevel) {
        this.screenRect = screenRect;
        this.centerLatitudeE6 = latitudeE6;
        this.centerLongitudeE6 = longitudeE6;
        this.scaleLevel = clampLevel(scaleLevel);
        this.scale = getScaleFromScaleLevel(this.scaleLevel);
        this.rotate = 0;
        this.skew = 0;
        updataParam();
    }

    /** Recomputes the projection numbers from the centre and the scale level. */
    public void updataParam() {
        worldPixels = 256 << scaleLevel;
        double half = worldPixels >> 1;
        double latRadian = Math.toRadians(centerLatitudeE6 / 1e6);
        double sin = Math.max(Math.min(Math.sin(latRadian), 0.9999), -0.9999);
        centerPixels = new DoublePoint(half + centerLongitudeE6 / 1e6 * getPixelsPerLngDegree(),
                half + 0.5 * Math.log((1 + sin) / (1 - sin)) * getPixelsPerLatRadian());
    }

    public Rect getScreenRect() {
        if (screenRect == null && host != null) {
            return host.getScreenRect();
        }
        return screenRect;
    }

    public int getWorldPixels() {
        return worldPixels;
    }

    public double getPixelsPerLngDegree() {
        return worldPixels / 360.0;
    }

    public double getPixelsPerLatRadian() {
        return worldPixels / (2 * Math.PI);
    }

    public DoublePoint getCenterPixels() {
        return centerPixels;
    }

    public GeoPoint getCenterGeoPoint() {
        return new GeoPoint(centerLatitudeE6, centerLongitudeE6);
    }

    /**
     * Moves the centre; unless told to ignore it, a boundary once set keeps the centre inside.
     * Returns whether the centre moved.
     */
    public boolean setCenter(int latitudeE6, int longitudeE6, boolean ignoreBoundary) {
        if (!ignoreBoundary && boundary != null) {
            latitudeE6 = Math.max(Math.min(boundary.top, boundary.bottom), Math.min(Math.max(boundary.top, boundary.bottom), latitudeE6));
            longitudeE6 = Math.max(Math.min(boundary.left, boundary.right), Math.min(Math.max(boundary.left, boundary.right), longitudeE6));
        }
        if (latitudeE6 == centerLatitudeE6 && longitudeE6 == centerLongitudeE6) {
            return false;
        }
        centerLatitudeE6 = latitudeE6;
        centerLongitudeE6 = longitudeE6;
        updataParam();
        return true;
    }

    public float getScaleFromScaleLevel(int level) {
        return (float) BoundsCalculator.zoomToScale(level);
    }

    public float getScale() {
        return scale;
    }

    public int getScaleLevel() {
        return scaleLevel;
    }

    /** The part of the scale beyond its whole level, 1 up to 2. */
    public float getGLScale() {
        return scale / getScaleFromScaleLevel(scaleLevel);
    }

    public int getMaxScaleLevel() {
        return MAX_SCALE_LEVEL;
    }

    public int getMinScaleLevel() {
        return MIN_SCALE_LEVEL;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setBoundary(Rect boundary) {
        this.boundary = boundary == null ? null : new Rect(boundary);
    }

    /** Sets the scale within the levels and the minimum scale; says what changed. */
    public ScaleChangedType setScale(float newScale) {
        float lowest = Math.max(minScale, getScaleFromScaleLevel(MIN_SCALE_LEVEL));
        newScale = Math.max(lowest, Math.min(getScaleFromScaleLevel(MAX_SCALE_LEVEL), newScale));
        if (newScale == scale) {
            return ScaleChangedType.NO_CHANGED;
        }
        int level = clampLevel((int) Math.floor(BoundsCalculator.scaleToZoom(newScale)));
        scale = newScale;
        if (level == scaleLevel) {
            return ScaleChangedType.SCALE_CHANGED;
        }
        scaleLevel = level;
        updataParam();
        return ScaleChangedType.SCALE_LEVEL_CHANGED;
    }

    public boolean setScaleLevel(int level) {
        level = clampLevel(level);
        float newScale = getScaleFromScaleLevel(level);
        if (level == scaleLevel && newScale == scale) {
            return false;
        }
        scaleLevel = level;
        scale = newScale;
        updataParam();
        return true;
    }

    private int clampLevel(int level) {
        return Math.max(MIN_SCALE_LEVEL, Math.min(MAX_SCALE_LEVEL, level));
    }

    public float getRotate() {
        return rotate;
    }

    /** Stores the rotation within [0, 360) and returns it. */
    public float setRotate(float angle) {
        rotate = (angle % 360f + 360f) % 360f;
        return rotate;
    }

    public float getSkew() {
        return skew;
    }

    /** Stores the skew within [0, MAX_SKEW_ANGLE] and returns it. */
    public float setSkew(float angle) {
        skew = Math.max(0f, Math.min(MAX_SKEW_ANGLE, angle));
        return skew;
    }

    public ViewpointOffset getViewpointOffset() {
        return viewpointOffset;
    }

    /** Returns true when the offset changed and the caller wants the change told. */
    public boolean setViewpointOffset(float x, float y, boolean notify) {
        if (viewpointOffset.offsetX == x && viewpointOffset.offsetY == y) {
            return false;
        }
        viewpointOffset.offsetX = x;
        viewpointOffset.offsetY = y;
        return notify;
    }

    /** The visible part of the screen: origin and size as fractions. Returns whether it changed. */
    public boolean setMapMargin(float left, float top, float width, float height) {
        float[] next = {left, top, width, height};
        if (java.util.Arrays.equals(next, margin)) {
            return false;
        }
        margin = next;
        return true;
    }

    public void setDark(boolean dark) {
        this.dark = dark;
    }

    public void setNav(boolean nav) {
        this.nav = nav;
    }

    public void setTraffic(boolean traffic) {
        this.traffic = traffic;
    }

    /** Takes the mode from the day/night, navigation and traffic flags; returns whether it changed. */
    public boolean setMapMode() {
        int next = (dark ? MODE_DARK : 0) | (nav ? MODE_NAV : 0) | (traffic ? MODE_TRAFFIC : 0);
        if (next == mode) {
            return false;
        }
        mode = next;
        return true;
    }

    public int getMapMode() {
        return mode;
    }

    public int getParamSdkMode() {
        return mode;
    }

    public void setMapParam(MapParam other) {
        if (other == null) {
            return;
        }
        screenRect = other.screenRect;
        centerLatitudeE6 = other.centerLatitudeE6;
        centerLongitudeE6 = other.centerLongitudeE6;
        scale = other.scale;
        scaleLevel = other.scaleLevel;
        minScale = other.minScale;
        rotate = other.rotate;
        skew = other.skew;
        boundary = other.boundary == null ? null : new Rect(other.boundary);
        viewpointOffset.offsetX = other.viewpointOffset.offsetX;
        viewpointOffset.offsetY = other.viewpointOffset.offsetY;
        margin = other.margin.clone();
        dark = other.dark;
        nav = other.nav;
        traffic = other.traffic;
        mode = other.mode;
        updataParam();
    }

    /** The camera as the engine's screen/geo conversions take it: little-endian, field by field. */
    public byte[] toEngineBytes() {
        Rect rect = getScreenRect();
        ByteBuffer buffer = ByteBuffer.allocate(48).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(centerLatitudeE6).putInt(centerLongitudeE6).putFloat(scale).putInt(scaleLevel)
                .putFloat(rotate).putFloat(skew)
                .putInt(rect == null ? 0 : rect.width()).putInt(rect == null ? 0 : rect.height())
                .putFloat(viewpointOffset.offsetX).putFloat(viewpointOffset.offsetY)
                .putInt(mode).putInt(worldPixels);
        return buffer.array();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        MapParam copy = (MapParam) super.clone();
        copy.viewpointOffset = viewpointOffset.clone();
        copy.boundary = boundary == null ? null : new Rect(boundary);
        copy.margin = margin.clone();
        copy.centerPixels = new DoublePoint(centerPixels.x, centerPixels.y);
        return copy;
    }

    @Override
    public String toString() {
        return "MapParam{center=" + centerLatitudeE6 + "," + centerLongitudeE6 + ", scale=" + scale
                + ", level=" + scaleLevel + ", rotate=" + rotate + ", skew=" + skew + ", mode=" + mode + "}";
    }
}
