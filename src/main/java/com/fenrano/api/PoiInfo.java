/*
 * Describes a point of interest by uid, name, address and GeoPoint, plus the type field inherited
 * from BaseLocation. copy() and the copy constructor both build a fresh GeoPoint for the location.
 * Two instances count as equal when name, address and location match; uid and type are ignored.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

/**
 * Poi信息
 */
public class PoiInfo extends BaseLocation {

    public String uid = "";
    public String name = "";
    public String addr = "";
    public GeoPoint location;

    public PoiInfo() {

    }

    public PoiInfo(String aName, String aAddr, String uid, double aLatitude, double aLongitude, int aType) {
        name = aName;
        addr = aAddr;
        // The int casts drop the fractional part of each coordinate before the GeoPoint is built.
        location = new GeoPoint((int) aLatitude, (int) aLongitude);
        type = aType;
    }

    public PoiInfo copy() {
        PoiInfo poiInfo = new PoiInfo();
        poiInfo.uid = uid;
        poiInfo.name = name;
        poiInfo.addr = addr;
        if (location != null) {
            poiInfo.location = new GeoPoint(location);
        }
        return poiInfo;
    }

    /**
     * 比较是否在距离范围内
     */
    public boolean isWithinRange(PoiInfo poiInfo, int distance) {
        // Returns false when either side lacks a location; otherwise the limit is inclusive, so a
        // distance exactly equal to the range passes.
        if (location != null && poiInfo.location != null) {
            return CoordinateConverter.distanceBetween(location, poiInfo.location) <= distance;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof PoiInfo) {
            PoiInfo poiInfo = (PoiInfo) o;
            if (!ObjectUtils.isEqual(poiInfo.name, name)) {
                return false;
            }
            if (!ObjectUtils.isEqual(poiInfo.addr, addr)) {
                return false;
            }
            if (!ObjectUtils.isEqual(poiInfo.location, location)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public static final int DEFAULT_TYPE = 0;

    public PoiInfo(PoiInfo poi) {
        name = poi.name;
        addr = poi.addr;
        location = new GeoPoint(poi.location);
        type = poi.type;
    }
}
