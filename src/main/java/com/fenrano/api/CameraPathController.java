/*
 * Turns lists of target descriptors into a timed queue of segments and feeds it to a
 * CameraPathAnimationThread through the cameraState callbacks. insertPoints chains the queued and
 * new targets into segments, normalizePoints drops entries whose index runs backwards, and
 * assignDurations sets headings and spreads the duration over the segments by distance; then the
 * queue is swapped in and the animator woken. The animator then pops segments one at a time.
 * setToTarget queues one target whose end time is in the past and raises snapToTarget, so the next
 * pop jumps straight to the newest target and discards the rest.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.auto.MapAutoCameraDescriptor;
import com.didi.navi.core.auto.OnMapAutoCameraExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the waypoint queue CameraPathAnimationThread reads through cameraState. Every access to waypoints
 * and snapToTarget goes through lock.
 */
public class CameraPathController {
    /**
     * Zero-length array used purely as the monitor object; it holds no data.
     */
    private byte[] lock = new byte[0];
    /**
     * Raised by setToTarget and lowered only when getTargetDescriptor returns a valid last target,
     * so an empty or invalid queue leaves it raised.
     */
    private boolean snapToTarget;
    /**
     * Replaced as a whole by insertPoints rather than edited in place, so it must always be read
     * through this field while holding lock.
     */
    private List<Waypoint> waypoints = new ArrayList<Waypoint>();
    private CameraPathAnimationThread animator;
    private OnMapAutoCameraExecutor executor;

    /**
     * Callbacks the animator thread uses to read and consume the queue; each one takes lock
     * itself.
     */
    private CameraStateProvider cameraState = new CameraStateProvider() {
        @Override
        public boolean isCameraLocked() {
            synchronized (lock) {
                return snapToTarget;
            }
        }

        // True whenever anything is queued, whatever the angles involved.
        @Override
        public boolean isMapRotating() {
            synchronized (lock) {
                return waypoints.size() != 0;
            }
        }

        // Pops the oldest segment and returns its target. In snap mode it hands over to
        // getTargetDescriptor instead, which works inside the held lock because Java monitors are
        // reentrant. An invalid head is still removed, so null can mean an empty queue or a
        // dropped entry.
        @Override
        public MapAutoCameraDescriptor getCameraDescriptor() {
            NavKeyLogger.log("getNextAnimateTarget start");
            synchronized (lock) {
                if (waypoints.size() == 0) {
                    return null;
                }
                if (snapToTarget) {
                    return getTargetDescriptor();
                }
                Waypoint p = waypoints.remove(0);
                if (p == null || p.to == null || p.to.center == null) {
                    return null;
                }

                return p.to;
            }
        }

        // Takes the newest segment, empties the rest of the queue and returns that target while
        // clearing snap mode; if the newest entry is invalid the queue is still emptied, but null
        // is returned and snap mode stays on.
        @Override
        public MapAutoCameraDescriptor getTargetDescriptor() {
            NavKeyLogger.log("getLastAnimateTarget start");
            synchronized (lock) {
                if (waypoints.size() == 0) {
                    return null;
                }
                Waypoint lastTarget = waypoints.remove(waypoints.size() - 1);
                waypoints.clear();
                if (lastTarget == null || lastTarget.to == null || lastTarget.to.center == null) {
                    return null;
                }
                snapToTarget = false;
                return lastTarget.to;
            }
        }
    };

    /**
     * The animator shares this executor and reads the queue through cameraState.
     */
    public CameraPathController(OnMapAutoCameraExecutor executor, AutoCameraListener listener) {
        this.executor = executor;
        animator = new CameraPathAnimationThread(executor, cameraState, listener);
    }

