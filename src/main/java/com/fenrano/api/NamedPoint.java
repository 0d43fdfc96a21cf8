/*
 * Holds a numeric id and a name paired with a GeoPoint, all set once in the constructor and
 * exposed only through getters.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

public class NamedPoint {

    private String mName;

    private GeoPoint point;

    private long id;

    public NamedPoint(long id, String name, GeoPoint point) {
        this.id = id;
        this.point = point;
        this.mName = name;
    }

    public GeoPoint getPoint() {
        return point;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return mName;
    }
}
