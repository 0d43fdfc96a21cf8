/*
 * Three plain fields with no locking: running starts true and stop clears it, and cancel sets
 * searchCancelled. Nothing here ever resets either flag.
 */
package com.fenrano.api;

/**
 * The dynamic route update of a navigation as GuidanceNavigationManager drives it: it runs from its
 * creation until stopped; a cancel drops the search under way; the interval between updates is
 * in milliseconds.
 */
public class DynamicUpdateTask {
    private boolean running = true;
    private boolean searchCancelled;
    private int updateInterval;

    public boolean isRunning() {
        return running;
    }

    public void cancel() {
        searchCancelled = true;
    }

    public void stop() {
        running = false;
    }

    /**
     * The value is stored as given; zero or negative values are not rejected.
     */
    public void setUpdateInterval(int updateInterval) {
        this.updateInterval = updateInterval;
    }
}
