/*
 * Describes a place by name, address and geo point; two places are equal when those three fields
 * match, ignoring uid and type, and the copy constructor duplicates them plus type while leaving
 * uid empty.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

/**
 * 地点
 */
public class Place extends BaseLocation {
    // 标识
    public String uid = "";
    // 名称
    public String name = "";
    // 地址信息
    public String address = "";
    // 坐标位置
    public GeoPoint location;

    public Place() {
    }

    @Override
    public boolean equals(Object object) {
        // Objects of any other class, and null, are never equal.
        if (object instanceof Place) {
            Place place = (Place) object;
            if (!ObjectUtils.isEqual(place.name, name))
                return false;
            if (!ObjectUtils.isEqual(place.address, address))
                return false;
            if (!ObjectUtils.isEqual(place.location, location))
                return false;
            return true;
        }
        return false;
    }

    // 拷贝构造函数(不拷贝 uid)
    public Place(Place place) {
        name = place.name;
        address = place.address;
        // Constructs a fresh GeoPoint so the copy does not share the source's point object.
        location = new GeoPoint(place.location);
        type = place.type;
    }
}
