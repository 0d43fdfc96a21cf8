package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

/**
 * A traffic event icon hit by a tap: the event's ids and type, whether its icon is switched on,
 * and where it lies.
 */
public class TrafficIconClick {
    public final long id;
    public final int subId;
    public final int type;
    public final boolean iconOn;
    public final LatLng position;

    public TrafficIconClick(long id, int subId, int type, boolean iconOn, LatLng position) {
        this.id = id;
        this.subId = subId;
        this.type = type;
        this.iconOn = iconOn;
        this.position = position;
    }
}
