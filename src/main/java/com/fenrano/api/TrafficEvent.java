/*
 * Holder with only public fields and no initial values, so every field is null until a reply fills
 * it.
 */
package com.fenrano.api;

import java.util.List;

/**
 * Traffic event payload of a route reply: its bytes and their charset; from a traffic request, its
 * segment times and traffic stretches.
 */
public class TrafficEvent {
    public byte[] data;
    public String charset;
    public List<TrafficSegmentInfo> segments;
    public List<TrafficEventItem> trafficItems;
    public List<RouteStep> waypoints;
}
