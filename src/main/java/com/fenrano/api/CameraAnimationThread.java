/*
 * Drives map-camera animation on its own thread: each pass pulls camera descriptors from an
 * AutoCameraProvider, keeps a source and a target descriptor, and hands the
 * OnMapAutoCameraExecutor either the target itself or a frame interpolated between them. Fields
 * source, target and paused are guarded by lock. The waiting flag, guarded by waitLock, keeps at
 * most one executor action outstanding, and the executor's end callbacks clear it. The constructor
 * starts the thread, wakeUp releases it from awaitWakeup, and stopAnimating ends the loop.
 */
package com.fenrano.api;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.didi.navi.core.auto.MapAutoCameraDescriptor;
import com.didi.navi.core.auto.OnMapAutoCameraExecutor;

public class CameraAnimationThread extends Thread {
    private boolean running;
    private OnMapAutoCameraExecutor executor;
    private AutoCameraProvider provider;
    private MapAutoCameraDescriptor source;
    private MapAutoCameraDescriptor target;
    private boolean paused;
    /**
     * Guards source, target and paused; the loop waits on it while idle, and wakeUp notifies it.
     */
    private Object lock = new byte[0];
    private Interpolator interpolator = new LinearInterpolator();
    private CameraCallback listener;
    private Object waitLock = new byte[0];
    /**
     * True while an action handed to the executor has not reported its end; run then waits up to
     * one second before starting another pass.
     */
    private boolean waiting = false;
    /**
     * Milliseconds slept between passes, and how far before now a new segment's start time is
     * pulled back.
     */
    private int frameInterval = 16;

    public CameraAnimationThread(OnMapAutoCameraExecutor executor, AutoCameraProvider provider, CameraCallback listener) {
        this.executor = executor;
        this.provider = provider;
        this.listener = listener;
        startAnimating();
    }

