/* Stand-in for the map SDK's gesture statistics: remembers the gesture under way and counts, per
 * gesture and scale level, the taps the map reports. */
package com.didi.map.common;

import java.util.HashMap;
import java.util.Map;

public final class StatisticsManager {
    private static String curTapEvent;
    private static final Map<String, Integer> tapCounts = new HashMap<>();

    private StatisticsManager() {
    }

    public static synchronized void setCurTapEvent(String event) {
        curTapEvent = event;
    }

    /** Counts one tap of the current gesture at the given scale level; none under way, none counted. */
    public static synchronized void addMapTapEvent(int scaleLevel) {
        if (curTapEvent == null) {
            return;
        }
        String key = curTapEvent + "@" + scaleLevel;
        Integer count = tapCounts.get(key);
        tapCounts.put(key, count == null ? 1 : count + 1);
    }

    /** Whether map statistics are collected. */
    public static boolean isOpen;
}
