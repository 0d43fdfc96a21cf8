/*
 * Carries the latitude and longitude of the point to reverse-geocode.
 */
package com.fenrano.api.geocoder;

public class GeocodeOptions {

    public double selectLat;
    public double selectLng;

}
