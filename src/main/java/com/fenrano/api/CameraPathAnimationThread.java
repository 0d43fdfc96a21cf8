/*
 * Runs one loop per frame. Each pass claims busy, then, under mLock, either jumps straight to the
 * locked target or pulls targets from the CameraStateProvider, and hands the executor either the
 * reached target or an in-between descriptor built from source, target and the clock. The
 * executor's callbacks free busy and report to the listener, and the complete callback also drops
 * target so the next pass fetches another. clear() shares source, target and paused; the callbacks
 * share busy from whichever thread runs them. Idle passes wait on mLock with no timeout, so new
 * points must be followed by wake().
 */
package com.fenrano.api;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.didi.navi.core.auto.MapAutoCameraDescriptor;
import com.didi.navi.core.auto.OnMapAutoCameraExecutor;

/**
 * Worker thread that moves the camera from source toward target, pulling queued targets from the
 * CameraStateProvider and handing one frame at a time to the executor. The constructor starts it.
 */
public class CameraPathAnimationThread extends Thread {

    /**
     * mLock guards source, target and paused and is what wake() signals; stateLock guards only
     * busy.
     */
    private Object mLock = new byte[0];
    /**
     * Linear, so getInterpolation returns its input; the heading, zoom and center easing all go
     * through it.
     */
    private Interpolator mInterpolator = new LinearInterpolator();
    private Object stateLock = new byte[0];
    private boolean paused;
    /**
     * The loop condition; startThread sets it and stopThread clears it.
     */
    private boolean running;
    /**
     * True while a frame handed to the executor has not reported onAnimationEnd; the callbacks and
     * awaitWake clear it.
     */
    private boolean busy = false;
    /**
     * The pause between passes, and also the one-frame margin fetchNextTarget uses when pulling an
     * old target's time forward.
     */
    private int frameDelayMs = 16;

    private OnMapAutoCameraExecutor executor;
    private CameraStateProvider cameraState;
    /**
     * The two ends of the current segment; endTime on each is an absolute System.currentTimeMillis
     * stamp that the loop compares with now.
     */
    private MapAutoCameraDescriptor source, target;
    /**
     * May be null, and the callbacks then skip it.
     */
    private AutoCameraListener listener;

    public CameraPathAnimationThread(OnMapAutoCameraExecutor executor, CameraStateProvider cameraState, AutoCameraListener listener) {
        this.executor = executor;
        this.cameraState = cameraState;
        this.listener = listener;
        // The fields are set before start, and Thread.start makes them visible to the new thread.
        startThread();
    }

    /**
     * Thread.start throws IllegalThreadStateException on a second call, and the constructor
     * already calls this, so callers must not call it again.
     */
    public void startThread() {
        running = true;
        start();
    }

    /**
     * The interrupt breaks a pending wait or sleep; the loop then exits at its next check of
     * running.
     */
    public void stopThread() {
        running = false;
        interrupt();
    }

    /**
     * Needed after new descriptors arrive or state changes, since awaitWake waits with no timeout.
     */
    public void wake() {
        synchronized (mLock) {
            mLock.notifyAll();
        }
    }

    /**
     * With both ends dropped, the next pass starts again from the provider and the executor's live
     * state.
     */
    public void clear() {
        synchronized (mLock) {
            target = null;
            this.source = null;
            this.paused = false;
        }
    }

