/*
 * Setters for one location sample's coordinates, altitude, time and accuracy, delivered in
 * LocationBatchListener batches.
 */
package com.fenrano.api;

public class LocationSample {

    public void setLng(double longitude) {
    }

    public void setAlt(double altitude) {
    }

    public void setTime(long time) {
    }

    public void setAccuracy(float accuracy) {
    }

    public void setLat(double latitude) {
    }
}
