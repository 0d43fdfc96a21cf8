/*
 * Turns successive matched positions on a route into camera steps for a CameraStepQueue, which
 * drives a CameraExecutor on the given marker and reports each step's start and end to the
 * listener. setRoute resets progress, the first update after it jumps the camera, and later
 * updates queue one step per route vertex passed plus the target, unless the path is too long and
 * the camera jumps instead. preIndex and preCenter remember where the last step ended and are
 * shared by updateWalkedOnRoute and moveCameraTo.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.auto.MapAutoCameraDescriptor;

import java.util.ArrayList;
import java.util.List;

public class RouteCameraAnimator {
    private CameraStepQueue animator;
    private GuidanceRoute route;
    private boolean started = false;
    /**
     * Index and center of the last camera target; -1 and null mean nothing has been recorded since
     * setRoute.
     */
    private int preIndex = -1;
    private LatLng preCenter = null;
    /**
     * Scales both the queue time (duration × 1000) and the jump threshold (duration × 200); the
     * default 10 gives 10000 and 2000.
     */
    private int animationDuration = 10;

    public RouteCameraAnimator(PointMarker target, final CameraUpdateListener listener) {
        // Start and end both forward the step's index and center, so the listener hears about each
        // step twice; a null listener is tolerated.
        this.animator = new CameraStepQueue(new CameraExecutor(target), new CameraCallback() {
            @Override
            public void onCameraStart(MapAutoCameraDescriptor descriptor) {
                if (listener != null) {
                    listener.onCameraUpdate(descriptor.index, descriptor.center);
                }
            }

            @Override
            public void onCameraEnd(MapAutoCameraDescriptor descriptor) {
                if (listener != null) {
                    listener.onCameraUpdate(descriptor.index, descriptor.center);
                }
            }
        });
    }

    public synchronized void setRoute(GuidanceRoute route) {
        // Null or empty routes are ignored and keep the current route and progress.
        if (route != null && route.routePoints != null && route.routePoints.size() != 0) {
            this.route = route;
            this.preIndex = -1;
            this.preCenter = null;
            this.started = false;
        }
    }

    public synchronized void setAnimationDuration(int duration) {
        this.animationDuration = duration;
    }

    /**
     * Drops queued steps, then stops; route, started flag and progress are kept, so the next
     * update continues from the recorded index.
     */
    public synchronized void stop() {
        this.animator.clear();
        this.animator.stop();
    }

    public synchronized void updateWalkedOnRoute(int preIndex, LatLng targetPos, float angle, boolean instant) {
        int i;
        LatLng p = targetPos;
        float f = angle;
        NavKeyLogger.logDebug("animation walkedOnRoute preIndex:" + preIndex + " targetPos:" + (p == null ? "null" : p.toString()) + " mPreIndex:" + this.preIndex);
        int index = preIndex;
        // Updates are dropped when the index is negative, the target is null, the index is behind
        // the last recorded one, or no loaded route has that index.
        if (index >= 0 && p != null && this.preIndex <= index && this.route != null && this.route.routePoints != null && this.route.routePoints.size() != 0 && index <= this.route.routePoints.size() - 1) {
            if (instant) {
                moveCameraTo(index, p, f);
                return;
            } else if (!this.started) {
                moveCameraTo(index, p, f);
                this.started = true;
                return;
            } else {
                // With no recorded index, animation starts from route point 0.
                if (this.preIndex < 0) {
                    this.preIndex = 0;
                    this.preCenter = NaviUtil.getLatLngFromGeoPoint(this.route.routePoints.get(0));
                }
                // Restores a missing center from the recorded vertex; if that conversion yields
                // null the update is dropped.
                if (this.preCenter == null && (this.preCenter = NaviUtil.getLatLngFromGeoPoint(this.route.routePoints.get(this.preIndex))) == null) {
                    return;
                }
                // Still on the same segment: skip unless the target is more than 0.1 farther from
                // the segment's start vertex than the previous center, so a target that hasn't
                // moved forward along the segment queues nothing.
                if (this.preCenter != null && this.preIndex == index && index <= this.route.routePoints.size() - 1) {
                    LatLng endCenter = NaviUtil.getLatLngFromGeoPoint(this.route.routePoints.get(index));
                    if ((((float) CoordinateConverter.calculateDistance(this.preCenter.latitude, this.preCenter.longitude, endCenter.latitude, endCenter.longitude)) + 0.1) > ((float) CoordinateConverter.calculateDistance(p.latitude, p.longitude, endCenter.latitude, endCenter.longitude))) {
                        return;
                    }
                }
                List<MapAutoCameraDescriptor> params = new ArrayList();
                float distance = 0.0f;
                i = index;
                LatLng start = this.preCenter;
                // One step per vertex from preIndex + 1 through index, each centered on its vertex
                // and turned toward the following one; the loop stops at the last route point,
                // which has no following vertex. distance starts with the gap from the previous
                // center and adds each segment the loop crosses.
                if (this.preIndex + 1 <= i) {
                    LatLng startCenter = NaviUtil.getLatLngFromGeoPoint(this.route.routePoints.get(this.preIndex + 1));
                    distance = (float) CoordinateConverter.calculateDistance(start.latitude, start.longitude, startCenter.latitude, startCenter.longitude);
                    int i2 = this.preIndex + 1;
                    while (i2 <= i) {
                        int next = i2 + 1;
                        if (next > this.route.routePoints.size() - 1) {
                            break;
                        }
                        LatLng endCenter2 = NaviUtil.getLatLngFromGeoPoint(this.route.routePoints.get(next));
                        MapAutoCameraDescriptor descriptor = new MapAutoCameraDescriptor();
                        descriptor.index = i2;
                        descriptor.center = startCenter;
                        descriptor.rotateAngle = HeadingUtil.computeHeading(startCenter, endCenter2);
                        NavKeyLogger.logDebug("animation update params.add i:" + i2);
                        params.add(descriptor);
                        distance += (float) CoordinateConverter.calculateDistance(startCenter.latitude, startCenter.longitude, endCenter2.latitude, endCenter2.longitude);
                        i2 = next;
                        startCenter = endCenter2;
                    }
                    start = startCenter;
                }
                if (start != null && p != null) {
                    // Adds the gap from the last vertex reached to the target; with the default
                    // duration a total over 2000 triggers the jump.
                    distance = distance + ((float) CoordinateConverter.calculateDistance(start.latitude, start.longitude, p.latitude, p.longitude));
                    // Too far to animate: jump straight to the target
                    if (distance > ((float) (this.animationDuration * 200))) {
                        params.clear();
                        moveCameraTo(index, p, f);
                        return;
                    }
                    // The final step lands on the target with the caller's angle.
                    MapAutoCameraDescriptor descriptor2 = new MapAutoCameraDescriptor();
                    descriptor2.index = i;
                    descriptor2.center = p;
                    descriptor2.rotateAngle = f;
                    params.add(descriptor2);
                }
                // All queued steps share duration × 1000, then the target becomes the recorded
                // index and center for the next call.
                this.animator.insertPoints(params, ((long) this.animationDuration) * 1000);
                this.preIndex = i;
                this.preCenter = p;
                return;
            }
        }
    }

    /**
     * Records the target as the new progress and passes a single descriptor stamped with the
     * current time to the queue through setTarget, not insertPoints.
     */
    public void moveCameraTo(int index, LatLng targetPos, float angle) {
        this.preIndex = index;
        this.preCenter = targetPos;
        MapAutoCameraDescriptor descriptor = new MapAutoCameraDescriptor();
        descriptor.center = this.preCenter;
        descriptor.index = this.preIndex;
        descriptor.rotateAngle = angle;
        descriptor.endTime = System.currentTimeMillis();
        this.animator.setTarget(descriptor);
    }
}