    @Override
    public void run() {
        while (running) {
            NavKeyLogger.log("thread run 1");
            // If the previous frame has not finished, wait up to one second for its callback, then
            // free busy and retry, so a lost callback stalls the loop for about a second at most.
            synchronized (stateLock) {
                if (busy) {
                    try {
                        // The continue skips the frame sleep, and the callbacks' notify can end
                        // this wait before the second is up.
                        stateLock.wait(1000l);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                    }
                    busy = false;
                    continue;
                } else {
                    busy = true;
                }
            }

            // Held for the whole decision, so clear() and wake() get in only while awaitWake
            // waits.
            synchronized (mLock) {
                // When the camera is locked, jump straight to the last queued target
                if (cameraState != null && cameraState.isCameraLocked() && !paused) {
                    // While the map rotates, a target descriptor with a center replaces the
                    // current target; otherwise the existing target is the one jumped to.
                    if (cameraState.isMapRotating()) {
                        MapAutoCameraDescriptor next = cameraState.getTargetDescriptor();
                        if (next != null && next.center != null) {
                            target = next;
                        }
                    }

                    if (target != null && target.center != null) {
                        // Stamping now marks the jump as reached; continue skips the frame sleep,
                        // and the complete callback clears target and busy.
                        target.endTime = System.currentTimeMillis();
                        source = target;
                        executor.executeAction(target, createCompleteCallback(target));
                        continue;
                    }
                }

                long currentTime = System.currentTimeMillis();
                // May replace target and source several times before this pass draws.
                advanceTargets(currentTime);
                // With no start point, animate from where the map is now.
                if (source == null && target != null) {
                    source = executor.getContextParam();
                }
                // A source due later than the target makes the target stale, so it is dropped.
                if (source != null && source.endTime > currentTime && target != null) {
                    if (source.endTime > target.endTime) {
                        target = null;
                    }
                }
                NavKeyLogger.log("thread run 5");
                // After a target is reached, source and target are the same object until the
                // complete callback clears target, so such a pass falls through to the wait below.
                if (target != null && source != null && !target.equals(source) && !paused) {
                    if (source.endTime <= currentTime && source.endTime <= target.endTime) {
                        float rate = 0;

                        // Progress is elapsed over span: source 1000, target 1500, now 1200 gives
                        // 0.4. An expired target or a zero span forces 1.1, a jump.
                        if (target.endTime > currentTime && target.endTime != source.endTime) {
                            float range = target.endTime - source.endTime;
                            float left = currentTime - source.endTime;
                            rate = left / range;
                        } else {
                            rate = 1.1f;
                        }
                        // The reached target becomes the new source; its callback clears target so
                        // the next one is fetched.
                        if (rate >= 1) {
                            // Stamping the reached target with now lets the next segment start
                            // from this moment.
                            target.endTime = currentTime;
                            source = target;
                            executor.executeAction(target, createCompleteCallback(target));
                        } else {
                            MapAutoCameraDescriptor interpolated = interpolateDescriptor(rate);
                            if (interpolated != null) {
                                executor.executeAction(interpolated, createFinishCallback(interpolated));
                            } else {
                                // Null means a center is missing; block until new points arrive.
                                awaitWake();
                            }
                        }
                    } else {
                        // Source not yet due: nothing to draw, so free busy and retry after the
                        // frame delay.
                        synchronized (stateLock) {
                            busy = false;
                        }
                    }
                } else {
                    // Nothing to animate or paused: block until wake(); awaitWake also frees busy.
                    awaitWake();
                }
            }

            NavKeyLogger.log("thread run end");
            try {
                // Paces the drawing passes; the continue paths above skip this sleep.
                Thread.sleep(frameDelayMs);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }

    }

    /**
     * Entered with mLock already held by run(); wait releases it so wake() and clear() can get in.
     * No timeout, so only wake() or an interrupt ends it.
     */
    private void awaitWake() {
        synchronized (mLock) {
            try {
                mLock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
        synchronized (stateLock) {
            busy = false;
            stateLock.notify();
        }
    }

    /**
     * Builds one in-between frame. Heading and zoom run on their own clocks from source.endTime;
     * the center follows the given progress. Null if either center is missing.
     */
    private MapAutoCameraDescriptor interpolateDescriptor(float progress) {
        if (source == null || target == null || source.center == null || target.center == null) {
            return null;
        }
        // interpolated starts fresh, and its index stays at the new descriptor's initial value
        // when either index is negative.
        MapAutoCameraDescriptor interpolated = new MapAutoCameraDescriptor();
        NavKeyLogger.log("thread getAnimationFractionParam mSource:" + "index=" + source.index + "mTarget:" + "index=" + target.index);
        // The index moves to the target's only once the centers coincide.
        if (source.index >= 0 && target.index >= 0) {
            if (source.center.latitude == target.center.latitude && source.center.longitude == target.center.longitude) {
                interpolated.index = target.index;
            } else {
                interpolated.index = source.index;
            }
        }

        // Turning takes 4 ms per degree of normalized difference, capped at the segment span: 90
        // degrees gives 360 ms, cut to 200 if the segment is 200 ms.
        long duration = Math.min((long) (Math.abs(CoordinateConverter.normalizeLongitude(target.rotateAngle
                - source.rotateAngle)) * 4.0), target.endTime - source.endTime);
        // Heading and zoom measure the time since source.endTime themselves, so they can finish
        // before the center does.
        float left = (float) (System.currentTimeMillis() - source.endTime);
        float rate = left / duration;

        if (rate >= 1) {
            interpolated.rotateAngle = target.rotateAngle;
        } else {
            rate = mInterpolator.getInterpolation(rate);
            interpolated.rotateAngle = (float) (source.rotateAngle + rate
                    * CoordinateConverter.normalizeLongitude(target.rotateAngle - source.rotateAngle));
        }
        // Zoom changes only when both scales are non-zero and finishes within 720 ms.
        if (target.scale != 0 && source.scale != 0) {
            // A 2000 ms segment still zooms in 720 ms, while a 500 ms segment zooms over its full
            // 500.
            duration = Math.min(720, target.endTime - source.endTime);
            left = (float) (System.currentTimeMillis() - source.endTime);
            rate = left / duration;
            if (rate >= 1) {
                interpolated.scale = target.scale;
            } else {
                rate = mInterpolator.getInterpolation(rate);
                // interpolate the zoom on a log2 scale
                double scale = Math.pow(2, (1 - rate) * (Math.log10(source.scale) / Math.log10(2)) + rate
                        * (Math.log10(target.scale) / Math.log10(2)));
                // Halfway from scale 2 to 8 gives 4, not 5.
                interpolated.scale = (float) scale;
            }
        }

        // The center is eased with the same interpolator, and a new LatLngInterpolator is made for
        // each frame.
        rate = mInterpolator.getInterpolation(progress);
        interpolated.center = new LatLngInterpolator().interpolate(rate, source.center, target.center);

        return interpolated;
    }

    /**
     * Keep pulling until a target lies ahead or the queue yields nothing more.
     */
    private void advanceTargets(long currentTime) {
        // Each turn of the loop calls fetchNextTarget once, and a false return ends the loop even
        // if target is still in the past.
        while (fetchNextTarget(currentTime)) {
            if (target != null && target.endTime > currentTime) {
                break;
            }
        }
    }

    /**
     * Replaces target only when there is none, its index is negative or its time has passed.
     * Returns true whenever points are queued, so advanceTargets loops while the queue drains.
     */
    private boolean fetchNextTarget(long currentTime) {
        boolean fetchOK = false;
        // A target that is still ahead in time and has a non-negative index is kept, and nothing
        // is fetched.
        if (target == null || target.index < 0 || target.endTime < currentTime) {
            // Nothing is pulled without a provider or while the map is not rotating, so fetchOK
            // stays false.
            if (cameraState != null && cameraState.isMapRotating()) {
                MapAutoCameraDescriptor next = cameraState.getCameraDescriptor();
                // A descriptor equal to the current target is ignored, which ends the
                // advanceTargets loop.
                if (next != null && !next.equals(target)) {
                    fetchOK = true;
                    if (next.index >= 0 && target != null) {
                        // Already expired: the entry is consumed and the next is fetched.
                        if (next.endTime < currentTime) {
                            return true;
                        }
                        // An old target with a negative index is not chained from; the new segment
                        // starts from the executor's live state.
                        if (target.index < 0) {
                            this.target = next;
                            source = executor.getContextParam();
                        } else if (next.index == target.index) {
                            // Chain from the old target, pulling its time up to one frame ago:
                            // 1000 with now 1500 becomes 1484.
                            if (source == null || target != null && target.endTime < currentTime) {
                                source = target;
                                target.endTime = Math.max(target.endTime, currentTime - frameDelayMs);
                            }
                            this.target = next;
                        } else if (target.index == next.index + 1) {
                            source = target;
                            target.endTime = Math.max(target.endTime, currentTime - frameDelayMs);
                            this.target = next;
                        } else {
                            source = target;
                            target.endTime = Math.max(target.endTime, currentTime - frameDelayMs);
                            this.target = next;
                        }
                        // Every chaining branch counts as progress, so advanceTargets asks again.
                        return true;
                    } else {
                        // A negative next index starts from the live state, not the old target.
                        this.target = next;
                        if (next.index < 0 || source == null) {
                            source = executor.getContextParam();
                        }
                    }
                }
            }
        }
        return fetchOK;
    }

    /**
     * Frees busy and wakes the run loop before reporting the frame.
     */
    private InfoWindowAnimation.AnimationListener createFinishCallback(final MapAutoCameraDescriptor interpolated) {
        return new InfoWindowAnimation.AnimationListener() {

            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                // notify ends the run loop's one-second wait on stateLock, so the next frame need
                // not wait for the timeout.
                synchronized (stateLock) {
                    busy = false;
                    stateLock.notify();
                }
                if (listener != null) {
                    // Reports the in-between frame, not a reached target.
                    listener.onCameraChanged(interpolated);
                }
            }
        };
    }

    /**
     * Also drops target under mLock so the next pass fetches anew. A synchronous executor runs
     * this on the animator thread with mLock held; Java monitors are reentrant.
     */
    private InfoWindowAnimation.AnimationListener createCompleteCallback(final MapAutoCameraDescriptor interpolated) {
        return new InfoWindowAnimation.AnimationListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                synchronized (stateLock) {
                    busy = false;
                    stateLock.notify();
                }

                // Dropping target after it is reached makes the next pass fetch afresh instead of
                // finding source equal to target.
                synchronized (mLock) {
                    target = null;
                }
                if (listener != null) {
                    // The listener gets onCameraReset for reached targets and jumps, and
                    // onCameraChanged for in-between frames.
                    listener.onCameraReset(interpolated);
                }
            }
        };
    }
}
