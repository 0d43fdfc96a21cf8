/*
 * Keeps a single selected MapLine in a static field shared across the process, and tests whether a
 * line counts as a marker line.
 */
package com.fenrano.api;

import com.didi.map.core.element.MapLine;

public class SelectedLineHolder {

    private static MapLine selectedLine;

    private SelectedLineHolder() {
    }

    public static MapLine getSelectedLine() {
        return selectedLine;
    }

    public static void setSelectedLine(MapLine mapLine) {
        SelectedLineHolder.selectedLine = mapLine;
    }

    public static boolean isMarkerLine(MapLine line) {
        // A null line returns false before any dereference. Otherwise the line needs a z-index of
        // exactly 11.0 and its options must report the marker flag.
        return line != null && line.getZIndex() == 11.0F
                && line.mLineOptions.isMarker();

    }
}
