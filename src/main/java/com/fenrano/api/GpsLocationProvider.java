/*
 * Turns incoming location fixes into LocationData for one registered observer and one GPS status
 * listener. onLocationChanged keeps only error-free GPS fixes and drops a fix that repeats the
 * last one within 700 ms. It then records the fix in the static lastLocation, passes it to
 * NavGlobals and EventIds, converts it and hands it to the observer. getLatestLocation prefers a
 * fix from an optional LatestLocationListener and otherwise falls back to lastLocation.
 * lastLocation is shared by every instance, and adding or removing an observer clears it.
 */
package com.fenrano.api;

import com.didi.util.NavLog;

/**
 * GpsProvider的实现类
 */
public class GpsLocationProvider implements GpsProvider {

    private GpsStatusListener gpsStatusListener;
    private LocationObserver locationObserver;
    private LatestLocationListener locationSource = null;

    @Override
    //获取当前精度
    public double getAccuracy() {
        // Yields 0 when neither the location source nor lastLocation has a fix.
        LocationData nl = getLatestLocation();
        return (nl == null ? 0 : nl.accuracy);
    }

    @Override
    public LocationData getLatestLocation() {
        if (locationSource != null) {
            NaviPoint loc = locationSource.getLatestLocation();
            if (loc != null) {
                // A fresh fix from the source also replaces the shared lastLocation, so the 700 ms
                // duplicate check in onLocationChanged compares against it.
                lastLocation = loc;
            }
        }

        if (lastLocation != null) {
            return GpsLocationProvider.toNavLocation(lastLocation);
        }
        return null;
    }

    @Override
    public void addGpsObserver(LocationObserver observer) {
        // Clearing lastLocation means the next fix cannot be dropped as a repeat, and
        // getLatestLocation returns null until a fix arrives.
        lastLocation = null;
        locationObserver = observer;
    }

    @Override
    public void removeGpsObserver(LocationObserver observer) {
        // Clears whichever observer is registered, without comparing it to the argument.
        locationObserver = null;
        lastLocation = null;
    }

    /**
     * Static, so it is shared by all instances and readable from the static toNavLocation.
     */
    private static NaviPoint lastLocation;

    public void onLocationChanged(NaviPoint l, int error, String reason) {
        // Fixes with a nonzero error, a null point or a non-GPS source are ignored without
        // logging. For example, if the previous fix has time 10000, a same-position fix at 10500
        // is skipped (500 < 700) but one at 10800 passes. A fix with time 0 or less is never
        // treated as a repeat.
        if (error == 0 && l != null && l.isGps()) {
            // skip a fix that repeats the previous one within 700 ms
            if (lastLocation != null && l.time > 0 && (l.time - lastLocation.time) < 700 && lastLocation.isSamePosition(l)) {
                NavLog.log("onLocationChanged return.");
                return;
            }

            NavGlobals.setRouteListener(l);
            EventIds.addGpsPoint(l);
            // Conversion runs before lastLocation is updated, so a zero bearing falls back to the
            // previous fix's bearing.
            LocationData local = toNavLocation(l);
            lastLocation = l;

            if (locationObserver != null && local != null) {
                locationObserver.onLocation(local);
            } else {
                NavLog.log("mLocationObserver == null && loc == null");
            }
        }
    }

    public void onStatusUpdate(String provider, int status, String extras) {
        // Only GPS or VDR providers count; statuses 0, 1, 3 and 4 are forwarded unchanged, and any
        // other value is dropped.
        if (!NaviPoint.isGpsOrVdrProvider(provider)) {
            return;
        }

        if (status == 1) {
            if (gpsStatusListener != null) {
                gpsStatusListener.onGpsStatusChanged(1);
            }
        } else if (status == 0) {
            if (gpsStatusListener != null) {
                gpsStatusListener.onGpsStatusChanged(0);
            }
        } else if (status == 3) {
            if (gpsStatusListener != null) {
                gpsStatusListener.onGpsStatusChanged(3);
            }
        } else if (status == 4) {
            if (gpsStatusListener != null) {
                gpsStatusListener.onGpsStatusChanged(4);
            }
        }
    }


    /**
     * Returns null for a null or non-GPS point. status is fixed at 2, and the accuracy is copied
     * into both accuracy fields. The three Flp getters fill speedAccuracy, bearingAccuracy and
     * floor.
     */
    private static LocationData toNavLocation(NaviPoint l) {
        if (l == null || !l.isGps()) {
            return null;
        }

        LocationData data = new LocationData();
        data.status = 2;
        data.latitude = l.getLatitude();
        data.longitude = l.getLongitude();
        data.altitude = l.getAltitude();
        data.accuracy = l.getAccuracy();
        data.horizontalAccuracy = l.getAccuracy();
        data.bearing = l.getBearing();
        data.speed = l.getSpeed();
        data.timestamp = l.getTime();

        data.speedAccuracy = l.getFlpBearing();
        data.bearingAccuracy = l.getFlpConfidence();
        data.floor = l.getFlpStatus();

        data.extraData = l.flpExt;
        if (lastLocation != null) {
            // A bearing whose magnitude is below 0.00001 counts as zero.
            if (Math.abs(l.getBearing()) < 0.00001) {
                // keep the previous bearing when the new one is zero
                data.bearing = lastLocation.getBearing();
            }
        }

        //Check Flp location
        if (l.getSource().equals("flp-vdr")) {
            // Only the "flp-vdr" source sets sourceType; any other source leaves the default.
            data.sourceType = 1;
        }

        return data;
    }

    public void setLocationSource(LatestLocationListener source) {
        locationSource = source;
    }

    @Override
    public void removeObserver(GpsStatusListener listener) {
        gpsStatusListener = null;
    }

    @Override
    public void addObserver(GpsStatusListener listener) {
        // Only one status listener is held; adding replaces it, and removing clears it whatever
        // the argument.
        gpsStatusListener = listener;
    }


}
