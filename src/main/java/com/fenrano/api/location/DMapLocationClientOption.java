/*
 * Holds the caller's choice of update interval and single-fix mode, read by DMapLocationClient
 * when it builds its LocationRequest. The defaults are HIGH_FREQUENCY with continuous updates.
 */
package com.fenrano.api.location;

public class DMapLocationClientOption {

    private IntervalMode intervalMode = IntervalMode.HIGH_FREQUENCY;

    private boolean mOnceLocation = false;

    public IntervalMode getIntervalMode() {
        return intervalMode;
    }

    public boolean isOnceLocation() {
        return mOnceLocation;
    }

    public void setIntervalMode(IntervalMode intervalMode) {
        // Null is ignored, so getIntervalMode never returns null.
        if (intervalMode == null) {
            return;
        }
        this.intervalMode = intervalMode;
    }

    /**
     * Setting true makes startLocation request one fix instead of periodic updates.
     */
    public void setOnceLocation(boolean onceLocation) {
        mOnceLocation = onceLocation;
    }

    public enum IntervalMode {

        /**
         * The value is the interval in milliseconds, for example NORMAL = 3 * 1000 = 3000 ms. It
         * is matched against UpdateInterval values.
         */
        HIGH_FREQUENCY(1 * 1000, "高频定位模式"),
        NORMAL(3 * 1000, "普通定位模式"),
        LOW_FREQUENCY(9 * 1000, "低频定位模式"),
        BATTERY_SAVE(36 * 1000, "省电定位模式");

        private long intervalMillis;
        private String description;

        IntervalMode(long value, String description) {
            this.intervalMillis = value;
            this.description = description;
        }

        String getDescription() {
            return description;
        }

        long getValue() {
            return this.intervalMillis;
        }

        /**
         * Builds the description followed by the constant name in full-width parentheses; for
         * NORMAL that gives 普通定位模式（NORMAL）.
         */
        @Override
        public String toString() {
            return getDescription() + "（" + name() + "）";
        }
    }

}
