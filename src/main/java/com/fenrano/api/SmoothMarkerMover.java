/*
 * Feeds one marker's successive positions into a MarkerAnimQueue, one point per call. When a new
 * point lies more than 2000 from the previous one, the queue is cleared first, so the move to the
 * new point is applied without animation and later moves animate again.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SmoothMarkerMover {
    private LatLng lastPoint = null;
    private MarkerAnimQueue markerAnimQueue;

    public SmoothMarkerMover(PointMarker carMarker) {
        this.markerAnimQueue = new MarkerAnimQueue(carMarker);
    }

    /**
     * Null points are ignored and do not update lastPoint. Synchronized so the distance check,
     * enqueue and lastPoint update happen as one step.
     */
    public synchronized void moveTo(LatLng newPoint, float newRotation) {
        if (newPoint != null) {
            List<RotatedPoint> points = new ArrayList();
            // A jump of more than 2 km drops the pending animations
            if (this.lastPoint != null && ((float) CoordinateConverter.calculateDistance(this.lastPoint.latitude, this.lastPoint.longitude, newPoint.latitude, newPoint.longitude)) > 2000.0f) {
                this.markerAnimQueue.clear();
            }
            RotatedPoint rotatedPoint = new RotatedPoint();
            rotatedPoint.point = newPoint;
            rotatedPoint.rotation = newRotation;
            points.add(rotatedPoint);
            this.markerAnimQueue.enqueue(points);
            this.lastPoint = newPoint;
        }
    }

    /**
     * The new duration applies from the next queue compression on.
     */
    public synchronized void setAnimationDuration(int durationMs) {
        this.markerAnimQueue.setDuration(durationMs);
    }
}
