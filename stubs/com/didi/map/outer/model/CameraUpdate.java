/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.didi.map.outer.model;

/** Engine camera change: what kind and its values (unused values stay 0/null). */
public final class CameraUpdate {
    public enum Kind {
        BOUNDS, BOUNDS_RECT, CAMERA_POSITION, CENTER, CENTER_ZOOM, SCROLL_BY, ZOOM_BY, ZOOM_IN, ZOOM_OUT, ZOOM_TO
    }

    public final Kind kind;
    public LatLng target;
    public float zoom;
    public float bearing;
    public float tilt;
    public float scrollX;
    public float scrollY;
    public LatLng southwest;
    public LatLng northeast;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;

    public CameraUpdate(Kind kind) {
        this.kind = kind;
    }
}