    /**
     * Called with lock held, so wait releases it while idle; afterwards waiting is cleared so the
     * next pass is not gated on an action that was never issued.
     */
    private void awaitWakeup() {
        synchronized (lock) {
            try {
                lock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
        synchronized (waitLock) {
            waiting = false;
            waitLock.notify();
        }
    }

    /**
     * Keeps calling updateTarget until it yields a target whose end time is still ahead of now, or
     * until it reports nothing to examine.
     */
    private void advanceTargets(long now) {
        while (updateTarget(now)) {
            if (target != null && target.endTime > now)
                break;
        }
    }

    /**
     * Returns false when the current target is still running or the provider is not animating, and
     * true whenever the provider's camera was examined, whether or not source and target changed.
     */
    private boolean updateTarget(long now) {
        if (target != null && target.index >= 0 && target.endTime >= now)
            return false;
        if (provider == null || provider.isAnimating() == false)
            return false;
        MapAutoCameraDescriptor ablity = provider.getCurrentCamera();
        if (ablity == null || ablity.equals(target) == true)
            return true;
        // A negative index marks an event point; it, or a first target, becomes the target, and
        // the segment starts from the executor's current camera unless an ordinary point arrives
        // while a source already exists.
        if (ablity.index < 0 || target == null) {
            target = ablity;
            if (ablity.index < 0 == false && source != null)
                return true;
            source = executor.getContextParam();
            return true;
        }
        if (ablity.endTime < now) {
            //目标过期
            return true;
        }
        if (target.index < 0) {//上一次目标index是事件点
            target = ablity;
            source = executor.getContextParam();
            return true;
        }
        if (ablity.index == target.index) { //上次目标就是这个
            if (source == null || (target != null && target.endTime < now)) {
                source = target;
                // Pulling the start up to one frame before now avoids a jump: with frameInterval
                // 16, a start of 1000 at now 5000 becomes 4984, so the segment begins near
                // fraction 0. Source is the old target object, so that object's endTime changes.
                source.endTime = Math.max(source.endTime, now - frameInterval);
            }
            target = ablity;
        } else if (target.index == ablity.index + 1) {//上次目标是下个点
            source = target;

            source.endTime = Math.max(source.endTime, now - frameInterval);
            target = ablity;
        } else {
            // 其他情况：以上次目标为起点
            source = target;
            source.endTime = Math.max(source.endTime, now - frameInterval);
            target = ablity;
        }
        return true;
    }

    private MapAutoCameraDescriptor interpolate(float fraction) {
        if (source == null || target == null) {
            return null;
        }
        if (source.center == null || target.center == null) {
            return null;
        }

        MapAutoCameraDescriptor param = new MapAutoCameraDescriptor();
        SilentLog.i("thread getAnimationFractionParam mSource:index="+source.index + "mTarget:index="+target.index
        );
        if (source.index >= 0 && target.index >= 0) {
            if (source.center.latitude == target.center.latitude &&
                    source.center.longitude == target.center.longitude ) {
                param.index = target.index;
            } else {
                param.index = source.index;
            }
        }
        long duration = target.endTime - source.endTime;
        double delta = Math.abs(CoordinateConverter.normalizeLongitude(target.rotateAngle - source.rotateAngle));
        // Rotation takes 4 ms per degree, capped at the segment length: a 90 degree turn over a
        // 1000 ms segment completes after 360 ms.
        long rotateDur = (long) (delta * 4.0);
        rotateDur = Math.min(rotateDur, duration);
        float percent = (System.currentTimeMillis() - source.endTime) * 1.0f / rotateDur;
        if (percent >= 1.0f) {
            param.rotateAngle = target.rotateAngle;
        } else {
            float c =  interpolator.getInterpolation(percent);
            param.rotateAngle =  (float) (source.rotateAngle + c * CoordinateConverter.normalizeLongitude(target.rotateAngle - source.rotateAngle));
        }

        // Scale is eased only when both ends are nonzero, over at most 720 ms, and blended in log2
        // space: from 4 to 16 at c = 0.5 gives 2^3 = 8.
        if (target.scale != 0.0f && source.scale != 0.0f) {
            duration = target.endTime - source.endTime;
            duration = Math.min(720, duration);
            percent = (System.currentTimeMillis() - source.endTime) * 1.0f / duration;
            if (percent >= 1.0f) {
                param.scale = target.scale;
            } else {
                float c = interpolator.getInterpolation(percent);
                param.scale = (float)Math.pow(2, (1 - c) * (Math.log10(source.scale) / Math.log10(2)) +
                        c * (Math.log10(target.scale) / Math.log10(2)));
            }
        }

        // Position uses the caller's fraction of the whole segment, while rotation and scale use
        // their own shorter durations.
        fraction = interpolator.getInterpolation(fraction);
        LatLngInterpolator latLngInterpolator = new LatLngInterpolator();
        param.center = latLngInterpolator
                .interpolate(fraction, source.center, target.center);
        return param;
    }

    /**
     * End callback for an action that lands on the target: it opens the waiting gate, drops the
     * target under lock so the loop idles, and reports onCameraEnd.
     */
    private InfoWindowAnimation.AnimationListener createResetCallback(final MapAutoCameraDescriptor ability) {
        return new InfoWindowAnimation.AnimationListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {
                synchronized (waitLock) {
                    waiting = false;
                    waitLock.notify();
                }
                synchronized (lock) {
                    target = null;
                }
                if (listener != null) {
                    listener.onCameraEnd(ability);
                }
            }
        };
    }


    public void startAnimating() {
        running = true;
        this.start();
    }

    public void stopAnimating() {
        running = false;
        this.interrupt();
    }

    public void wakeUp() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    public void clear() {
        synchronized (lock) {
            target = null;
            source = null;
            paused = false;
        }
    }

    @Override
    public void run() {
        while (running) {
            SilentLog.i("thread run 1");
            // If the previous action has not ended, wait up to one second, then clear the flag and
            // restart the pass without sleeping.
            synchronized (waitLock) {
                if (waiting) {
                    try {
                        waitLock.wait(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                    }
                    waiting = false;
                    continue;
                } else {
                    waiting = true; // 正在处理
                }
            }
            synchronized (lock) {
                if (provider != null && provider.isEnabled() && paused == false) {
                    if (provider.isAnimating()) {// 外部直接对某个点进行动画
                        MapAutoCameraDescriptor ability = provider.getTargetCamera();
                        if (ability != null && ability.center != null) {
                            target = ability;
                        }
                    }
                    // With the provider enabled and not paused, a target with a center is executed
                    // at once and becomes the source; continue skips the sleep, and the next pass
                    // waits for the reset callback.
                    if (target != null && target.center != null) { // 直接对一个点执行动画
                        target.endTime = System.currentTimeMillis();
                        source = target;
                        executor.executeAction(target, createResetCallback(target));
                        continue;
                    }
                }
                long now = System.currentTimeMillis();
                advanceTargets(now);
                if (source == null && target != null) {
                    source = executor.getContextParam();
                }
                // A target that ends before a future source starts is dropped, so the loop idles.
                if (source != null && source.endTime > now && target != null
                        && source.endTime > target.endTime) {
                    target = null;
                }
                SilentLog.i("thread run 5");
                if (target == null || source == null || target.equals(source) == true || paused) { // 这是异常或正常完成
                    awaitWakeup();
                } else if (source.endTime <= now && source.endTime <= target.endTime) {
                    long totalDuration = (target.endTime - source.endTime);
                    // Elapsed time over segment length: with source at 1000, target at 1400 and
                    // now 1100, the fraction is 0.25.
                    float fraction = (now - source.endTime) * 1.0f / totalDuration;
                    if (target.endTime <= now || target.endTime == source.endTime) {
                        // A target already due, or a zero-length segment, forces a value above 1
                        // so the target is applied directly instead of an interpolated frame.
                        fraction = 1.1f;
                    }
                    if (fraction >= 1.0) {
                        target.endTime = now;
                        // Source equal to target makes the next pass idle in awaitWakeup.
                        source = target;
                        executor.executeAction(target, createResetCallback(target));
                    } else {
                        MapAutoCameraDescriptor fractionAbility = interpolate(fraction);
                        if (fractionAbility != null) {
                            fractionAbility.targetIndex = target.index;
                            executor.executeAction(fractionAbility, createCallback(fractionAbility));
                        } else {
                            awaitWakeup();
                        }
                    }
                } else {
                    // Source starts in the future, so no action is issued and the gate is opened
                    // for the next pass.
                    synchronized (waitLock) {
                        waiting = false;
                    }
                }
            }
            SilentLog.i("thread run end");
            try {
                Thread.sleep(frameInterval);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * End callback for an intermediate frame: it only opens the waiting gate and reports
     * onCameraStart, leaving the target for the following frames.
     */
    private InfoWindowAnimation.AnimationListener createCallback(final MapAutoCameraDescriptor ability) {
        return new InfoWindowAnimation.AnimationListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {
                synchronized (waitLock) {
                    waiting = false;
                    waitLock.notify();
                }
                if (listener != null) {
                    listener.onCameraStart(ability);
                }
            }
        };
    }
}
