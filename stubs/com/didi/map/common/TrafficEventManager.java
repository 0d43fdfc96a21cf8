/* Stand-in for the map engine's traffic event manager: keeps, per traffic event id, whether its icon is switched on. */
package com.didi.map.common;

import java.util.HashMap;
import java.util.Map;

public final class TrafficEventManager {
    private static final TrafficEventManager INSTANCE = new TrafficEventManager();

    private final Map<Long, Boolean> iconStates = new HashMap<>();

    private TrafficEventManager() {
    }

    public static TrafficEventManager getInstance() {
        return INSTANCE;
    }

    /** Whether the icon of the traffic event is switched on; an event never switched reads false. */
    public synchronized boolean getIconState(long id) {
        Boolean on = iconStates.get(id);
        return on != null && on;
    }
}
