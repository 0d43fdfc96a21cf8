/* Stands in for the navigation engine (not rebuilt): state only, draws nothing. */
package com.didi.map.base;

/** A stretch of a route between two point indexes, with its road name. */
public class RouteSectionWithName {
    public int startIndex;
    public int endIndex;
    public byte[] roadName;
    /** Route point indexes as the guidance engine counts them. */
    public int startNum;
    public int endNum;
    /** The colour the road name is drawn in. */
    public int color;
}
