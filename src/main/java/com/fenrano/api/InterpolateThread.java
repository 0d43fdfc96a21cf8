/*
 * Emits synthetic locations along a route, one per second, on a thread that the constructor
 * starts. run keeps at least five points buffered by splitting each segment between consecutive
 * DataSource points into evenly spaced steps, and hands the oldest to the PointListener on each
 * tick. It ends when the source returns no further point, when destroy is called or when the
 * thread is interrupted.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

import java.util.ArrayList;

public class InterpolateThread extends Thread {

    public interface PointListener {
        void onPoint(LocationData l);
    }

    public interface DataSource {
        int getStartIndex();

        GeoPoint getPoint(int idx);

        GeoPoint getStartPoint();

        long getStartTime();

        int getStepSize();
    }

    private DataSource dataSource;
    private ArrayList<LocationData> pendingPoints = new ArrayList<>();
    private PointListener listener;
    private boolean running;

    public InterpolateThread(DataSource ds, PointListener l) {
        super("inertial");
        this.dataSource = ds;
        this.listener = l;
        running = true;
        this.start();
    }

    private void interpolatePoints(GeoPoint prevPoint, GeoPoint nextPoint, int count) {
        // Null or identical endpoints add nothing, not even nextPoint.
        if (prevPoint == null || nextPoint == null || prevPoint.equals(nextPoint)) {
            return;
        }
        float[] results = new float[10];
        CoordinateConverter.distanceBetween(prevPoint.getLatitudeE6() / 1E6D, prevPoint.getLongitudeE6() / 1E6D, nextPoint.getLatitudeE6() / 1E6D, nextPoint.getLongitudeE6() / 1E6D, results);
        float distance = results[0];
        float bearing = results[1];
        // Brings a negative bearing into the 0 to 360 range, so -30 becomes 330.
        while (bearing < 0) {
            bearing += 360;
        }
        // one intermediate point roughly every `count` metres, the end point is added below
        int stepCount = (int) (distance / count);
        if (stepCount > 0) {
            double latStep = (double) (nextPoint.getLatitudeE6() - prevPoint.getLatitudeE6()) / stepCount;
            double lonStep = (double) (nextPoint.getLongitudeE6() - prevPoint.getLongitudeE6()) / stepCount;
            // Adds stepCount - 1 interior points at fractions 1/stepCount, 2/stepCount and so on.
            // For 23 m with count 5, stepCount is 4 and points fall at 1/4, 2/4 and 3/4 before the
            // end point; a segment shorter than count metres gets only the end point.
            for (int n = 0; n < stepCount - 1; ++n) {
                double lat = latStep * (n + 1) + prevPoint.getLatitudeE6();
                double lon = lonStep * (n + 1) + prevPoint.getLongitudeE6();
                LocationData location = new LocationData();
                location.status = 2;
                location.verticalAccuracy = count;
                location.bearing = bearing;
                location.latitude = lat / 1E6D;
                location.longitude = lon / 1E6D;
                pendingPoints.add(location);
            }
        }
        LocationData location = new LocationData();
        location.status = 2;
        location.verticalAccuracy = count;
        location.bearing = bearing;
        location.latitude = nextPoint.getLatitudeE6() / 1E6D;
        location.longitude = nextPoint.getLongitudeE6() / 1E6D;
        pendingPoints.add(location);
    }

    public void destroy() {
        // Only clears the flag: run notices it after the current one-second sleep, and the check
        // after refilling stops it from delivering another point.
        running = false;
    }

    @Override
    public void run() {
        int index = dataSource.getStartIndex();
        GeoPoint prevPoint = dataSource.getPoint(index);
        if (prevPoint == null) {
            return;
        }
        GeoPoint startPoint = dataSource.getStartPoint();
        if (startPoint != null) {
            prevPoint = startPoint;
        }
        int stepSize = dataSource.getStepSize();
        if (stepSize <= 0) {
            return;
        }
        long startTime = dataSource.getStartTime();
        // Whole seconds since the start time, capped at 5. For example, 3.4 s gives 3, so the
        // first delivery drops 2 points and hands over the third, catching up with time that has
        // already passed.
        int skipCount = (int) ((System.currentTimeMillis() - startTime) / 1000);
        skipCount = Math.min(skipCount, 5);
        while (running) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag before leaving the loop.
                Thread.currentThread().interrupt();
                break;
            }
            // Refills to at least five points; a null point means the route is exhausted, which
            // ends the thread and discards the buffer.
            while (pendingPoints.size() < 5) {
                ++index;
                GeoPoint nextPoint = dataSource.getPoint(index);
                if (nextPoint == null) {
                    running = false;
                    break;
                }
                interpolatePoints(prevPoint, nextPoint, stepSize);
                if (nextPoint != null) {
                    prevPoint = nextPoint;
                }
            }
            if (!running) {
                break;
            }
            if (listener != null) {
                // At most 4 points are dropped from a buffer of at least 5, so one always remains
                // to deliver. skipCount ends at 1 or below, so later ticks drop nothing.
                while (skipCount > 1) {
                    pendingPoints.remove(0);
                    --skipCount;
                }
                listener.onPoint(pendingPoints.remove(0));
            }
        }
    }
}
