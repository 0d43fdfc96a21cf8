/* Stand-in for the map engine's boundary table: E6 rectangles, longitude in left/right and
 * latitude in top/bottom (top the smaller), so Rect.contains takes longitude first. */
package com.didi.map.core.base.impl;

import android.graphics.Rect;

public final class MapBoundaryFactory {
    /** The domestic area: the same box GcjCoordinateConverter.isOutOfChina tests. */
    public static final int DOMESTIC = 1;
    /** The whole Mercator world the map can show. */
    public static final int WORLD = 2;

    private MapBoundaryFactory() {
    }

    public static Rect getBoundary(int id) {
        if (id == DOMESTIC) {
            return new Rect(72004000, 829300, 137834700, 55827100);
        }
        return new Rect(-180000000, -85051128, 180000000, 85051128);
    }
}
