/*
 * Holds time limit and mode entries, keyed by point index, for one MapMatchRoute, plus a default
 * entry built from the route's time multiplied by 60 and its mode. getEntry returns null for a
 * point with no stored entry, and resetDefaultEntry rewrites the same default object from the
 * route's current values. An entry is invalid when either value is Integer.MIN_VALUE, and then
 * both getters return zero.
 */
package com.fenrano.api;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class RouteTimeCache {
    volatile int version = -1;
    private final MapMatchRoute route;

    @NonNull
    private final Entry defaultEntry;

    @SuppressLint("UseSparseArrays")
    final Map<Integer, Entry> entries = new HashMap<>();

    RouteTimeCache(MapMatchRoute route) {
        this.route = route;
        // Point index -1 marks the default entry; a route time of 15 gives a limit of 900.
        this.defaultEntry = new Entry(-1, route.time * 60, route.mode);
    }

    public Entry getEntry(int pointIndex) {
        return entries.get(pointIndex);
    }

    void resetDefaultEntry() {
        defaultEntry.reset(route.time * 60, route.mode);
    }

    public Entry getDefaultEntry() {
        return defaultEntry;
    }

    public static class Entry {

        private final int pointIndex;

        private int timeLimit;

        private int mode;

        Entry(int pointIndex, int timeLimit, int mode) {
            this.pointIndex = pointIndex;
            this.timeLimit = timeLimit;
            this.mode = mode;
        }

        public boolean isInvalid() {
            return timeLimit == Integer.MIN_VALUE || mode == Integer.MIN_VALUE;
        }

        public int getTime() {
            return isInvalid() ? 0 : timeLimit;
        }

        public int getMode() {
            return isInvalid() ? 0 : mode;
        }

        public int getPointIndex() {
            return pointIndex;
        }

        public void reset(int timeLimit, int mode) {
            this.timeLimit = timeLimit;
            this.mode = mode;
        }
    }

}
