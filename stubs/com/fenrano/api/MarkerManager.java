/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The engine's registry of markers placed apart from the map's own marker list. */
public final class MarkerManager {
    private static final Set<PointMarker> OTHER_MARKERS = Collections.synchronizedSet(new HashSet<PointMarker>());

    private MarkerManager() {
    }

    public static void addOtherMarker(PointMarker marker) {
        OTHER_MARKERS.add(marker);
    }

    public static void removeOtherMarker(PointMarker marker) {
        OTHER_MARKERS.remove(marker);
    }

    /** A copy of the markers placed apart from the map's own list. */
    public static java.util.List<PointMarker> getOtherMarkers() {
        synchronized (OTHER_MARKERS) {
            return new java.util.ArrayList<>(OTHER_MARKERS);
        }
    }
}
