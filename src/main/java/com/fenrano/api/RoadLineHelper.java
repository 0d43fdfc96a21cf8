/*
 * Callers check isUpdateNeeded first and call applyUpdate only when it returns true, so each line
 * is registered once.
 */
package com.fenrano.api;

import com.didi.map.core.element.MapLine;

/**
 * Registers a line the first time the engine takes it: the handle it got then becomes its init id
 * (the id the engine's route labels report), and the line is listed under its route id.
 */
final class RoadLineHelper {
    private RoadLineHelper() {
    }

    static boolean isUpdateNeeded(MapLine line) {
        // An init id of -1 marks a line that is not yet registered.
        return line.getInitId() == -1L;
    }

    static void applyUpdate(MapLine line) {
        line.setInitId(line.getID());
        com.didi.map.core.element.MapLineManager.addToMap(line.getRouteId(), line);
    }
}
