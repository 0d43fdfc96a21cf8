/*
 * Holds a road's name, which is empty by default rather than null.
 */
package com.fenrano.api;

/**
 * A named road a route step runs on.
 */
public class RoadSegmentBase {
    public String name = "";
}
