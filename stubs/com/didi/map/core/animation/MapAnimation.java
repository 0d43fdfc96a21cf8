/* Stand-in for the map engine's marker animation (com.didi.map.core.animation): steps its values by elapsed time on each drawn frame. */
package com.didi.map.core.animation;

import android.os.SystemClock;
import android.view.animation.Interpolator;

import com.didi.map.core.point.GeoPoint;

/** An animation started from one point to another; each drawAnimation applies the values at the elapsed fraction. */
public abstract class MapAnimation {
    private long duration = 500;
    private Interpolator interpolator;
    private InnerAnimationListener listener;
    private SetAnimatePropertyListener property;
    private long startTime;
    private boolean running;
    protected GeoPoint from;
    protected GeoPoint to;

    public interface InnerAnimationListener {
        void onAnimationStart();

        void onAnimationFinish();
    }

    public interface SetAnimatePropertyListener {
        void setAlpha(float alpha);

        void setRotate(float rotate, float pivotX, float pivotY, float rotateZ);

        void setScale(float scaleX, float scaleY);

        void setPosition(int latitudeE6, int longitudeE6);

        void setRatio(float ratio);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setAnimationListener(InnerAnimationListener listener) {
        this.listener = listener;
    }

    public void setAnimationProperty(SetAnimatePropertyListener property) {
        this.property = property;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean startAnimation(GeoPoint from, GeoPoint to) {
        this.from = from;
        this.to = to;
        startTime = SystemClock.uptimeMillis();
        running = true;
        if (listener != null) {
            listener.onAnimationStart();
        }
        return true;
    }

    public void stopAnimation() {
        running = false;
    }

    /** One frame: the values at the elapsed fraction; the frame at the duration's end finishes the animation. */
    public void drawAnimation() {
        if (!running) {
            return;
        }
        float t = duration <= 0 ? 1f : Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) duration);
        if (property != null) {
            apply(interpolator == null ? t : interpolator.getInterpolation(t), property);
        }
        if (t >= 1f) {
            running = false;
            if (listener != null) {
                listener.onAnimationFinish();
            }
        }
    }

    /** Hands the values at fraction t (0..1) to the property listener. */
    public abstract void apply(float t, SetAnimatePropertyListener property);

    protected static float lerp(float from, float to, float t) {
        return from + (to - from) * t;
    }

    protected static void applyPosition(GeoPoint from, GeoPoint to, float t, SetAnimatePropertyListener property) {
        if (to == null) {
            return;
        }
        if (from == null) {
            property.setPosition(to.getLatitudeE6(), to.getLongitudeE6());
            return;
        }
        property.setPosition(Math.round(lerp(from.getLatitudeE6(), to.getLatitudeE6(), t)),
                Math.round(lerp(from.getLongitudeE6(), to.getLongitudeE6(), t)));
    }
}
