/* Stand-in for the location SDK's event bus: the trip state listeners registered with it. */
package com.fenrano.api;

import java.util.concurrent.CopyOnWriteArraySet;

public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final CopyOnWriteArraySet<BizStateListener> listeners = new CopyOnWriteArraySet<>();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(BizStateListener listener) {
        listeners.add(listener);
    }

    public void unregister(BizStateListener listener) {
        listeners.remove(listener);
    }

    private android.content.Context context;

    /** Keeps the application context of the engine that uses the bus. */
    public void init(android.content.Context context) {
        this.context = context.getApplicationContext();
    }
}
