/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.didi.map.alpha.maps.internal;

import com.didi.map.outer.model.LatLng;
import com.fenrano.api.PolygonInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The engine's polygon store: id to options; setters change the stored options. */
public class PolygonControl {
    private final Map<String, PolygonInfo> polygons = new LinkedHashMap<>();

    public void add(String id, PolygonInfo info) {
        polygons.put(id, info);
    }

    public PolygonInfo get(String id) {
        return polygons.get(id);
    }

    public int size() {
        return polygons.size();
    }

    public void clear() {
        polygons.clear();
    }

    public void setOptions(String id, PolygonInfo info) {
        if (polygons.containsKey(id)) {
            polygons.put(id, info);
        }
    }

    public void polygon_remove(String id) {
        polygons.remove(id);
    }

    public void polygon_setFillColor(String id, int color) {
        PolygonInfo info = polygons.get(id);
        if (info != null) {
            info.setFillColor(color);
        }
    }

    public void polygon_setStrokeColor(String id, int color) {
        PolygonInfo info = polygons.get(id);
        if (info != null) {
            info.setStrokeColor(color);
        }
    }

    public void polygon_setStrokeWidth(String id, float width) {
        PolygonInfo info = polygons.get(id);
        if (info != null) {
            info.setStrokeWidth(width);
        }
    }

    public void polygon_setVisible(String id, boolean visible) {
        PolygonInfo info = polygons.get(id);
        if (info != null) {
            info.setVisible(visible);
        }
    }

    public void polygon_setZIndex(String id, float zIndex) {
        PolygonInfo info = polygons.get(id);
        if (info != null) {
            info.setZIndex(zIndex);
        }
    }

    public void polygon_setPoints(String id, List<LatLng> points) {
        PolygonInfo info = polygons.get(id);
        if (info != null) {
            info.getPoints().clear();
            info.addPointList(points);
        }
    }

    // The navigation map's polygon control: adds polygons through the map's polygon delegate.
    private IPolygonDelegate delegate;

    public PolygonControl() {
    }

    public PolygonControl(IPolygonDelegate delegate) {
        this.delegate = delegate;
    }

    public com.fenrano.api.Polygon addPolygon(PolygonInfo info) {
        return delegate == null ? null : delegate.addPolygon(info, this);
    }

    public void clearPolygons() {
        if (delegate != null) {
            delegate.clearPolygons();
        }
        clear();
    }

    public void exit() {
        clear();
        delegate = null;
    }
}
