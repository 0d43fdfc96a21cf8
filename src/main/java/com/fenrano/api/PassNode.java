/*
 * Mutable holder for a passed node: its endpoints, index, name, route, type and count. name
 * defaults to empty and count to 1.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

public class PassNode {
    public GeoPoint endPoint;
    public int index;
    public String name = "";
    public Place route;
    public GeoPoint startPoint;
    public byte type;
    public int count = 1;
}
