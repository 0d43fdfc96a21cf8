/*
 * Holds one analytics event as a map filled only by the constructor: key e holds the event id, ts
 * the creation time in milliseconds, and l an optional label. The accessors and status markers do
 * not touch that map. Getters return null, zero or empty strings, and the put, remove, set and
 * mark methods change nothing.
 */
package com.fenrano.api;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsEvent {
    private Map<String, Object> params;

    public AnalyticsEvent(String eventId) {
        this(eventId, null);
    }

    /**
     * Rejects a null id before allocating the map. For example, new AnalyticsEvent("open", null)
     * yields two entries, e and ts, and a non-null label adds a third.
     */
    public AnalyticsEvent(String eventId, String label) {
        if (eventId == null) {
            throw new IllegalArgumentException("EventId is null!");
        }

        params = new HashMap<>();
        params.put("e", eventId);
        params.put("ts", System.currentTimeMillis());
        if (label != null) {
            params.put("l", label);
        }
    }

    /**
     * Returns null, not an instance; only the constructors produce an event.
     */
    public static AnalyticsEvent create(String eventId) {
        return null;
    }

    public <T> void putParam(String key, T value) {

    }

    public <T> T getParam(String key) {
        return null;
    }

    public void removeParam(String key) {

    }

    public void putAllParams(Map map) {

    }

    private boolean matches(Object o) {
        return false;
    }

    public String getCategory() {
        return "";
    }

    public long getDuration() {
        return 0;
    }

    public void markCached() {

    }

    public void markSent() {

    }

    public void markFailed() {

    }

    public void markRetried() {

    }

    public void markDropped() {

    }

    public void markUploaded() {

    }

    @Override
    public String toString() {
        return "";
    }

    /**
     * Returns null, not the map the constructor filled.
     */
    public Map<String, Object> getParams() {
        return null;
    }

    public Map<String, Object> getExtras() {
        return null;
    }

    public long getTimestamp() {
        return 0;
    }

    public void setTimestamp(long timestamp) {

    }

    public String getEventId() {
        return "";
    }

    public String getLabel() {
        return "";
    }

}
