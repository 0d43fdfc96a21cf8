package com.fenrano.api;

/**
 * Day-Night switch listener
 */
public interface DayNightListener {
    /**
     * Callback on day-night switch toggled
     * @param isNightMode current state of day-night mode
     */
    void onToggle(boolean isNightMode);
}
