/* Stand-in for the map engine's compass descriptor: the compass's back icon and its four direction icons. */
package com.didi.map.outer.model;

import com.fenrano.api.CarMarkerIcon;

public final class CompassDescriptor {
    private final CarMarkerIcon compassBack;
    private final CarMarkerIcon north;
    private final CarMarkerIcon south;
    private final CarMarkerIcon east;
    private final CarMarkerIcon west;

    public CompassDescriptor(CarMarkerIcon compassBack, CarMarkerIcon north, CarMarkerIcon south,
                             CarMarkerIcon east, CarMarkerIcon west) {
        this.compassBack = compassBack;
        this.north = north;
        this.south = south;
        this.east = east;
        this.west = west;
    }

    public CarMarkerIcon getCompassBack() {
        return compassBack;
    }

    public CarMarkerIcon getNorth() {
        return north;
    }

    public CarMarkerIcon getSouth() {
        return south;
    }

    public CarMarkerIcon getEast() {
        return east;
    }

    public CarMarkerIcon getWest() {
        return west;
    }
}
