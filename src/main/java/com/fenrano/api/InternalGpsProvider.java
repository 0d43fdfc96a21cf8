/*
 * Receives platform location updates from both the network and GPS providers and forwards each
 * valid fix to a single listener as a NaviPoint, with coordinates shifted by
 * GcjCoordinateConverter. Invalid fixes are logged, and the nested GpsCompensator reports one
 * event on the first invalid fix and another on the eleventh GPS fix after each reset. start
 * registers for updates and resets the compensator, and stop removes the registration. Provider
 * enable, disable and status callbacks are passed through to the same listener.
 */
package com.fenrano.api;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public final class InternalGpsProvider implements LocationListener {
    /**
     * Stored as the application context and used only for the permission checks in start.
     */
    private Context mContext;

    public static interface InternalGpsListener {
        public void onProviderDisabledFromInternalGPS(String provider);

        public void onProviderEnabledFromInternalGPS(String provider);

        public void onStatusChangedFromInternalGPS(String provider,
                int status, Bundle extras);

        public void onLocationChangedFromInternalGPS(NaviPoint location);
    }
    /**
     * Besides being volatile, the listener is copied inside a synchronized block by each callback,
     * so one callback uses a single listener value even if setListener runs concurrently.
     */
    private volatile InternalGpsListener listener;

    private boolean started = false;
    @NonNull
    private LocationManager locationManager;
    private GpsCompensator compensator = new GpsCompensator();

    public InternalGpsProvider(Context context) {
        mContext = context.getApplicationContext();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Rejects null, an exact 0 longitude or latitude, and values beyond ±180 or ±90; for example,
     * (0, 51.5) fails and (116.4, 39.9) passes.
     */
    private static boolean isValidLocation(Location location) {
        if (location == null) {
            return false;
        }

        double lng = location.getLongitude();
        double lat = location.getLatitude();

        if (lng == 0 || lat == 0) {
            return false;
        }

        if (lng > 180 || lat > 90) {
            return false;
        }

        if (lng < -180 || lat < -90) {
            return false;
        }

        return true;
    }

    public void setListener(InternalGpsListener listener) {
        this.listener = listener;
    }

    public synchronized boolean isStarted() {
        return this.started;
    }

    @Override
    public void onLocationChanged(Location location) {
        InternalGpsListener localListener;

        // A null location returns before any logging, whereas other invalid fixes are logged and
        // passed to the compensator.
        if (location == null) {
            return;
        }

        if (!isValidLocation(location)) {
            NavKeyLogger.log("InternalGPSProvider onLocation - incorrect location:" + location
                    .getProvider() + ", "
                    + location.getLongitude() + "," + location.getLatitude());

            compensator.onInvalidLocation();
            return;
        }

        // The compensator sees every valid fix before the coordinate shift and counts those whose
        // provider name contains the GPS provider name.
        compensator.onGpsLocation(location);

        // offsetCoordinate returns {lng, lat}, so index 0 is the longitude.
        double[] offsets = GcjCoordinateConverter
                .offsetCoordinate(location.getLongitude(), location.getLatitude());
        NaviPoint naviPoint = new NaviPoint();
        naviPoint.longitude = offsets[0];
        naviPoint.latitude = offsets[1];

        naviPoint.time = location.getTime();
        naviPoint.accuracy = location.getAccuracy();
        naviPoint.altitude = location.getAltitude();
        naviPoint.bearing = location.getBearing();
        naviPoint.provider = location.getProvider();
        naviPoint.speed = location.getSpeed();
        // timeOffset is the wall-clock time of receipt, separate from the fix time taken from the
        // location.
        naviPoint.timeOffset = System.currentTimeMillis();

        synchronized (this) {
            localListener = listener;
        }
        if (localListener != null) {
            localListener.onLocationChangedFromInternalGPS(naviPoint);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        InternalGpsListener localListener;

        NavKeyLogger.log("InternalGPSProvider onProviderDisabled:" + provider);

        synchronized (this) {
            localListener = listener;
        }
        if (localListener != null) {
            localListener.onProviderDisabledFromInternalGPS(provider);
        }

    }

    @Override
    public void onProviderEnabled(String provider) {
        InternalGpsListener localListener;

        NavKeyLogger.log("InternalGPSProvider onProviderEnabled:" + provider);

        synchronized (this) {
            localListener = listener;
        }
        if (localListener != null) {
            localListener.onProviderEnabledFromInternalGPS(provider);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        InternalGpsListener localListener;

        synchronized (this) {
            localListener = listener;
        }
        if (localListener != null) {
            localListener.onStatusChangedFromInternalGPS(provider, status, extras);
        }
    }

    public synchronized void start() {
        compensator.reset();

        // The check passes if either fine or coarse location is granted; with neither, start
        // returns and leaves started unchanged.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ContextCompat
                .checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            NavKeyLogger.log("InternalGPSProvider permission failed");
            return;
        }

        try {
            // A failure to register the network provider is logged but does not stop start; only
            // the GPS registration below decides whether started becomes true.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
        } catch (Exception e) {
            NavKeyLogger.log("InternalGPSProvider " + e.getMessage());
            e.printStackTrace();
        }
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
        } catch (Exception e) {
            NavKeyLogger.log("InternalGPSProvider " + e.getMessage());
            e.printStackTrace();
            // A failed GPS registration leaves started unchanged, although the network
            // registration may already be active.
            return;
        }
        started = true;
    }

    public synchronized void stop() {
        // Unregisters this listener from every provider it was registered with.
        locationManager.removeUpdates(this);
        started = false;
    }

    /**
     * Reports location quality events to NaviTrackEvents at most once per reset.
     */
    static class GpsCompensator {
        /**
         * Count of GPS-provider fixes since the last reset, compared against 10 in onGpsLocation.
         */
        private volatile int gpsFixCount = 0;
        /**
         * True from reset until the first invalid location, so the invalid event is logged at most
         * once per reset.
         */
        private volatile boolean invalidReported;

        /**
         * Starts in the reset state, so the first invalid location is reported even before start
         * is called.
         */
        GpsCompensator() {
            reset();
        }

        //Called when receiving an invalid location from Internal GPS
        void onInvalidLocation() {
            if (invalidReported) {
                NaviTrackEvents.logError("hawaii_location_gps_compensator_onlocation_invalid");
                invalidReported = false;
            }
        }

        //Called when a valid location is received
        void onGpsLocation(Location location) {
            if (location.getProvider().contains(LocationManager.GPS_PROVIDER)) {
                // The post-increment compares the old count, so the event fires on the eleventh
                // GPS fix after a reset (count 10 before the increment), and later fixes push the
                // count past 10.
                if (gpsFixCount++ == 10) {
                    NaviTrackEvents.logError("hawaii_location_gps_compensator_onlocation");
                }
            }
        }

        //Called when the provider is created or started
        void reset() {
            gpsFixCount = 0;
            invalidReported = true;
        }
    }
}
