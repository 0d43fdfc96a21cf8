/*
 * Holds one coordinate pair with its source string; the constructor takes longitude before
 * latitude.
 */
package com.fenrano.api;

/**
 * Plain mutable holder; coordinates and source are stored as given, without checks.
 */
public class SourcedLonLat {

    public double lon;// 经度
    public double lat;// 纬度
    public String source;// 定位来源

    public SourcedLonLat(double lon, double lat, String source) {
        super();
        this.lon = lon;
        this.lat = lat;
        this.source = source;
    }
}
