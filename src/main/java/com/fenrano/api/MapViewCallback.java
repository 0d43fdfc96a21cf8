/*
 * Callback contract for a map view: camera and gesture notifications, map level and mode
 * accessors, and a state snapshot.
 */
package com.fenrano.api;

import com.didi.map.core.point.DoublePoint;

public interface MapViewCallback {
    void onCameraStart();
    void onCameraEnd();
    void onCameraMove();
    void onMapZoom();
    void onMapTilt();
    void onMapRotate();
    int getMapLevel();
    void onMapClear();
    void onMapRefresh();
    MapViewState getMapState();
    void setCompassEnabled(boolean enabled);
    void setMapLevel(int level);
    int getMapMode();

    /**
     * Plain holder whose public fields are written and read directly, with no checks.
     */
    public static class MapViewState {
        public DoublePoint position;
        public float bearing;
        public boolean visible;
        public boolean followCar;
    }
}
