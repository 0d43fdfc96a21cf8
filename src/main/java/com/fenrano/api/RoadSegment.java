package com.fenrano.api;

/**
 * A road segment listed with a route step.
 */
public class RoadSegment extends RoadSegmentBase {
}
