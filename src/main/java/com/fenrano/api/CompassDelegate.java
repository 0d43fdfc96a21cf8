/*
 * Contract for a map controller that adds a location overlay, animates the camera toward a target
 * or across a list of points, moves the centre and reports camera state such as target, zoom,
 * angle and visible area.
 */
package com.fenrano.api;

import android.graphics.Rect;

import com.didi.map.outer.model.CompassDescriptor;
import com.didi.map.outer.model.LatLng;

import java.util.List;

public interface CompassDelegate {
    LocationMarker addOverlay(MapViewProvider provider);

    void setCompass(CompassDescriptor descriptor);

    void setCameraListener(CarMarkerIcon listener);

    void animateRoute(boolean animate, float first, float second, float third, float fourth, List<LatLng> points, int firstSize, int secondSize, LatLng target);

    void animateCamera(boolean animate, LatLng target, float zoom);

    void animateCameraWithTilt(boolean animate, LatLng target, float first, float second, float third, float fourth);

    void setMapType(int mapType);

    void moveCenter(LatLng center);

    void setCenterTarget(LatLng target);

    boolean isRotating();

    boolean isScrolling();

    LatLng getTargetLatLng();

    int getZoomLevel();

    Rect getPadding();

    Rect getVisibleRect();

    float getAngle();

    /**
     * The setters from here down switch gestures on or off and set zoom limits and the compass
     * back layer's z index.
     */
    void setLocked(boolean locked);

    void setRotateEnabled(boolean enabled);

    void setScrollEnabled(boolean enabled);

    void setMinZoom(float zoom);

    void setMaxZoom(float zoom);

    void setCompassBackZIndex(float zIndex);
}
