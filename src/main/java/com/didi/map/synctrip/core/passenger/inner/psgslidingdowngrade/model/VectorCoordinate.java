/*
 * Immutable position sample; the factory wraps each one in a SlidingMeta and passes it to the
 * animator.
 */
package com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.model;

/**
 * One position of a car on the passenger's map: latitude, longitude, heading and the time it was taken.
 */
public class VectorCoordinate {

    private final double lat;

    private final double lng;

    private final float angle;

    private final long timeStamp;

    /**
     * All four values are fixed at construction and there are no setters, so a new position needs
     * a new instance.
     */
    public VectorCoordinate(double lat, double lng, float angle, long timeStamp) {
        this.lat = lat;
        this.lng = lng;
        this.angle = angle;
        this.timeStamp = timeStamp;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public float getAngle() {
        return angle;
    }
}
