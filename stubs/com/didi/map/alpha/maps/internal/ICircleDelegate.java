/* Stand-in for the map engine's circle delegate type (what CircleOverlayDelegate implements). */
package com.didi.map.alpha.maps.internal;

import com.didi.map.outer.model.CircleOptions;
import com.didi.map.outer.model.LatLng;
import com.fenrano.api.CircleDelegate;
import com.fenrano.api.RouteBounds;

/** The map's circles, each addressed by its id. */
public interface ICircleDelegate {
    CircleDelegate addCircle(CircleOptions options, CircleControl control);

    void circle_remove(String id);

    void circle_setCenter(String id, LatLng center);

    void circle_setFillColor(String id, int color);

    void circle_setRadius(String id, double radius);

    void circle_setStrokeColor(String id, int color);

    void circle_setStrokeWidth(String id, float width);

    void circle_setVisible(String id, boolean visible);

    void circle_setZIndex(String id, float zIndex);

    RouteBounds getBounds(LatLng center, double radius);

    void clearCircles();

    void setOptions(String id, CircleOptions options);
}