    /**
     * Filters the candidate list in place, where the last entry is the newest target, and reports
     * whether anything usable is left. A single entry passes unchecked, and an invalid last entry
     * rejects the whole list. Example with indices [3, 7, 5, 8]: nothing is negative, so the
     * backward pass keeps all four; the forward pass keeps 3 and 7, skips 5 because it is below 7,
     * then keeps 8, giving [3, 7, 8].
     */
    private boolean normalizePoints(List<Waypoint> points) {
        if (points == null || points.size() < 1) {
            return false;
        }

        if (points != null && points.size() == 1) {
            return true;
        }

        Waypoint last = points.get(points.size() - 1);
        if (last == null || last.to == null || last.to.center == null) {
            return false;
        }

        int lastTargeIndex = last.to.index;
        boolean stopDelete = false;
        boolean foundMinus = false;

        // Backward pass: drops entries without a target centre, and once an entry with a negative
        // index is met, every earlier entry is removed, so [2, 5, -1, 4] becomes [-1, 4]. A
        // negative last index therefore leaves only that entry.
        for (int i = points.size() - 1; i >= 0; i--) {
            if (stopDelete == true) {
                points.remove(i);
                continue;
            }
            Waypoint p = points.get(i);
            if (p == null || p.to == null || p.to.center == null) {
                points.remove(i);
                continue;
            }

            if (lastTargeIndex >= 0 && foundMinus == false) {
                if (p.to.index >= lastTargeIndex) {
                    foundMinus = true;
                }

                if (!foundMinus) {
                    lastTargeIndex = p.to.index;
                }
            }

            if (p.to.index < 0) {
                stopDelete = true;
            }
        }

        // Forward pass, reached whenever the last index is non-negative: an entry is kept only if
        // its index is not below that of the last kept entry.
        if (foundMinus) {
            List<Waypoint> finalPoints = new ArrayList<Waypoint>();
            Waypoint lastPoint = null;
            for (int i = 0; i < points.size(); i++) {
                Waypoint p = points.get(i);
                if (lastPoint != null && lastPoint.to.index > p.to.index) {
                    continue;
                }
                finalPoints.add(p);
                lastPoint = p;
            }
            points.clear();
            for (int i = 0; i < finalPoints.size(); i++) {
                points.add(finalPoints.get(i));
            }
        }

        if (points.size() > 0) {
            return true;
        }
        return false;
    }

    public void wake() {
        animator.wake();
    }

    /**
     * Resets the animator first, then empties the queue under lock; snap mode is left as it was.
     */
    public void clear() {
        animator.clear();
        synchronized (lock) {
            waypoints.clear();
        }
    }

    /**
     * Jumps to a single target. It is queued as a zero-length segment whose end time is set one
     * millisecond in the past, which changes the caller's descriptor, and snap mode makes the next
     * pop return it and drop everything queued before it. wake runs after the lock is released.
     */
    public void setToTarget(MapAutoCameraDescriptor target) {
        if (target == null || target.center == null) {
            return;
        }
        NavKeyLogger.log("animation set2Target target:" + target.toString());
        synchronized (lock) {
            target.endTime = System.currentTimeMillis() - 1;
            Waypoint point = new Waypoint();
            point.from = point.to = target;
            waypoints.add(point);
            snapToTarget = true;
        }
        wake();
    }

    public void stop() {
        animator.stopThread();
    }

