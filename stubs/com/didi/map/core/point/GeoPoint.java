/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.didi.map.core.point;

/** A geographic point in micro-degrees (degrees * 1e6). */
public class GeoPoint {
    private int latitudeE6;
    private int longitudeE6;

    public GeoPoint() {
    }

    public GeoPoint(int latitudeE6, int longitudeE6) {
        this.latitudeE6 = latitudeE6;
        this.longitudeE6 = longitudeE6;
    }

    public int getLatitudeE6() {
        return latitudeE6;
    }

    public int getLongitudeE6() {
        return longitudeE6;
    }

    public void setLatitudeE6(int latitudeE6) {
        this.latitudeE6 = latitudeE6;
    }

    public void setLongitudeE6(int longitudeE6) {
        this.longitudeE6 = longitudeE6;
    }

    public GeoPoint(GeoPoint other) {
        this(other.latitudeE6, other.longitudeE6);
    }

    public void setGeoPoint(GeoPoint other) {
        this.latitudeE6 = other.latitudeE6;
        this.longitudeE6 = other.longitudeE6;
    }
}
