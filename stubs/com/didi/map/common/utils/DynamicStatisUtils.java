/* Stand-in for the map SDK's running event statistics: the event under way and how often each
 * event was completed. */
package com.didi.map.common.utils;

import java.util.HashMap;
import java.util.Map;

public final class DynamicStatisUtils {
    private static String currentEvent;
    private static final Map<String, Integer> eventCounts = new HashMap<>();

    private DynamicStatisUtils() {
    }

    public static synchronized void setCurrentEvent(String event) {
        currentEvent = event;
    }

    public static synchronized void addCurrentEvent() {
        if (currentEvent == null) {
            return;
        }
        Integer count = eventCounts.get(currentEvent);
        eventCounts.put(currentEvent, count == null ? 1 : count + 1);
    }

    public static synchronized void resetCurrentEvent() {
        currentEvent = null;
    }
}
