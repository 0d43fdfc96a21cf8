/*
 * Holds an event type code with a latitude and longitude, both defaulting to zero.
 */
package com.fenrano.api;

public class NaviEvent {
    public int type;
    public double latitude = 0.0D;
    public double longitude = 0.0D;
}
