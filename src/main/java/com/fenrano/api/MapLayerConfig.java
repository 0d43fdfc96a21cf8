/*
 * Mutable record of an index span, type, priority, text and event id.
 */
package com.fenrano.api;

public class MapLayerConfig {
    public int beginIndex;
    public int endIndex;
    public int type;
    public int priority;
    public String text;
    public String eventId;

    public MapLayerConfig() {
    }
}
