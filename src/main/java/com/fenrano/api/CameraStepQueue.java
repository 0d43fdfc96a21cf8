/*
 * insertPoints chains new descriptors onto the usable pending steps, prunes the list by index, and
 * gives each step a bearing and an absolute end time spread over the duration by distance; it then
 * swaps the list in and wakes the animator. setTarget queues a single step that is already due and
 * sets hasPending. The animator reads through provider: getCurrentCamera takes steps from the
 * front, one per call, unless hasPending makes it take only the newest. pending and hasPending are
 * touched only under lock, and wakeUp is always called after the lock is released.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.auto.MapAutoCameraDescriptor;
import com.didi.navi.core.auto.OnMapAutoCameraExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * Queue of timed camera steps that feeds CameraAnimationThread through the provider below. All
 * access to pending and hasPending goes through lock.
 */
public class CameraStepQueue {

    /**
     * Created in the constructor with provider; wakeUp, clear and stop delegate to it.
     */
    private CameraAnimationThread animator;

    /**
     * Steps in play order; insertPoints replaces the whole list, and the provider removes steps
     * from it.
     */
    private List<AnimationStep> pending = new ArrayList<>();
    private byte[] lock = new byte[0];
    private OnMapAutoCameraExecutor executor;
    /**
     * Set by setTarget and cleared only when getTargetCamera returns a usable newest step.
     */
    private boolean hasPending;

    public CameraStepQueue(OnMapAutoCameraExecutor executor, CameraCallback cameraCallback ) {
        this.executor = executor;
        // provider is an instance field initialized in declaration order before this constructor
        // body runs, so the thread receives a non-null provider.
        animator = new CameraAnimationThread(this.executor, provider, cameraCallback);
    }

    /**
     * One leg: target is where the camera goes, source is where the leg was measured from, and
     * distance is the CoordinateConverter distance between their centers, or 0 when either is
     * unknown.
     */
    class AnimationStep {
        public MapAutoCameraDescriptor source;
        public MapAutoCameraDescriptor target;
        public double distance;

        private AnimationStep() {}
    }
    private AutoCameraProvider provider = new AutoCameraProvider() {
        @Override
        public boolean isEnabled() {
            synchronized (lock) {
                return hasPending;
            }
        }

        @Override
        public boolean isAnimating() {
            synchronized (lock) {
                return pending.size() != 0;
            }
        }

        @Override
        public MapAutoCameraDescriptor getCurrentCamera() {
            SilentLog.i("getNextAnimateTarget start");
            synchronized (lock) {
                if (pending.size() == 0) {
                    return null;
                }
                // When a jump from setTarget is queued, it takes priority and drains the whole
                // queue.
                if (hasPending == true) {
                    return getTargetCamera();
                }
                // Otherwise steps leave from the front, one per call, and a step without a usable
                // target is still removed and yields null.
                AnimationStep first = pending.remove(0);
                if (first != null && first.target != null && first.target.center != null) {
                    return first.target;
                }
                return null;
            }
        }

        @Override
        public MapAutoCameraDescriptor getTargetCamera() {
            SilentLog.i("getLastAnimateTarget start");
            synchronized (lock) {
                if (pending.size() == 0) {
                    return null;
                }
                // Keeps only the newest step and discards the rest. hasPending is cleared only
                // when that step is usable.
                AnimationStep last = pending.remove(pending.size() - 1);
                pending.clear();
                if (last != null && last.target != null && last.target.center != null) {
                    hasPending = false;
                    return last.target;
                }
                return null;
            }
        }
    };

    /**
     * Treats latitude and longitude as planar y and x and turns atan2's angle, counterclockwise
     * from east, into degrees clockwise from north: north gives 0, east 90, south 180 and west
     * -90. A null position on either side gives 0.
     */
    public float computeBearing(LatLng lastPos, LatLng currPos) {
        float bearing = 0.0f;
        if(currPos != null && lastPos != null) {
            double deltaY = currPos.latitude - lastPos.latitude;
            double deltaX = currPos.longitude - lastPos.longitude;
            bearing = (float) (90.0 - Math.atan2(deltaY, deltaX) / Math.PI * 180);
        }
        return bearing;
    }

