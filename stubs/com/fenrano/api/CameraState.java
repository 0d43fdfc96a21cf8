/* Stand-in for the map engine's camera state: centre, scale, rotation and skew. */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

public class CameraState {
    private LatLng center;
    private float scale;
    private float rotate;
    private float skew;

    public CameraState(LatLng center, float scale, float rotate, float skew) {
        update(center, scale, rotate, skew);
    }

    public void update(LatLng center, float scale, float rotate, float skew) {
        this.center = center;
        this.scale = scale;
        this.rotate = rotate;
        this.skew = skew;
    }

    public LatLng getCenter() {
        return center;
    }

    public float getScale() {
        return scale;
    }

    public float getRotate() {
        return rotate;
    }

    public float getSkew() {
        return skew;
    }
}
