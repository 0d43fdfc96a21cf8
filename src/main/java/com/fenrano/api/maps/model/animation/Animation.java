/*
 * mType is null until a subclass sets it, and getType reads it back. Duration starts at 500, and
 * setDuration accepts any value without a check.
 */
package com.fenrano.api.maps.model.animation;

/**
 * Base of the marker animations; the subclass sets its type.
 */
public abstract class Animation {

    public enum AnimationType {
        ALPHA, EMERGE, ROTATE, TRANSLATE
    }

    protected AnimationType mType;
    private long duration = 500;

    public AnimationType getType() {
        return mType;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