    /**
     * Computes a bearing for each step and an absolute endTime proportional to its distance within
     * totalDuration. If the last step's own heading changed, a final rotate-back step is added.
     */
    private boolean assignTimes(List<AnimationStep> steps, long totalDuration) {
        // An empty list or a zero duration gives false, and insertPoints then keeps the old
        // pending list.
        if (steps.size() == 0) {
            return false;
        }
        if (totalDuration == 0) {
            return false;
        }
        AnimationStep last = steps.get(steps.size() - 1);
        if (last == null || last.target == null || last.target.center == null) {
            return false;
        }
        // The last target's heading, saved before the loop overwrites it with a bearing, and
        // compared with it again after the loop.
        float backAngle = last.target.rotateAngle;
        MapAutoCameraDescriptor lastPoint = null;
        if (executor != null) {
            lastPoint = executor.getContextParam();
        }
        // lastPoint tracks the previous step's target, overlap turns true after the first usable
        // step, and lastAngle carries that step's heading.
        boolean overlap = false;
        float lastAngle = 0;
        float totalDistance = 0.0f;
        for (int i = 0; i < steps.size(); i++) {
            AnimationStep targetPos = steps.get(i);
            if (targetPos == null) {
                continue;
            }
            if (targetPos.source == null || targetPos.source.center == null) {
                // A step with no start point is measured from the previous target, or from the
                // live camera for the first step.
                targetPos.source = lastPoint;  // 只是为了计算
                if (lastPoint == null || lastPoint.center == null) {
                    SilentLog.i("distance 1 i:"+i + " targetPos.distance:0 totalDistance:" + totalDistance);
                    targetPos.distance = 0;
                    continue;
                }
            }
            if (targetPos.target == null ||  targetPos.target.center == null) {
                SilentLog.i("distance 2 i:"+i + " targetPos.distance:0 totalDistance:" + totalDistance);
                targetPos.distance = 0;
                continue;
            }
            // Equal centers leave the heading as it is and add nothing to the total.
            if (targetPos.target.center.equals(targetPos.source.center)) {
                targetPos.distance = 0;
                SilentLog.i("distance 3 i:"+i + " targetPos.distance:0 totalDistance:" + totalDistance);
            } else {
                targetPos.distance = CoordinateConverter.calculateDistance(targetPos.source.center.latitude, targetPos.source.center.longitude,
                        targetPos.target.center.latitude, targetPos.target.center.longitude);
                // Under 10 m the bearing is too noisy, so the previous heading is kept instead.
                if (targetPos.distance < 10.0) {
                    if (overlap) {
                        targetPos.target.rotateAngle = lastAngle;
                    } else if (targetPos.source.equals(lastPoint)){
                        targetPos.target.rotateAngle = targetPos.source.rotateAngle;
                    } else {
                        targetPos.target.rotateAngle = computeBearing(targetPos.source.center, targetPos.target.center);
                    }
                } else {
                    targetPos.target.rotateAngle = computeBearing(targetPos.source.center, targetPos.target.center);
                }
                totalDistance += targetPos.distance;
                SilentLog.i("distance  4 i:"+i + " targetPos.distance:" + targetPos.distance + " totalDistance:" + totalDistance);
            }
            // A zero-distance step still becomes the start of the next one.
            lastPoint = targetPos.target;
            lastAngle = lastPoint.rotateAngle;
            overlap = true;
        }
        if (backAngle != last.target.rotateAngle) { // 需要回正
            AnimationStep rotateBack = new AnimationStep();
            rotateBack.source = last.target;
            rotateBack.target = rotateBack.source.clone();
            rotateBack.target.rotateAngle = backAngle;
            rotateBack.distance = 0;
            steps.add(rotateBack);
        }
        // last is now the rotate-back step if one was added.
        last = steps.get(steps.size() - 1);
        long lastRotateDuration = 0L;
        if (last != null && last.distance == 0 && last.source != null && last.target != null) {
            if (last.source.rotateAngle != last.target.rotateAngle) {
                // The rotate-back step gets 4 ms per degree, taken out of the distance-based
                // budget. For example, 45° reserves 180 ms.
                lastRotateDuration = (long) (4.0 * Math.abs(CoordinateConverter.normalizeLongitude(last.target.rotateAngle - last.source.rotateAngle)));
            }
        }
        // With a total of 1200 ms and 180 ms reserved, the moving steps share 1020 ms, and the
        // rotate-back ends 180 ms after the last of them, at 1200.
        long remainTotalDuration = totalDuration - lastRotateDuration;

        // End times start from now and accumulate, so each step's endTime is absolute.
        long last2 = System.currentTimeMillis();
        SilentLog.i("insert start last:" + last2
                +" totalDistance:" + totalDistance
                +" remainDuration:" + remainTotalDuration);
        for (int i = 0; i < steps.size(); i++) {
            AnimationStep p = steps.get(i);
            // With no movement, every step ends now, which makes the thread jump directly.
            if (totalDistance == 0) {
                p.target.endTime = last2;
                SilentLog.i("insert 1 i=" + i +" p.to.endTime:" + p.target.endTime);
            } else {
                // Each step's share of the time is proportional to its distance. If total = 1000
                // ms and a step covers 30 of 100 m, it ends 300 ms after the previous step.
                p.target.endTime = last2 + (long)(remainTotalDuration * p.distance / totalDistance);
                SilentLog.i("insert 1 i=" + i
                        +" p.to.endTime:" + p.target.endTime
                        + " delta:" + (remainTotalDuration * p.distance / totalDistance)
                        + " p.distance:" + p.distance);
            }
            last2 = p.target.endTime;
            SilentLog.i("insert i=" + i +" last:" + last2);
        }
       if (lastRotateDuration > 0) {
           // The rotate-back step has distance 0, so it ends together with its predecessor; this
           // pushes its end out by the reserved time.
           AnimationStep R = last;
           R.target.endTime += lastRotateDuration;
           SilentLog.i("insert lastRotateDuration last:" + R.target.endTime);
       }
        return true;
    }

