/* Stand-in for the map engine's math utilities: the level-20 projection, the scale between levels and the heat colour ramp. */
package com.didi.map.common.utils;

import android.graphics.Color;

import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.fenrano.api.BoundsCalculator;
import com.fenrano.api.HeatMapContext;

public final class MathBaseUtil {
    private static final HeatMapContext.Projection PROJECTION = new HeatMapContext.Projection();

    private MathBaseUtil() {
    }

    /** Level-20 pixel position of the point (the engine projection's); y grows northward. */
    public static DoublePoint geoToPixel20(GeoPoint geoPoint) {
        return PROJECTION.geoToPixel20(geoPoint);
    }

    /** Factor from level-20 pixels to pixels at the given level: 2^(level - 20). */
    public static double getScaleFrom20(int level) {
        return BoundsCalculator.zoomToScale(level);
    }

    /** Heat colour of an accumulated weight: blue and faint at 0, red and opaque from 1 up. */
    public static int colorForValue(float value) {
        float t = Math.max(0f, Math.min(1f, value));
        return Color.HSVToColor((int) (255 * t), new float[]{(1f - t) * 240f, 1f, 1f});
    }
}
