/*
 * Stands in for the map SDK's location engine (not rebuilt): fixes come from the platform location
 * service (GPS provider) on the main looper, are kept as the last location and handed to every
 * registered listener.
 */
package com.fenrano.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationProvider {
    private static LocationProvider instance;
    private static Context instanceContext;

    private final LocationManager manager;
    private final List<GpsLocationListener> listeners = new CopyOnWriteArrayList<>();
    private GpsLocation lastLocation;
    private boolean requesting;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            GpsLocation fix = new GpsLocation(location);
            lastLocation = fix;
            for (GpsLocationListener listener : listeners) {
                listener.onLocation(fix);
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
    };

    private LocationProvider(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LocationProvider getInstance(Context context) {
        if (instance == null || instanceContext != context.getApplicationContext()) {
            instanceContext = context.getApplicationContext();
            instance = new LocationProvider(context);
        }
        return instance;
    }

    public LocationUpdateOption newUpdateOption() {
        return new LocationUpdateOption();
    }

    public void registerListener(GpsLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(GpsLocationListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty() && requesting) {
            manager.removeUpdates(platformListener);
            requesting = false;
        }
    }

    /** Starts platform updates at the request's interval; false without location permission or service. */
    public boolean startUpdates(GpsLocationListener listener, LocationUpdateOption request) {
        registerListener(listener);
        if (requesting || manager == null) {
            return requesting;
        }
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getOptions().intervalMs, 0f,
                    platformListener, Looper.getMainLooper());
            requesting = true;
        } catch (SecurityException | IllegalArgumentException e) {
            MapRouterLog.logError("LocationProvider", "no location updates: " + e);
        }
        return requesting;
    }

    public GpsLocation getLastLocation() {
        return lastLocation;
    }

    private String userId;
    private String scene;
    private int locationMode;
    private String deviceId;

    public void setUserId(String userId) { this.userId = userId; }
    public void setScene(String scene) { this.scene = scene; }
    public void setLocationMode(int locationMode) { this.locationMode = locationMode; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    public boolean requestLocationUpdates(GpsLocationListener listener, LocationUpdateOption request) {
        return startUpdates(listener, request);
    }

    public void removeLocationUpdates(GpsLocationListener listener) {
        unregisterListener(listener);
    }

    /** The next fix goes to the listener once; the listener is then removed. */
    public void requestSingleLocation(final GpsLocationListener listener, String moduleKey) {
        LocationUpdateOption request = newUpdateOption();
        request.setModuleKey(moduleKey);
        startUpdates(new GpsLocationListener() {
            @Override
            public void onLocation(GpsLocation location) {
                unregisterListener(this);
                listener.onLocation(location);
            }
        }, request);
    }
}
