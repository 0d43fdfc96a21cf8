/* Stands in for the navigation engine (not rebuilt): state only, draws nothing. */
package com.didi.hawiinav.v2.request.params;

import com.didi.map.outer.model.LatLng;

/** A place a route starts or ends at. */
public class NaviPoi {
    public LatLng point;
    public String name;
    public String uid;

    @Override
    public String toString() {
        return "NaviPoi{" + name + " " + point + '}';
    }
}
