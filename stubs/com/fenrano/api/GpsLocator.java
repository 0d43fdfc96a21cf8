/*
 * Stand-in for the location SDK's GPS locator (not rebuilt): takes the platform GPS provider's
 * fixes once a second while started, keeps the last one and hands each to the sink.
 */
package com.fenrano.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public final class GpsLocator implements LocationListener {
    private static GpsLocator instance;
    private final LocationManager manager;
    private LocationSink sink;
    private volatile GpsLocation lastLocation;

    public GpsLocator(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized GpsLocator getInstance(Context context) {
        if (instance == null) {
            instance = new GpsLocator(context);
        }
        return instance;
    }

    public void setListener(LocationSink sink) {
        this.sink = sink;
    }

    /** Without the location permission no fix comes; requests then end in the engine's error. */
    public void start() {
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this,
                    ThreadManager.getCallbackThread().getLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            FileLogger.error(e);
        }
    }

    public void stop() {
        manager.removeUpdates(this);
    }

    public GpsLocation getLastLocation() {
        return lastLocation;
    }

    @Override
    public void onLocationChanged(Location location) {
        GpsLocation fix = new GpsLocation(location);
        lastLocation = fix;
        LocationSink current = sink;
        if (current != null) {
            current.onLocation(fix);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /** The last fix kept: 1, the platform's last network fix; else the last GPS fix taken here. */
    public GpsLocation getCachedLocation(int type) {
        if (type != 1) {
            return lastLocation;
        }
        try {
            Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            return location == null ? null : new GpsLocation(location);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
