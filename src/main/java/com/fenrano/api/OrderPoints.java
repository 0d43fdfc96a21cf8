/*
 * Describes a navigation order as final references that a constructor fills once: its endpoints,
 * waypoints, order and driver ids, and route-request settings. Callers either pass all 21 values
 * to the public constructor or set them on NaviOrderBuilder. The builder's setters return the
 * builder for chaining, and its build() passes every builder field to the private constructor,
 * which forwards them to the public one. Nothing is validated or copied along the way, so nulls
 * and shared lists pass straight through. The five dispatch and extra fields at the end are not
 * final, and neither constructor nor builder touches them, so they can only be set by assigning
 * them on a built object.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;

import java.util.List;

public class OrderPoints {

    /* 订单号 */
    public final String orderId;
    /* 手机号 */
    public final String phoneNum;
    /* 订单阶段 */
    public final int orderStage;
    /* 订单业务类型*/
    public final int bizType;
    /* 全程起点 */
    public final NaviPoint fromPoint;
    /* 全程终点 */
    public final NaviPoint toPoint;
    /* 来源类型 */
    public final int source;
    /* 行程票据 */
    public final String ticket;
    /* 司机Id */
    public final String driverId;
    /* 版本 */
    public final String clientVersion;
    /* 途经点列表 */
    public final List<OrderPoint> waypoints;
    /* 是否自动发起导航 */
    public final boolean autoNav;
    public final String traverId;
    public final String naviEngine;
    public final String routeType;
    public final String routeFlag;
    public final String poiId;
    public final String poiName;
    public final String multiRouteTraceId;
    public final String cityId;

    /**
     * Null unless the caller supplied one; the builder leaves it null when setIdentity is never
     * called.
     */
    public final UserIdentity identity;

    /**
     * Checks only the two endpoints, so waypoints may still be null or empty when this returns
     * true.
     */
    public boolean hasBothPoints() {
        return fromPoint != null && toPoint != null;
    }

    @Override
    public String toString() {
        // Prints each endpoint's longitude and then its latitude, or "null" when the endpoint is
        // missing. For waypoints it prints only the list size, which is 0 when the list is null.
        // Identity, routeType, routeFlag and the dispatch fields are not printed.
        String order = "orderId = " + orderId + ";phoneNum = " + phoneNum + ";orderStage = " +
                orderStage + ";bizType = " + bizType + ";source = " + source + ";ticket = " + ticket +
                ";driverId = " + driverId + ";clientVersion = " + clientVersion + ";autoNav = " + autoNav + ";naviEngine = " + naviEngine +
                ";traverId = " + traverId + ";from = " + (fromPoint == null ? "null" : fromPoint.longitude) + ";" +
                (fromPoint == null ? "null" : fromPoint.latitude) + ";to = " + (toPoint == null ? "null" : toPoint.longitude) + ";" +
                (toPoint == null ? "null" : toPoint.latitude) + ";waypoints size = " + (waypoints == null ? 0 : waypoints.size()) +
                ";poiId" + (poiId == null ? "null" : poiId) + ";poiName" + (poiName == null ? "null" : poiName) +
                ";multiRouteTraceId = " + (multiRouteTraceId == null ? "null" : multiRouteTraceId + ";cityId = " + (cityId == null ? "null" : cityId));

        return order;
    }

    /**
     * Assigns each argument unchanged, with no null checks. The waypoint list and the NaviPoint
     * objects are kept by reference, so later changes the caller makes to them show through this
     * object.
     */
    public OrderPoints(NaviPoint fromPoint, NaviPoint toPoint, List<OrderPoint> waypoints,
                        String orderId, String phoneNum, int orderStage, int bizType,
                        int source, String ticket, String driverId, String clientVersion, boolean autoNav, String traverId,
                        String naviEngine, String routeType, String routeFlag, String poiId,
                        String poiName, String multiRouteTraceId, String cityId, UserIdentity identity) {
        this.orderId = orderId;
        this.phoneNum = phoneNum;
        this.orderStage = orderStage;
        this.bizType = bizType;
        this.fromPoint = fromPoint;
        this.toPoint = toPoint;
        this.source = source;
        this.ticket = ticket;
        this.driverId = driverId;
        this.clientVersion = clientVersion;
        this.waypoints = waypoints;
        this.autoNav = autoNav;
        this.traverId = traverId;
        this.naviEngine = naviEngine;
        this.routeType = routeType;
        this.routeFlag = routeFlag;
        this.poiId = poiId;
        this.poiName = poiName;
        this.multiRouteTraceId = multiRouteTraceId;
        this.cityId = cityId;
        this.identity = identity;

    }

    private OrderPoints(NaviOrderBuilder builder) {
        // Arguments must stay in the public constructor's order. Many neighbouring parameters are
        // Strings, so swapping two of them still compiles but stores the values in the wrong
        // fields.
        this(builder.fromPoint, builder.toPoint, builder.waypoints, builder.orderId, builder.phoneNum, builder.orderStage,
                builder.bizType, builder.source, builder.ticket, builder.driverId, builder.clientVersion, builder.autoNav, builder.traverId,
                builder.naviEngine, builder.routeType, builder.routeFlag, builder.poiId, builder.poiName,
                builder.multiRouteTraceId, builder.cityId, builder.identity);
    }


    /**
     * Every field has a non-null default, so an identity created without further setup reports
     * "unknown" ids and orderSource 1.
     */
    public final static class UserIdentity{
        public String thirdPartyUid = "unknown";
        public String thirdPartyOid = "unknown";
        public String openUid = "unknown";
        public String openOid = "unknown";
        public int orderSource = 1;
    }

    /**
     * The defaults of -1 and a null point mark fields a caller has not set.
     */
    public final static class OrderPoint {
        public long orderId = -1;
        public LatLng point = null;
        public int pointOrder = -1;
        public int pointType = -1;
    }

    /**
     * Fields are public and start at null, 0 or false. build() needs none of them set, so any
     * unset value reaches the order as its default.
     */
    public final static class NaviOrderBuilder{
        public NaviPoint fromPoint;
        public NaviPoint toPoint;
        public List<OrderPoint> waypoints;
        public String orderId;
        public String phoneNum;
        public int orderStage;
        public int bizType;
        public int source;
        public String ticket;
        public String driverId;
        public String clientVersion;
        public boolean autoNav;
        public String traverId;
        public String naviEngine;
        public String routeType;
        public String routeFlag;
        public String poiId;
        public String poiName;
        public String multiRouteTraceId;
        public String cityId;
        public UserIdentity identity;

        public NaviOrderBuilder(){

        }
        /**
         * Makes a new OrderPoints from the builder's fields as they are at this moment. The
         * builder can be changed and built again, but any list or identity object set on it is
         * shared by every order built from it.
         */
        @NonNull
        public OrderPoints build(){
            return new OrderPoints(this);
        }

        /**
         * Each setter only stores its argument and returns this, so calls chain in any order;
         * calling the same setter twice keeps the last value.
         */
        public NaviOrderBuilder setIdentity(final UserIdentity identity) {
            this.identity = identity;
            return this;
        }

        public NaviOrderBuilder setWaypoints(final List<OrderPoint> waypoints){
            this.waypoints = waypoints;
            return this;
        }

        public NaviOrderBuilder setOrderId(final String orderId){
            this.orderId = orderId;
            return this;
        }

        public NaviOrderBuilder setPhoneNum(final String phoneNum){
            this.phoneNum = phoneNum;
            return this;
        }


        public NaviOrderBuilder setTraverId(final String traverId) {
            this.traverId = traverId;
            return this;
        }

        public NaviOrderBuilder setAutoNav(final boolean autoNav){
            this.autoNav = autoNav;
            return this;
        }

        public NaviOrderBuilder setFromPoint(final NaviPoint fromPoint){
            this.fromPoint = fromPoint;
            return this;
        }

        public NaviOrderBuilder setTicket(final String ticket){
            this.ticket = ticket;
            return this;
        }

        public NaviOrderBuilder setDriverId(final String driverId){
            this.driverId = driverId;
            return this;
        }

        public NaviOrderBuilder setClientVersion(final String clientVersion) {
            this.clientVersion = clientVersion;
            return this;
        }

        public NaviOrderBuilder setNaviEngine(final String naviEngine) {
            this.naviEngine = naviEngine;
            return this;
        }

        public NaviOrderBuilder setRouteType(final String routeType) {
            this.routeType = routeType;
            return this;
        }

        public NaviOrderBuilder setRouteFlag(final String routeFlag) {
            this.routeFlag = routeFlag;
            return this;
        }

        public NaviOrderBuilder setPoiId(final String poiId) {
            this.poiId = poiId;
            return this;
        }

        public NaviOrderBuilder setPoiName(final String poiName) {
            this.poiName = poiName;
            return this;
        }

        public NaviOrderBuilder setMultiRouteTraceId(final String multiRouteTraceId) {
            this.multiRouteTraceId = multiRouteTraceId;
            return this;
        }



        public NaviOrderBuilder setCityId(final String cityId) {
            this.cityId = cityId;
            return this;
        }

        /**
         * Takes an Integer and unboxes it into the int field, so passing null throws
         * NullPointerException.
         */
        public NaviOrderBuilder setOrderStage(final Integer stage) {
            this.orderStage = stage;
            return this;
        }

        /**
         * Unboxes the same way as setOrderStage, so a null type throws NullPointerException.
         */
        public NaviOrderBuilder setBizType(final Integer type) {
            this.bizType = type;
            return this;
        }

        public NaviOrderBuilder setSource(final int type) {
            this.source = type;
            return this;
        }

        public NaviOrderBuilder setToPoint(final NaviPoint toPoint) {
            this.toPoint = toPoint;
            return this;
        }





    }

    /**
     * Sent with a route request when set: the dispatch id and type, the request hint, and the
     * calling app's id and source.
     */
    public String dispatchId;
    public String dispatchType;
    public String hint;
    public String extraSource;
    /**
     * Starts as an empty string, while the other four dispatch and extra fields start as null.
     */
    public String extraAppId = "";
}
