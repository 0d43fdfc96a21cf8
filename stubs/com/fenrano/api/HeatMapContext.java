/* Stand-in for the map engine's map context: what HeatMapProvider reads of it, its projection. */
package com.fenrano.api;

import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;

public class HeatMapContext {
    private final Projection projection = new Projection();

    public Projection getProjection() {
        return projection;
    }

    /** Mercator projection onto the level-20 pixel plane (2^28 pixels around the world). */
    public static class Projection {
        private static final double WORLD_CENTER = 134217728.0D;
        private static final double PIXELS_PER_DEGREE = 745654.0444444445D;

        public DoublePoint geoToPixel20(GeoPoint geoPoint) {
            double x = geoPoint.getLongitudeE6() / 1000000.0D * PIXELS_PER_DEGREE + WORLD_CENTER;
            double lat = geoPoint.getLatitudeE6() / 1000000.0D;
            double y = WORLD_CENTER + Math.toDegrees(Math.log(Math.tan(Math.toRadians(lat + 90.0D) / 2.0D))) * PIXELS_PER_DEGREE;
            return new DoublePoint(x, y);
        }
    }
}
