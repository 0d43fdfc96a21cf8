/* Stand-in for the location SDK's server clock (not rebuilt): no server time is synced here, so it is the device clock. */
package com.fenrano.api;

public final class TimeSync {
    private static final TimeSync INSTANCE = new TimeSync();

    private TimeSync() {
    }

    public static TimeSync getInstance() {
        return INSTANCE;
    }

    public long getServerTime() {
        return System.currentTimeMillis();
    }
}
