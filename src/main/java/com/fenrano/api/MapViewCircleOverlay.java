/*
 * Keeps a circle's centre, radius and colours on the Java side and turns them into a
 * MapJNI.Polygon2D for the native map. The setters, including setOptions, which passes each option
 * on to them, only store values and raise dirty; draw calls populate, which fills the polygon from
 * the stored state, adds it on first use and records the returned id. The radius is tracked as a
 * reference taken from the first setRadius plus a scale for later calls. Hit testing converts a
 * screen point back to a GeoPoint and compares its distance from the centre with the stored
 * radius.
 */
package com.fenrano.api;

import com.didi.map.outer.model.CircleOptions;
import android.graphics.Color;
import android.graphics.Point;

import com.didi.map.MapJNI;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.common.utils.SystemUtil;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Circle drawn as a native polygon; setters only mark it dirty and populate pushes the state on
 * the next draw.
 */
public class MapViewCircleOverlay extends MapElement {

    /**
     * Default centre used until setCenter or setOptions replaces it.
     */
    private GeoPoint center = new GeoPoint(39909230, 116397428);
    private CircleDelegate circleListener;
    MapJNI.Polygon2D polygon;
    private CircleOptions circleOptions;
    /**
     * Holds ten times the value passed to setRadius, as originalRadius does once set;
     * originalRadius at -1 means no reference has been taken yet.
     */
    private double radiusMeters = 1000;
    private double originalRadius = -1;
    private float mScale = 1;
    private MapViewImpl mapView = null;
    private List<GeoPoint> points = new ArrayList<GeoPoint>();

    public MapViewCircleOverlay(MapViewImpl mapViewImpl) {
        mapView = mapViewImpl;
        polygon = new MapJNI.Polygon2D();
        // An id of -1 makes the first populate add a new native polygon.
        polygon.polygonId = -1;
    }

    /**
     * Reorders ARGB into r, g, b, a: 0x80FF0000 gives {255, 0, 0, 128}.
     */
    private int[] toRgbaArray(int hex) {
        return new int[]{Color.red(hex), Color.green(hex),
                Color.blue(hex), Color.alpha(hex)};
    }

    public void setCenter(GeoPoint center) {
        if (center == null) {
            return;
        }
        // Coordinates are copied, so later changes to the caller's point do not move the circle;
        // center is null after destroy, hence the new object.
        if (this.center == null) {
            this.center = new GeoPoint(center.getLatitudeE6(),
                    center.getLongitudeE6());
        } else {
            this.center.setLatitudeE6(center.getLatitudeE6());
            this.center.setLongitudeE6(center.getLongitudeE6());
        }
        dirty = true;
    }

    public void setListener(CircleDelegate listener) {
        this.circleListener = listener;
    }

    public void setOptions(CircleOptions options) {
        if (options == null) {
            return;
        }
        // A null centre in the options leaves the current centre in place; the other values are
        // passed on regardless, subject to each setter's own checks.
        LatLng center = options.getCenter();
        if (center != null) {
            setCenter(MapUtil.getGeoPointFromLatLng(center));
        }
        setRadius(options.getRadius());
        setStrokeWidth(options.getStrokeWidth());
        setStrokeColor(options.getStrokeColor());
        setFillColor(options.getFillColor());
        setZIndex(options.getZIndex());
        setVisible(options.isVisible());
        circleOptions = options;
        dirty = true;
    }

    @Override
    public void draw(GL10 gl) {
        // All pushing to the native map happens here, so setter changes take effect on the next
        // draw.
        populate();
    }

    @Override
    public void destroy() {
        // originalRadius goes back to -1 so the next setRadius becomes the new reference.
        if (polygon != null) {
            mapView.getMap().setMarkerStyle(polygon.polygonId);
            mapView.getMap().setMarkerStyle(polygon.borldLineId);

        }
        originalRadius = -1;
        center = null;
        circleListener = null;
    }

    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public void release() {

    }

    @Override
    public void populate() {
        // Runs on the first draw, while polygonId is still negative, or after any setter marked
        // the circle dirty.
        if (polygon.polygonId < 0 || dirty) {
            polygon.color = toRgbaArray(fillColor);
            polygon.borderColor = toRgbaArray(strokeColor);
            // Stroke width is divided by screen density: 6 at density 3 gives 2.
            polygon.borderWidth = strokeWidth
                    / SystemUtil.getDensity(mapView.getContext());
            polygon.pointsCount = 128;
            polygon.polygonMode = 1;
            polygon.originalRadius = (float) originalRadius;
            polygon.scale = mScale;
            polygon.zIndex = zIndex;
            if (center != null) {
                // centerX takes latitude and centerY longitude.
                polygon.centerX = center.getLatitudeE6();
                polygon.centerY = center.getLongitudeE6();
            }
            // No vertices are passed; the shape is given by center, originalRadius, scale and
            // pointsCount.
            polygon.points = new Point[0];
            // The id returned by addPolygon is kept, so later calls take the dirty branch instead
            // of adding again.
            if (-1 == polygon.polygonId) {
                polygon.polygonId = mapView.getMap()
                        .addPolygon(polygon);
            } else if (dirty) {
                mapView.getMap().removePolygon(polygon);
            }
            // Cleared after the push, so populate does nothing more until a setter marks the
            // circle dirty again.
            dirty = false;
        }
    }

    @Override
    public boolean hitTest(float x, float y) {
        // destroy sets the centre to null, so a destroyed circle never reports a hit.
        if (center == null) {
            return false;
        }
        GeoPoint point = mapView.getMap().getTransformer()
                .fromScreenLocation(new DoublePoint(x, y));
        return Math.hypot(point.getLatitudeE6() - center.getLatitudeE6(),
                point.getLongitudeE6() - center.getLongitudeE6()) <= radiusMeters;
    }

    public void setRadius(double radius) {
        // Negative radii are ignored.
        if (radius < 0) {
            return;
        }
        if (0 == radius) {
            // A zero radius becomes a tiny value so it cannot become a zero reference that scale
            // is divided by.
            radius = 0.0000000001;
        }
        float scale = 1f;
        // Stored radius is ten times the input; first 50 gives a reference of 500, then 100 gives
        // 1000 and a scale of 1000 / 500 = 2.
        radius = (float) (radius * 10);
        // the first radius set is the reference; later ones are drawn as a scale of it
        if (originalRadius == -1) {
            originalRadius = radius;
            scale = 1f;
        } else {
            if (0 == originalRadius) {
                originalRadius = 0.0000000001;
            }
            scale = (float) (radius / originalRadius);
        }
        mScale = scale;
        // hitTest compares against this field, so it carries the same tenfold value as the
        // reference.
        radiusMeters = radius;
        dirty = true;
    }

    @Override
    public void setVisible(boolean visible) {
        // Stores the flag without raising dirty, so populate does not run again just for a
        // visibility change.
        this.visible = visible;
    }

}
