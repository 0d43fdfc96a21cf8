/*
 * Wraps a mutable parameter bag that the update only holds and hands out through getParams. The
 * type names the kind of change. The other public fields carry its amounts, and they stay zero or
 * null until a caller sets them.
 */
package com.fenrano.api.maps.model;

/**
 * A camera change made by CameraUpdateFactory; its params say what kind of change and by how much.
 */
public final class CameraUpdate {
    private final CameraUpdateParams params;

    public CameraUpdate(CameraUpdateParams params) {
        this.params = params;
    }

    public CameraUpdateParams getParams() {
        return params;
    }

    /**
     * No field is checked on assignment, so any combination of values can be set whatever the
     * type.
     */
    public static final class CameraUpdateParams {
        public CameraUpdateType type;
        public LatLng latLng;
        public float level;
        public float bearing;
        public float tilt;
        public LatLngBounds latlngbounds;
        public float scrollbyX;
        public float scrollbyY;
        public int marginLeft;
        public int marginRight;
        public int marginTop;
        public int marginBom;
        public int padding;

        public CameraUpdateParams(CameraUpdateType type) {
            this.type = type;
        }

        /** Equal padding on every side, as the bounds updates without a margin rect use. */
        public void setPadding(int padding) {
            // Padding and the four margins all take one value: setPadding(40) makes padding, left,
            // right, top and bottom all 40.
            this.padding = padding;
            this.marginLeft = padding;
            this.marginRight = padding;
            this.marginTop = padding;
            this.marginBom = padding;
        }

        public enum CameraUpdateType {
            BOUNDS, BOUNDS_RECT, CAMERA_POSITION, CENTER, CENTER_ZOOM, SCROLL_BY, ZOOM_BY, ZOOM_IN, ZOOM_OUT, ZOOM_TO
        }
    }
}
