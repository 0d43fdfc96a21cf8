/*
 * Mirrors a map polygon's vertices and style into one native polygon descriptor and syncs it with
 * the engine lazily. setOptions converts LatLng points to GeoPoints and passes the style through
 * setters, and setPoints raises the dirty flag inherited from MapElement. Each draw calls
 * populate, which rebuilds the descriptor only when it is dirty or has never been added. polygonId
 * is the engine handle: -1 means not yet added, the first populate stores the id that addPolygon
 * returns, and destroy sets it back to -1. hitTest maps a tap to geographic coordinates and runs
 * an even-odd test over the vertices.
 */
package com.fenrano.api;

import android.graphics.Color;
import android.graphics.Point;

import com.didi.map.MapJNI;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.common.utils.SystemUtil;
import com.didi.map.core.base.OnMapTransformer;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Polygon drawn as a native polygon of its points on a map view; setters only mark it dirty
 * and populate pushes the state on the next draw (as MapViewCircleOverlay does for circles).
 */
public class PolygonImpl extends MapElement {
    private final MapViewBase mapView;
    private final MapJNI.Polygon2D polygon = new MapJNI.Polygon2D();
    private List<GeoPoint> points = new ArrayList<GeoPoint>();

    public PolygonImpl(MapViewBase mapView, PolygonInfo options) {
        this.mapView = mapView;
        // Starting at -1 makes the first populate run whatever the dirty flag holds, and that run
        // adds the polygon.
        polygon.polygonId = -1;
        setOptions(options);
    }

    public void setOptions(PolygonInfo options) {
        if (options == null) {
            return;
        }
        List<GeoPoint> list = new ArrayList<GeoPoint>();
        for (LatLng latLng : options.getPoints()) {
            GeoPoint point = MapUtil.getGeoPointFromLatLng(latLng);
            // Points that convert to null are dropped, so the polygon can end up with fewer
            // vertices than the options; with fewer than three, hitTest always returns false.
            if (point != null) {
                list.add(point);
            }
        }
        setPoints(list);
        setFillColor(options.getFillColor());
        setStrokeColor(options.getStrokeColor());
        setStrokeWidth(options.getStrokeWidth());
        setZIndex(options.getZIndex());
        setVisible(options.isVisible());
    }

    /** A null list clears the points. */
    public void setPoints(List<GeoPoint> list) {
        points = list == null ? new ArrayList<GeoPoint>() : list;
        dirty = true;
    }

    /**
     * Unpacks an ARGB int into R, G, B, A order, so 0x80FF0000 gives {255, 0, 0, 128}.
     */
    private int[] toRgbaArray(int color) {
        return new int[]{Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color)};
    }

    @Override
    public void populate() {
        if (polygon.polygonId >= 0 && !dirty) {
            return;
        }
        polygon.color = toRgbaArray(fillColor);
        polygon.borderColor = toRgbaArray(strokeColor);
        // Dividing by screen density turns pixels into density-independent units, so 6 px at
        // density 3.0 gives 2.
        polygon.borderWidth = strokeWidth / SystemUtil.getDensity(mapView.getContext());
        polygon.polygonMode = MapJNI.Polygon2D.GLPOLYGONMODE2D_FILL;
        polygon.zIndex = zIndex;
        // Points go as latitude, longitude pairs in E6, as a circle's centre does.
        polygon.points = new Point[points.size()];
        for (int i = 0; i < points.size(); i++) {
            // x holds the latitude and y the longitude, both as E6 integers, so 39.9 degrees
            // becomes 39900000.
            polygon.points[i] = new Point(points.get(i).getLatitudeE6(), points.get(i).getLongitudeE6());
        }
        polygon.pointsCount = polygon.points.length;
        if (polygon.polygonId < 0) {
            polygon.polygonId = mapView.getMap().addPolygon(polygon);
        } else {
            mapView.getMap().removePolygon(polygon);
        }
        dirty = false;
    }

    @Override
    public void draw(GL10 gl) {
        populate();
    }

    /** Drawn by the map view with its line overlay and transformer; the engine draws the fill. */
    public void drawWithContext(MapLineManager overlay, OnMapTransformer transformer, GL10 gl) {
        draw(gl);
    }

    /** Ray casting over the points, in E6 degrees, of the tapped map point. */
    @Override
    public boolean hitTest(float x, float y) {
        if (points.size() < 3) {
            return false;
        }
        GeoPoint p = mapView.getMap().getTransformer().fromScreenLocation(new DoublePoint(x, y));
        boolean inside = false;
        // j trails i by one and starts at the last vertex, so with four points the edges are
        // (3,0), (0,1), (1,2) and (2,3), closing edge included.
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            GeoPoint a = points.get(i);
            GeoPoint b = points.get(j);
            // An edge counts only when it straddles the tap's latitude, which also keeps the
            // divisor non-zero. It flips the result when the crossing lies east of the tap's
            // longitude.
            if ((a.getLatitudeE6() > p.getLatitudeE6()) != (b.getLatitudeE6() > p.getLatitudeE6())
                    && p.getLongitudeE6() < (double) (b.getLongitudeE6() - a.getLongitudeE6())
                    * (p.getLatitudeE6() - a.getLatitudeE6()) / (b.getLatitudeE6() - a.getLatitudeE6()) + a.getLongitudeE6()) {
                inside = !inside;
            }
        }
        return inside;
    }

    @Override
    public void release() {
    }

    @Override
    protected void destroy() {
        // Removed from the engine as MapViewCircleOverlay removes its polygon.
        if (polygon.polygonId >= 0) {
            mapView.getMap().setMarkerStyle(polygon.polygonId);
            // Reset to -1 so a second destroy does nothing.
            polygon.polygonId = -1;
        }
    }
}
