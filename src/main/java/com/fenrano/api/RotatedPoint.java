/*
 * Pairs a map position with a rotation; MarkerAnimQueue.enqueue consumes lists of these.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

class RotatedPoint {
    public LatLng point;
    public float rotation;

    RotatedPoint() {
    }
}
