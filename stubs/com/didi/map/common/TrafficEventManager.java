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

    private final java.util.List<TrafficEventObserver> observers = new java.util.ArrayList<>();
    private final java.util.Set<TrafficEventObserver> localIconShown = new java.util.HashSet<>();

    public synchronized void addObserver(TrafficEventObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /** Drops the observer; its local traffic icons go with it. */
    public synchronized void delObserver(TrafficEventObserver observer) {
        observers.remove(observer);
        localIconShown.remove(observer);
    }

    /** Local traffic icons are shown on the observer's map until cleared. */
    public synchronized void showTrafficLocalIcon(TrafficEventObserver observer) {
        if (observer != null) {
            localIconShown.add(observer);
        }
    }

    public synchronized void clearLocalTrafficIcon(TrafficEventObserver observer) {
        localIconShown.remove(observer);
    }
}
