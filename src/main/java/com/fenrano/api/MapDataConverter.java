package com.fenrano.api;

/**
 * Converts map data values to the engine's values.
 */
public final class MapDataConverter {
    private MapDataConverter() {
    }

    public static int convertPriority(Priority2 priority) {
        return priority.value;
    }
}