    /**
     * Sets a heading on each segment's target and gives each target an end time, splitting
     * duration by distance. A missing start is filled from the executor's current state for the
     * first segment and from the previous target after that. Returns false without changes when
     * the list is empty, duration is zero or the newest target is invalid. Example: duration 1000,
     * segments 30 and 10 long, then an appended turn worth 200 ms; 800 ms is shared, giving end
     * times now+600, now+800 and now+800, and the turn then ends at now+1000.
     */
    private boolean assignDurations(List<Waypoint> points, long duration) {
        if (points.size() == 0 || duration == 0) {
            return false;
        }
        Waypoint p = points.get(points.size() - 1);
        if (p == null || p.to == null || p.to.center == null) {
            return false;
        }
        // Saved before the loop overwrites it with a bearing, so the requested final heading can
        // be restored afterwards.
        float toRotateAngle = p.to.rotateAngle;

        MapAutoCameraDescriptor lastTarget = null;
        if (executor != null) {
            lastTarget = executor.getContextParam();
        }
        float totalDistance = 0;
        boolean previousAngle = false;
        float previousRotateAngle = 0;
        for (int i = 0; i < points.size(); i++) {
            Waypoint targetPos = points.get(i);
            if (targetPos == null) {
                continue;
            }
            // A segment with no usable start takes the previous target; if that is also missing it
            // gets zero distance and lastTarget does not advance past it.
            if (targetPos.from == null || targetPos.from.center == null) {
                targetPos.from = lastTarget;
                if (lastTarget == null || lastTarget.center == null) {
                    NavKeyLogger.log("distance 1 i:" + i + " targetPos.distance:" + 0 + " totalDistance:" + totalDistance);
                    targetPos.distance = 0;
                    continue;
                }
            }
            if (targetPos.to == null || targetPos.to.center == null) {
                NavKeyLogger.log("distance 2 i:" + i + " targetPos.distance:" + 0 + " totalDistance:" + totalDistance);
                targetPos.distance = 0;
                continue;
            }

            // Identical centres give zero distance and leave the target's heading untouched, yet
            // this target still becomes the start of the next segment.
            if (targetPos.from.center.equals(targetPos.to.center)) {
                targetPos.distance = 0;
                NavKeyLogger.log("distance 3 i:" + i + " targetPos.distance:" + 0 + " totalDistance:" + totalDistance);
            } else {
                targetPos.distance = CoordinateConverter.calculateDistance(targetPos.from.center.latitude,
                        targetPos.from.center.longitude, targetPos.to.center.latitude, targetPos.to.center.longitude);
                // very short hops keep the previous heading instead of a jittery bearing
                if (targetPos.distance < 10) {
                    if (previousAngle) {
                        targetPos.to.rotateAngle = previousRotateAngle;
                    } else {
                        // For the first measured hop, a segment whose start equals the executor's
                        // current state keeps that state's heading.
                        if (targetPos.from.equals(lastTarget)) {
                            targetPos.to.rotateAngle = targetPos.from.rotateAngle;
                        } else {
                            targetPos.to.rotateAngle = computeBearing(targetPos.from.center,
                                    targetPos.to.center);
                        }
                    }
                } else {
                    targetPos.to.rotateAngle = computeBearing(targetPos.from.center, targetPos.to.center);
                }
                totalDistance += targetPos.distance;
                NavKeyLogger.log("distance  4 i:" + i + " targetPos.distance:" + targetPos.distance + " totalDistance:"
                        + totalDistance);
            }
            lastTarget = targetPos.to;
            previousRotateAngle = lastTarget.rotateAngle;
            previousAngle = true;
        }

        // The last bearing may differ from the requested heading, so a zero-distance segment that
        // turns in place to that heading is appended.
        if (toRotateAngle != p.to.rotateAngle) {
            Waypoint rotate1 = new Waypoint();
            rotate1.from = p.to;
            rotate1.to = rotate1.from.clone();
            rotate1.to.rotateAngle = toRotateAngle;
            rotate1.distance = 0;
            points.add(rotate1);
        }

        p = points.get(points.size() - 1);
        long delta = 0;
        // Only a final zero-distance turn gets its own time, at 4 ms per degree of the difference
        // after CoordinateConverter.normalizeLongitude, so a normalised difference of 50 gives 200
        // ms. That time is taken out of the duration shared by distance.
        if (p != null && p.distance == 0 && p.from != null && p.to != null && p.from.rotateAngle != p.to.rotateAngle) {
            delta = (long) (Math.abs(CoordinateConverter.normalizeLongitude(p.to.rotateAngle - p.from.rotateAngle)) * 4.0);
        }
        long remainDuration = duration - delta;
        long last = System.currentTimeMillis();
        NavKeyLogger.log("insert start last:" + last + " totalDistance:" + totalDistance + " remainDuration:"
                + remainDuration);

        // End times build on each other starting from now; kept queue entries are recalculated
        // too, and with no distance at all every target ends now.
        for (int i = 0; i < points.size(); i++) {
            p = points.get(i);
            if (totalDistance == 0) {
                p.to.endTime = last;
                NavKeyLogger.log("insert 1 i=" + i + " p.to.endTime:" + p.to.endTime);
            } else {
                p.to.endTime = last + (long) (remainDuration * p.distance / totalDistance);
                NavKeyLogger.log("insert 1 i=" + i + " p.to.endTime:" + p.to.endTime + " delta:" + remainDuration
                        * p.distance / totalDistance + " p.distance:" + p.distance);
            }
            last = p.to.endTime;
            NavKeyLogger.log("insert i=" + i + " last:" + last);
        }

        // The turn time is added to the final target only, after the distance-based share.
        if (delta > 0) {
            p.to.endTime += delta;
            NavKeyLogger.log("insert lastRotateDuration last:" + p.to.endTime);
        }
        return true;
    }