    /** 剔除无效节点及最后一个事件点之前的节点，必要时按 index 保持非递减顺序 */
    private boolean pruneRedundant(List<AnimationStep> steps) {
        if (steps == null || steps.size() < 1) {
            return false;
        }
        // A single step is accepted without any checks.
        if (steps != null && steps.size() == 1) {
            return true;
        }
       // The newest step must be usable, or the whole insert is rejected.
       AnimationStep p = steps.get(steps.size() - 1);
       if (p == null || p.target == null || p.target.center == null) {
           return false;
       }
       int index = p.target.index;
       boolean reset = false;
       boolean clear = false;
        // Walks back from the newest step. Unusable steps are removed, and once a step with a
        // negative index has been passed, every older step is removed, so a negative index cuts
        // off the history before it: [2, -1, 3] becomes [-1, 3].
        for (int i = steps.size() - 1; i >= 0; i--) {
            if (clear) {
                steps.remove(i);
                continue;
            }
            AnimationStep pos = steps.get(i);
            if (pos == null || pos.target == null || pos.target.center == null) {
                steps.remove(i);
                continue;
            }
            // The newest step itself satisfies pos.target.index >= index, so reset is set on the
            // first turn whenever its index is non-negative.
            if (index >= 0 && reset == false) {
                if (pos.target.index >= index) {
                    reset = true;
                }
                if (reset == false) {
                    index = pos.target.index;
                }
            }
            if (pos.target.index < 0) {
                clear = true;
            }
        }
        // Forward filter: a step whose index is below the last kept one is dropped, so [2, 3, 1,
        // 4] becomes [2, 3, 4].
        if (reset) {
            List<AnimationStep> pruned = new ArrayList<>();
            AnimationStep lastP = null;
            for (int i = 0; i < steps.size(); i++) {
                p = steps.get(i);
                if (lastP != null && lastP.target.index > p.target.index) {
                    continue;
                }
                pruned.add(p);
                lastP = p;
            }
            steps.clear();
            for (int i = 0; i < pruned.size(); i++) {
                steps.add(pruned.get(i));
            }
        }

        if (steps.size() > 0) {
            return true;
        }
        return false;
    }

