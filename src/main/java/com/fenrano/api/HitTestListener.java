/*
 * Decides whether a map element counts as hit at a touched point.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

public interface HitTestListener {
    boolean isHit(MapElement element, boolean fromTap, GeoPoint touchedPoint);
}
