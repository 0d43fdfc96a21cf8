package com.didi.navi.core.auto;

import com.didi.map.outer.model.LatLng;

/**
 * Stand-in for the navigation engine's auto-camera descriptor: one camera step (centre, scale,
 * rotation, route index and the time it should be reached).
 */
public class MapAutoCameraDescriptor implements Cloneable {
    public LatLng center;
    public float scale;
    public float rotateAngle;
    public int index;
    public int targetIndex;
    public long endTime;

    @Override
    public MapAutoCameraDescriptor clone() {
        try {
            return (MapAutoCameraDescriptor) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MapAutoCameraDescriptor)) return false;
        MapAutoCameraDescriptor d = (MapAutoCameraDescriptor) o;
        return scale == d.scale && rotateAngle == d.rotateAngle && index == d.index
                && (center == null ? d.center == null : center.equals(d.center));
    }

    @Override
    public int hashCode() {
        return (center == null ? 0 : center.hashCode()) * 31 + Float.floatToIntBits(rotateAngle) * 7 + index;
    }

    @Override
    public String toString() {
        return "center:" + center + " scale:" + scale + " rotate:" + rotateAngle + " index:" + index
                + " endTime:" + endTime;
    }
}
