/* Stand-in for the location SDK's one location of a fused-location answer. */
package com.fenrano.api;

public class LocationItem {
    public double latitude;
    public double longitude;
    public double altitude;
    public float accuracy;
}
