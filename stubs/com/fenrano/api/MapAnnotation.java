/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

/** A point of interest the engine map shows by itself. */
public class MapAnnotation {
    private final String id;
    private final String name;
    private final LatLng position;

    public MapAnnotation(String id, String name, LatLng position) {
        this.id = id;
        this.name = name;
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public LatLng getPosition() {
        return position;
    }
}
