/*
 * Stand-in for the location SDK's one-shot locator (not rebuilt): once started, hands the first fix
 * of the platform GPS provider to its listener and stops; a failure to start reaches the listener as
 * an error.
 */
package com.fenrano.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public final class OneShotLocator implements LocationListener {
    private static OneShotLocator instance;
    private final LocationManager manager;
    private GpsLocationListener listener;
    private String requestKey;
    private boolean running;

    private OneShotLocator(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized OneShotLocator getInstance(Context context) {
        if (instance == null) {
            instance = new OneShotLocator(context);
        }
        return instance;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    public void setListener(GpsLocationListener listener) {
        this.listener = listener;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public synchronized void start() {
        running = true;
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this,
                    ThreadManager.getCallbackThread().getLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            stop();
            LocationError error = new LocationError(101, String.valueOf(e.getMessage()));
            if (listener != null) {
                listener.onError(error.getErrorCode(), error);
            }
        }
    }

    public synchronized void stop() {
        manager.removeUpdates(this);
        running = false;
    }

    @Override
    public void onLocationChanged(Location location) {
        GpsLocationListener current = listener;
        stop();
        FileLogger.log("one shot fix for " + requestKey);
        if (current != null) {
            current.onLocation(new GpsLocation(location));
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
}
