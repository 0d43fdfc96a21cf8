/*
 * Groups one GPS point, event point, camera and extras, each created empty so no field is null
 * after construction.
 */
package com.fenrano.api;

public class GuidanceSnapshot {
    public GpsPointWrapper gpsPoint = new GpsPointWrapper();
    public RouteGuidanceEventPoint eventPoint = new RouteGuidanceEventPoint();
    public CameraInfo camera = new CameraInfo();
    public GuidanceExtras extras = new GuidanceExtras();
}
