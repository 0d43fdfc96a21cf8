/* Stand-in for the navigation engine's traffic segment info (not rebuilt): the travel time of one route segment. */
package com.fenrano.api;

public class TrafficSegmentInfo {
    public int segmentIndex;
    public int timeSeconds;
}
