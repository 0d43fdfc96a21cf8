/*
 * Immutable value object, built by CarSlidingRenderFactory for each VectorCoordinate in a render
 * pass and handed to CarSlidingAnimator.
 */
package com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.anim;

import com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.model.VectorCoordinate;

/**
 * One step of a car's slide: where it goes, whether its heading turns with it, and how long the slide lasts.
 */
public class SlidingMeta {

    private final VectorCoordinate vectorCoordinate;

    private final boolean angleSensitive;

    /**
     * Milliseconds. The factory fills it with RenderParams.getSlidingTimeMillis narrowed to int,
     * the same value for every step of one pass.
     */
    private final int slideAnimDuration;

    public SlidingMeta(VectorCoordinate vectorCoordinate, boolean angleSensitive, int slideAnimDuration) {
        this.vectorCoordinate = vectorCoordinate;
        this.angleSensitive = angleSensitive;
        this.slideAnimDuration = slideAnimDuration;
    }

    public VectorCoordinate getVectorCoordinate() {
        return vectorCoordinate;
    }

    public boolean isAngleSensitive() {
        return angleSensitive;
    }

    public int getSlideAnimDuration() {
        return slideAnimDuration;
    }
}
