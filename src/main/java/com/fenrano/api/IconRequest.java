/*
 * One icon lookup: a position plus a key that NetworkIconCache uses as its download URL.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

public class IconRequest {
    public GeoPoint point;
    public String key;
}
