/*
 * Public fields with no constructor, so status and indexes start at 0 and location starts at null.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

/**
 * One traffic segment of a RouteOptions route: its status, its shape-point range and where it starts.
 */
public class RouteSegmentOption {
    public int status;
    public int startIndex;
    public int endIndex;
    public LatLng location;
}
