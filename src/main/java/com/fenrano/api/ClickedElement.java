package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

/**
 * A map element hit by a tap: its engine id, its name and where it lies.
 */
public class ClickedElement {
    public final long id;
    public final String name;
    public final GeoPoint position;

    public ClickedElement(long id, String name, GeoPoint position) {
        this.id = id;
        this.name = name;
        this.position = position;
    }
}
