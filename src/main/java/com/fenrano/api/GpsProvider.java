/*
 * Source of positions and GPS status: status listeners and location observers register separately,
 * and the latest fix can be polled.
 */
package com.fenrano.api;

public interface GpsProvider {

    public void addObserver(GpsStatusListener l);

    public void addGpsObserver(LocationObserver l);

    public void removeObserver(GpsStatusListener l);

    public void removeGpsObserver(LocationObserver l);

    public LocationData getLatestLocation();

    public double getAccuracy();
}
