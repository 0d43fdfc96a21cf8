/*
 * A Place with its index on the route, on the road and in the point list; the copy constructor
 * carries all three over.
 */
package com.fenrano.api;

/**
 * 路线点
 */
public class RoutePlace extends Place {

    /**
     * Used as the key for this point's entry in the route's time cache.
     */
    public int pointIndex;

    /**
     * Stays -1 until set, as geoIndex does; pointIndex starts at 0.
     */
    public int roadIndex = -1;
    /** Index of this point among the route's points. */
    public int geoIndex = -1;

    public RoutePlace() {
    }

    // 拷贝构造函数
    public RoutePlace(RoutePlace point) {
        // The Place copy gives this point a new location object and no uid.
        super(point);
        pointIndex = point.pointIndex;
        roadIndex = point.roadIndex;
        geoIndex = point.geoIndex;
    }

}
