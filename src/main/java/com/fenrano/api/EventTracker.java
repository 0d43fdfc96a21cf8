/*
 * Builds an analytics event step by step: create names it, putParam adds entries to a HashMap (a
 * repeated key keeps the last value), and send hands the name and map to
 * LegacySdk.trackSimpleEvent.
 */
package com.fenrano.api;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {
    private EventTracker() {
    }

    public static EventBuilder create(String eventName) {
        return new EventBuilder(eventName);
    }

    public static class EventBuilder {
        private final String eventName;
        private final Map<String, Object> params = new HashMap<>();

        /**
         * Can be called more than once, and each call passes the same map, including any params
         * added in between.
         */
        public void send() {
            LegacySdk.trackSimpleEvent(eventName, params);
        }

        public EventBuilder putParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        private EventBuilder(String eventName) {
            this.eventName = eventName;
        }
    }
}
