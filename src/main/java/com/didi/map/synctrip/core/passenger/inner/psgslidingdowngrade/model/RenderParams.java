/*
 * Settings for one render pass, made only through Builder.create(). CarSlidingRenderFactory reads
 * the driver collection, the angle flag and the sliding time from it.
 */
package com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.model;

/**
 * One render pass: the drivers, how to move them, how long a slide lasts and when the pass was made.
 */
public class RenderParams {

    /**
     * A null collection makes a render pass return without doing any work.
     */
    private final DriverCollection driverCollection;

    private final RenderStrategy renderStrategy;

    private final boolean angleSensitive;

    private final long slidingTimeMillis;

    private final long timeStamp;

    /**
     * The builder's values are copied at construction, so changing the builder afterwards does not
     * alter a RenderParams that was already created.
     */
    private RenderParams(Builder builder) {
        this.driverCollection = builder.driverCollection;
        this.renderStrategy = builder.renderStrategy;
        this.angleSensitive = builder.angleSensitive;
        this.slidingTimeMillis = builder.slidingTimeMillis;
        this.timeStamp = builder.timeStamp;
    }

    public DriverCollection getDriverCollection() {
        return driverCollection;
    }

    public RenderStrategy getRenderStrategy() {
        return renderStrategy;
    }

    public boolean isAngleSensitive() {
        return angleSensitive;
    }

    public long getSlidingTimeMillis() {
        return slidingTimeMillis;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public static class Builder {

        private DriverCollection driverCollection;

        /**
         * SLIDE is both the default and the only constant of RenderStrategy, so this keeps that
         * value unless it is set to null.
         */
        private RenderStrategy renderStrategy = RenderStrategy.SLIDE;

        /**
         * When left unset, angleSensitive and the two long fields keep the Java defaults false and
         * 0.
         */
        private boolean angleSensitive;

        private long slidingTimeMillis;

        private long timeStamp;

        public Builder setDriverCollection(DriverCollection driverCollection) {
            this.driverCollection = driverCollection;
            return this;
        }

        public Builder setRenderStrategy(RenderStrategy renderStrategy) {
            this.renderStrategy = renderStrategy;
            return this;
        }

        public Builder setAngleSensitive(boolean angleSensitive) {
            this.angleSensitive = angleSensitive;
            return this;
        }

        public Builder setSlidingTimeMillis(long slidingTimeMillis) {
            this.slidingTimeMillis = slidingTimeMillis;
            return this;
        }

        public Builder setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        /**
         * Performs no checks; each call builds a new instance from the builder's current values.
         */
        public RenderParams create() {
            return new RenderParams(this);
        }
    }
}
