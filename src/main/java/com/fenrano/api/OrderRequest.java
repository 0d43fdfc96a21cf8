/*
 * Immutable description of a navigation order: endpoints, optional waypoints, and identifiers and
 * flags for the order, driver, client and routing context. Instances come from the public
 * constructor or from Builder, whose mutable public fields and chained with-methods are copied
 * into the final fields by build(). Nothing validates the values. hasEndpoints reports whether
 * both endpoints are set, and toString renders a log line.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;

import java.util.List;

public class OrderRequest {
    /**
     * Either endpoint may be null, since neither the constructor nor the builder checks them.
     */
    public final NaviLocation from;
    public final NaviLocation to;
    /**
     * Holds the caller's list reference as passed, so later changes to that list show through
     * here.
     */
    public final List<Waypoint> waypoints;
    public final String orderId;
    public final String phoneNum;
    public final int orderStage;
    public final int bizType;
    public final String ticket;
    public final String traverId;
    public final String driverId;
    public final String clientVersion;
    public final boolean autoNav;
    public final String naviEngine;
    public final String sceneType;
    public final String vehicleType;
    public final String poiId;
    public final String poiName;
    public final String multiRouteTraceId;
    public final String cityId;
    public final int source;

    /**
     * True only when both from and to are non-null; waypoints are not considered.
     */
    public boolean hasEndpoints() {
        return this.from != null && this.to != null;
    }

    /**
     * from and to print longitude before latitude, each null-guarded. sceneType and vehicleType
     * are not printed, and the poiId and poiName labels are followed by their value with no
     * separator. cityId appears only when multiRouteTraceId is non-null, because it sits inside
     * that branch of the conditional.
     */
    @Override
    public String toString() {
        return "orderId = " + this.orderId + ";phoneNum = " + this.phoneNum + ";orderStage = " + this.orderStage + ";bizType = " + this.bizType + ";source = "
                + this.source + ";ticket = " + this.ticket + ";driverId = " + this.driverId + ";clientVersion = " + this.clientVersion
                + ";autoNav = " + this.autoNav + ";naviEngine = " + this.naviEngine + ";traverId = " + this.traverId + ";from = "
                + (this.from == null ? "null" : this.from.longitude) + ";" + (this.from ==null? "null" : this.from.latitude)
                + ";to = " + (this.to ==null? "null" :  this.to.longitude)+ ";" + (this.to ==null? "null" :  this.to.latitude)
                + ";waypoints size = " + (this.waypoints == null ? 0 : this.waypoints.size())
                + ";poiId" + (this.poiId == null ? "null" : this.poiId)
                + ";poiName" + (this.poiName == null ? "null" : this.poiName)
                + ";multiRouteTraceId = " + (this.multiRouteTraceId == null? "null" : this.multiRouteTraceId + ";cityId = " + (this.cityId == null ? "null" : this.cityId));
    }

    /**
     * Forwards each builder field to the public constructor. That constructor takes source right
     * after bizType and traverId after autoNav, so the argument order here follows the parameter
     * list, not the field declaration order.
     */
    private OrderRequest(Builder builder) {
        this(builder.from, builder.to, builder.waypoints, builder.orderId, builder.phoneNum, builder.orderStage, builder.bizType, builder.source, builder.ticket, builder.driverId, builder.clientVersion, builder.autoNav, builder.traverId, builder.naviEngine, builder.sceneType, builder.vehicleType, builder.poiId, builder.poiName, builder.multiRouteTraceId, builder.cityId);
    }

    /**
     * Plain assignment of every argument; nothing is copied, trimmed or checked for null.
     */
    public OrderRequest(NaviLocation from, NaviLocation to, List<Waypoint> waypoints, String orderId, String phoneNum, int orderStage, int bizType, int source, String ticket, String driverId, String clientVersion, boolean autoNav, String traverId, String naviEngine, String sceneType, String vehicleType, String poiId, String poiName, String multiRouteTraceId, String cityId) {
        this.orderId = orderId;
        this.phoneNum = phoneNum;
        this.orderStage = orderStage;
        this.bizType = bizType;
        this.from = from;
        this.to = to;
        this.source = source;
        this.ticket = ticket;
        this.driverId = driverId;
        this.clientVersion = clientVersion;
        this.waypoints = waypoints;
        this.autoNav = autoNav;
        this.traverId = traverId;
        this.naviEngine = naviEngine;
        this.sceneType = sceneType;
        this.vehicleType = vehicleType;
        this.poiId = poiId;
        this.poiName = poiName;
        this.multiRouteTraceId = multiRouteTraceId;
        this.cityId = cityId;
    }

    /**
     * A stop on the route. orderId, index and pointType default to -1 until set, and point starts
     * null.
     */
    public static final class Waypoint {

        public LatLng point;
        public long orderId = -1L;
        public int index = -1;
        public int pointType = -1;

        public Waypoint() {
        }
    }

    /**
     * Mutable staging object. Fields are public and may be set directly or through the
     * with-methods, each of which returns this for chaining. Unset ints stay 0, autoNav stays
     * false, and references stay null.
     */
    public static final class Builder {
        public String orderId;
        public String phoneNum;
        public NaviLocation from;
        public NaviLocation to;
        public List<Waypoint> waypoints;
        public int orderStage;
        public int bizType;
        public int source;
        public String ticket;
        public String traverId;
        public String driverId;
        public String clientVersion;
        public boolean autoNav;
        public String naviEngine;
        public String sceneType;
        public String vehicleType;
        public String poiId;
        public String poiName;
        public String multiRouteTraceId;
        public String cityId;

        public Builder() {
        }

        public Builder withWaypoints(List<Waypoint> waypoints) {
            this.waypoints = waypoints;
            return this;
        }

        /**
         * Creates a new OrderRequest from the current field values. The builder is not reset, so
         * calling build again yields another request with the same values, sharing the same
         * waypoints list.
         */
        @NonNull
        public OrderRequest build() {
            return new OrderRequest(this);
        }

        public Builder withFrom(NaviLocation from) {
            this.from = from;
            return this;
        }

        public Builder withTo(NaviLocation to) {
            this.to = to;
            return this;
        }

        public Builder withAutoNav(boolean autoNav) {
            this.autoNav = autoNav;
            return this;
        }

        /**
         * Takes a boxed Integer and unboxes it on assignment, so passing null throws
         * NullPointerException; withBizType behaves the same.
         */
        public OrderRequest.Builder withOrderStage(Integer orderStage) {
            this.orderStage = orderStage;
            return this;
        }

        public OrderRequest.Builder withBizType(Integer bizType) {
            this.bizType = bizType;
            return this;
        }

        public OrderRequest.Builder withOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public OrderRequest.Builder withPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
            return this;
        }

        public OrderRequest.Builder withTraverId(String traverId) {
            this.traverId = traverId;
            return this;
        }

        public OrderRequest.Builder withTicket(String ticket) {
            this.ticket = ticket;
            return this;
        }

        public OrderRequest.Builder withDriverId(String driverId) {
            this.driverId = driverId;
            return this;
        }

        public OrderRequest.Builder withClientVersion(String clientVersion) {
            this.clientVersion = clientVersion;
            return this;
        }

        public OrderRequest.Builder withNaviEngine(String naviEngine) {
            this.naviEngine = naviEngine;
            return this;
        }

        public OrderRequest.Builder withSceneType(String sceneType) {
            this.sceneType = sceneType;
            return this;
        }

        public OrderRequest.Builder withVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
            return this;
        }
        public OrderRequest.Builder withPoiId(String poiId) {
            this.poiId = poiId;
            return this;
        }
        public OrderRequest.Builder withPoiName(String poiName) {
            this.poiName = poiName;
            return this;
        }
        public OrderRequest.Builder withMultiRouteTraceId(String multiRouteTraceId) {
            this.multiRouteTraceId = multiRouteTraceId;
            return this;
        }
        public OrderRequest.Builder withCityId(String cityId) {
            this.cityId = cityId;
            return this;
        }
        /**
         * Unlike the other int setters this takes a primitive int, so it cannot receive null.
         */
        public OrderRequest.Builder withSource(int source) {
            this.source = source;
            return this;
        }


    }
}
