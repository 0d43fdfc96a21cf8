/*
 * Static-only helpers; the private constructor blocks instances.
 */
package com.fenrano.api;

import android.graphics.PointF;

/**
 * Plane geometry on screen points.
 */
public final class LatLngGeometry {

    private LatLngGeometry() {
    }

    /**
     * Where the line through a1 and b1 meets the line through a2 and b2; null when the lines are
     * parallel (or a pair of points coincides).
     */
    public static PointF lineIntersection(PointF a1, PointF b1, PointF a2, PointF b2) {
        float dx1 = b1.x - a1.x;
        float dy1 = b1.y - a1.y;
        float dx2 = b2.x - a2.x;
        float dy2 = b2.y - a2.y;
        float denominator = dx1 * dy2 - dy1 * dx2;
        if (denominator == 0f) {
            return null;
        }
        // t is the position along a1→b1, solved by Cramer's rule. It is not clamped, so the point
        // may lie outside both segments. Example: a1(0,0), b1(2,2), a2(0,2), b2(2,0) gives a
        // denominator of -8, t 0.5 and the point (1,1).
        float t = ((a2.x - a1.x) * dy2 - (a2.y - a1.y) * dx2) / denominator;
        return new PointF(a1.x + t * dx1, a1.y + t * dy1);
    }
}
