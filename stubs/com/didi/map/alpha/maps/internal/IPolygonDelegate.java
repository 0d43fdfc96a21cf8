/* Stand-in for the map engine's polygon delegate type (what PolygonDelegate and MapViewPolygonDelegate implement). */
package com.didi.map.alpha.maps.internal;

import com.didi.map.outer.model.LatLng;
import com.fenrano.api.Polygon;
import com.fenrano.api.PolygonInfo;

import java.util.List;

/** The map's polygons, each addressed by its id. */
public interface IPolygonDelegate {
    Polygon addPolygon(PolygonInfo options, PolygonControl control);

    void clearPolygons();

    void polygon_remove(String id);

    void polygon_setFillColor(String id, int color);

    void polygon_setGeodesic(String id, boolean geodesic);

    void polygon_setStrokeColor(String id, int color);

    void polygon_setStrokeWidth(String id, float width);

    void polygon_setVisible(String id, boolean visible);

    void polygon_setZIndex(String id, float zIndex);

    void polygon_setPoints(String id, List<LatLng> points);

    void setOptions(String id, PolygonInfo options);
}
