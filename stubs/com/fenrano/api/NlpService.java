/*
 * Stand-in for the location SDK's network location service (not rebuilt): while started, takes the
 * platform network provider's fixes (every second at level 2 and above, else every five) and keeps
 * writes each to the log with the phone key it runs for.
 */
package com.fenrano.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public final class NlpService implements LocationListener {
    private static NlpService instance;
    private final LocationManager manager;
    private volatile String phoneKey;
    private int level;

    private NlpService(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized NlpService getInstance(Context context) {
        if (instance == null) {
            instance = new NlpService(context);
        }
        return instance;
    }

    public void setPhoneKey(String phoneKey) {
        this.phoneKey = phoneKey;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void startNlp() {
        try {
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, level >= 2 ? 1000L : 5000L, 0f, this,
                    ThreadManager.getCallbackThread().getLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            FileLogger.error(e);
        }
    }

    public void stopNlp() {
        manager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        FileLogger.log("nlp fix for " + phoneKey + ": " + location);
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