    /**
     * Same planar formula as BearingUtils: atan2 of the latitude change over the longitude change
     * measures from east counter-clockwise, and 90 minus that in degrees measures clockwise from
     * north. Due east gives 90, due north 0, due south 180 and due west -90, so results lie
     * between -90 and 270.
     */
    public float computeBearing(LatLng latlng1, LatLng latLng2) {
        if (latlng1 == null || latLng2 == null) {
            return 0;
        }

        double atan = Math.atan2(latLng2.latitude - latlng1.latitude, latLng2.longitude - latlng1.longitude);

        return (float) (90 - atan / Math.PI * 180);
    }

    /**
     * Rebuilds the queue from the valid entries already queued plus the new targets, each new
     * segment starting at the previous target. The new list replaces the queue only when both
     * normalizePoints and assignDurations succeed; otherwise the old list stays. Distances
     * computed here are worked out again in assignDurations.
     */
    public void insertPoints(List<MapAutoCameraDescriptor> points, long duration) {
        NavKeyLogger.log("animation insertPoints 1 duration:" + duration);
        if (points == null || points.size() == 0 || duration == 0) {
            return;
        }
        synchronized (lock) {
            MapAutoCameraDescriptor lastTarget = null;
            List<Waypoint> mpoints = new ArrayList<>();

            for (int i = 0; i < waypoints.size(); i++) {
                Waypoint p = waypoints.get(i);
                if (p == null || p.to == null || p.to.center == null) {
                    continue;
                }

                lastTarget = p.to;
                mpoints.add(p);

            }

            // With nothing valid queued, the first new segment starts from the marker's current
            // state.
            if (lastTarget == null && executor != null) {
                lastTarget = executor.getContextParam();
            }

            for (int i = 0; i < points.size(); i++) {
                MapAutoCameraDescriptor p = points.get(i);
                if (p == null || p.center == null) {
                    continue;
                }

                Waypoint waypoint = new Waypoint();
                waypoint.from = lastTarget;
                waypoint.to = p;
                if (lastTarget != null && lastTarget.center != null) {
                    waypoint.distance = CoordinateConverter.calculateDistance(lastTarget.center.latitude,
                            lastTarget.center.longitude, p.center.latitude, p.center.longitude);
                }
                mpoints.add(waypoint);
                lastTarget = waypoint.to;
            }

            if (!normalizePoints(mpoints)) {
                return;
            }
            if (!assignDurations(mpoints, duration)) {
                return;
            }
            waypoints.clear();
            waypoints = mpoints;
            NavKeyLogger.log("animation insertPoints 1 mpoints.size:" + waypoints.size());
        }
        wake();
    }

    /**
     * One segment of the path: a start descriptor, a target descriptor and the distance between
     * their centres from CoordinateConverter.calculateDistance, left at zero when either end is
     * missing.
     */
    class Waypoint {
        public MapAutoCameraDescriptor from, to;
        public double distance;

        private Waypoint() {
        }
    }
}