    public void wakeUp() {
        animator.wakeUp();
    }

    public void clear() {
        // The animator is cleared first, then pending is emptied under lock.
        animator.clear();
        synchronized (lock) {
            pending.clear();
        }
    }

    public void setTarget(MapAutoCameraDescriptor target) {// 立即变更值
        if (target == null || target.center == null) {
            return;
        }
        SilentLog.i("animation set2Target target:" + target.toString());
        synchronized (lock) {
            // Setting endTime 1 ms in the past makes the thread treat this target as already
            // reached.
            target.endTime = System.currentTimeMillis() - 1;
            AnimationStep step = new AnimationStep();
            // Source and target are the same descriptor, so the step has zero length, and the
            // caller's object has its endTime overwritten.
            step.source = target;
            step.target = target;
            pending.add(step);
            hasPending = true;
        }
        // Called after the lock is released, as in insertPoints.
        wakeUp();
    }

    public void stop() {
        animator.stopAnimating();
    }

    /**
     * Appends points after the valid pending steps, measuring the first one from the last queued
     * target or from the live camera. The merged list is pruned and retimed over duration, and it
     * replaces pending only if both passes succeed.
     */
    public void insertPoints(List<MapAutoCameraDescriptor> points, long duration) {
        SilentLog.i("animation insertPoints 1 duration:"+duration);
        // Empty input or a zero duration changes nothing.
        if (points == null || points.size() == 0) {
            return;
        }
        if (duration == 0) {
            return;
        }
        synchronized (lock) {
            MapAutoCameraDescriptor lastT = null;
            List<AnimationStep> localPending = new ArrayList<>();
            for (int i = 0; i < pending.size(); i++) {
                AnimationStep p = pending.get(i);
                // Steps without a usable target are dropped here.
                if (p == null || p.target == null || p.target.center == null) {
                    continue;
                }
                localPending.add(p);
                lastT = p.target;
            }
            if (lastT == null && executor != null) {
                lastT = executor.getContextParam();
            }
            for (int i = 0; i < points.size(); i++) {
                MapAutoCameraDescriptor p = points.get(i);
                if (p == null || p.center == null) {
                    continue;
                }
                AnimationStep step = new AnimationStep();
                // step.source may be null here; assignTimes then fills in the previous target or
                // the live camera.
                step.source = lastT;
                step.target = p;
                // Without a start center the distance stays 0, and assignTimes recomputes every
                // distance anyway.
                if (lastT != null && lastT.center != null) {
                    step.distance = CoordinateConverter
                            .calculateDistance(lastT.center.latitude, lastT.center.longitude,
                                    p.center.latitude, p.center.longitude);
                }
                localPending.add(step);
                lastT = step.target;
            }
            if (!pruneRedundant(localPending)) {
                return;
            }
            // assignTimes writes rotateAngle and endTime into the descriptors themselves,
            // including those of steps carried over from pending.
            if (!assignTimes(localPending, duration)) {
                return;
            }
            pending.clear();
            // The swap happens under lock, so the provider sees either the whole old queue or the
            // whole new one.
            pending = localPending;
            SilentLog.i("animation insertPoints 1 mpoints.size:"+pending.size() );
        }

        wakeUp();
    }
}
