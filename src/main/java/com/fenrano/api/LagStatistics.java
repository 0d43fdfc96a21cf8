/*
 * Accumulates weak-GPS events and lag samples, fed directly or through onEvent, and hands them out
 * through exportStats, which also resets every counter so each export covers only the period since
 * the previous one.
 */
package com.fenrano.api;

import androidx.annotation.Nullable;

import java.util.Map;

public final class LagStatistics {

    private long weakGpsCount = 0;

    private long lagTotal = 0;
    private long lagCount = 0;

    private long startTime = 0;

    public void incrementWeakGps() {
        weakGpsCount++;
    }

    public void exportStats(Map<String, Long> stats) {
        stats.put("weak_gps", weakGpsCount);
        // Integer average, or -1 when no lag was added; lags 30 and 45 give 75 / 2 = 37.
        stats.put("lag_av", lagCount == 0 ? -1 : lagTotal / lagCount);
        stats.put("lag_cnt", lagCount);
        stats.put("start_time", startTime);

        weakGpsCount = 0;
        lagTotal = 0;
        lagCount = 0;
        startTime = 0;
    }

    public void addLag(long lag) {
        lagTotal += lag;
        lagCount++;
    }

    public void onEvent(int event, @Nullable Object data) {
        switch (event) {
            case 1:
                incrementWeakGps();
                break;
            case 2:
                if (data instanceof Long) {
                    addLag((Long) data);
                }
                break;
            default:
                break;
        }
    }

    public void markStartTime() {
        startTime = System.currentTimeMillis();
    }

}
