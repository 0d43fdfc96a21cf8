/*
 * Holds a point, null until set, together with a segment index and a last index.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

/**
 * lastIndex defaults to -1 and segmentIndex to 0.
 */
public class RouteSectionPoint {
    public LatLng point = null;
    public int segmentIndex = 0;
    public int lastIndex = -1;
}
