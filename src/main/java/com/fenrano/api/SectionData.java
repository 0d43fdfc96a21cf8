/*
 * Keeps the section stats in a final list that callers fill directly; both lookups return null
 * instead of throwing.
 */
package com.fenrano.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The stats of a route's sections, in route order: whether each is ready, its mode, timeout and source.
 */
public class SectionData {
    public final List<SectionStats> stats = new ArrayList<>();

    public SectionStats getFirstSectionStats() {
        // An empty list gives null, which RouteStats.compute reads as a route without stats.
        return stats.isEmpty() ? null : stats.get(0);
    }

    public SectionStats getSectionStatsByIndex(int index) {
        // Any index outside 0 to size minus 1 gives null. Example: with two sections, index 2 or
        // -1 gives null.
        return index >= 0 && index < stats.size() ? stats.get(index) : null;
    }

    public static class SectionStats {
        public boolean ready;
        public int mode;
        public int timeout;
        public int source;

        public boolean isReady() {
            return ready;
        }

        public int getMode() {
            return mode;
        }

        public int getTimeout() {
            return timeout;
        }

        public int getSource() {
            return source;
        }
    }
}
