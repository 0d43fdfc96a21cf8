/* Stand-in for the map SDK's circle adapter: the circles of a map view, kept by id with their options. */
package com.fenrano.api;

import android.view.View;

import com.didi.map.alpha.maps.internal.CircleControl;
import com.didi.map.alpha.maps.internal.ICircleDelegate;
import com.didi.map.outer.model.CircleOptions;
import com.didi.map.outer.model.LatLng;

import java.util.LinkedHashMap;
import java.util.Map;

public class CircleAdapter implements ICircleDelegate {
    private View view;
    private final Map<String, CircleDelegate> circles = new LinkedHashMap<>();
    private int nextId;

    public CircleAdapter(View view) {
        this.view = view;
    }

    @Override
    public CircleDelegate addCircle(CircleOptions options, CircleControl control) {
        String id = "circle_" + (++nextId);
        CircleDelegate circle = new CircleDelegate(options, control, id);
        circles.put(id, circle);
        return circle;
    }

    @Override public void circle_remove(String id) { circles.remove(id); }
    @Override public void circle_setCenter(String id, LatLng center) { CircleDelegate c = circles.get(id); if (c != null) c.setCenter(center); }
    @Override public void circle_setFillColor(String id, int color) { CircleDelegate c = circles.get(id); if (c != null) c.setFillColor(color); }
    @Override public void circle_setRadius(String id, double radius) { CircleDelegate c = circles.get(id); if (c != null) c.setRadius(radius); }
    @Override public void circle_setStrokeColor(String id, int color) { CircleDelegate c = circles.get(id); if (c != null) c.setStrokeColor(color); }
    @Override public void circle_setStrokeWidth(String id, float width) { CircleDelegate c = circles.get(id); if (c != null) c.setStrokeWidth(width); }
    @Override public void circle_setVisible(String id, boolean visible) { CircleDelegate c = circles.get(id); if (c != null) c.setVisible(visible); }
    @Override public void circle_setZIndex(String id, float zIndex) { CircleDelegate c = circles.get(id); if (c != null) c.setZIndex(zIndex); }

    /** The box round a circle (radius in metres, about 111,320 m a degree of latitude). */
    @Override
    public RouteBounds getBounds(LatLng center, double radius) {
        if (center == null) {
            return null;
        }
        double dLat = radius / 111320.0;
        double dLng = radius / (111320.0 * Math.cos(Math.toRadians(center.latitude)));
        return new RouteBounds(new LatLng(center.latitude - dLat, center.longitude - dLng),
                new LatLng(center.latitude + dLat, center.longitude + dLng));
    }

    @Override
    public void clearCircles() {
        circles.clear();
    }

    @Override
    public void setOptions(String id, CircleOptions options) {
        CircleDelegate c = circles.get(id);
        if (c != null && options != null) {
            c.setCenter(options.getCenter());
            c.setRadius(options.getRadius());
            c.setFillColor(options.getFillColor());
            c.setStrokeColor(options.getStrokeColor());
            c.setStrokeWidth(options.getStrokeWidth());
            c.setZIndex(options.getZIndex());
            c.setVisible(options.isVisible());
        }
    }

    public void exit() {
        circles.clear();
        view = null;
    }
}
