/* Stand-in for the map engine's SWIG struct of a geographic coordinate: longitude and latitude in degrees. */
package com.didi.hawaii.mapsdkv2.jni;

public class DDLocationCoordinate2D {
    private final double longitude;
    private final double latitude;

    public DDLocationCoordinate2D(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
