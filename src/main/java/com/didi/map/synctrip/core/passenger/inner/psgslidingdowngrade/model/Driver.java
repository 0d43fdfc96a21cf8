/*
 * Holds a driver id fixed at construction and a replaceable position list; CarSlidingRenderFactory
 * skips a driver whose list is null.
 */
package com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.model;

/**
 * A driver whose car is slid on the map: its id and its latest positions.
 */
public class Driver {

    private final String driverId;

    private VectorCoordinateList vectorCoordinateList;

    public Driver(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverId() {
        return driverId;
    }

    public VectorCoordinateList getVectorCoordinateList() {
        return vectorCoordinateList;
    }

    /**
     * The list is stored by reference, so later edits to it show through this driver.
     */
    public void setVectorCoordinateList(VectorCoordinateList vectorCoordinateList) {
        this.vectorCoordinateList = vectorCoordinateList;
    }
}
