/*
 * Holds the passenger-side order inputs as a value built through the nested Builder. Callers chain
 * setter calls on a Builder, then call build(), which passes the Builder to the package-private
 * constructor that copies every field across. After construction the object has only getters, so
 * its fields cannot be reassigned, though referenced objects such as the approach-point list stay
 * shared with whoever supplied them. Start, get-on and destination each appear twice, as a bare
 * coordinate and as a richer point object, and the two are set and stored independently.
 */
package com.didi.map.synctrip.core.common.entity;

import com.fenrano.api.maps.model.LatLng;

import java.util.List;

/**
 * 乘客端订单输入参数
 */
public class PsgOrderProperty {
    //订单号
    private String orderId;
    //订单类型
    private int bizType;
    //订单阶段
    private int orderStage;
    //订单起点位置
    private LatLng orderStartPosition;
    //订单实际上车点位置
    private LatLng orderGetonPostion;
    //订单终点位置
    private LatLng orderDestPosition;

    /**
     * Richer counterparts of the three coordinates above; each is set through its own builder
     * method, and nothing here checks that it agrees with the matching LatLng.
     */
    private PsgSyncTripOdPoint orderStartPoint;
    private PsgSyncTripOdPoint orderGetOnPoint;
    private PsgSyncTripOdPoint orderDestPoint;
    private List<PsgSyncTripOdPoint> orderApproachPoints;

    //乘客token
    private String token;
    //司机Id
    private long driverId;
    //travelId
    private String travelId;
    //最后一个被取消的订单Id
    private String lastOrderId;

    /**
     * Scene the order belongs to; it stays null unless the builder sets it.
     */
    private PsgSyncTripType psgSyncTripType;

    /**
     * Package-private, so outside the package instances come only from Builder.build(). Values are
     * copied at construction time, so later Builder calls do not change an already built object;
     * unset fields arrive as null for references and 0 for bizType, orderStage and driverId.
     */
    PsgOrderProperty(Builder builder) {
        this.orderId = builder.orderId;
        this.bizType = builder.bizType;
        this.orderStage = builder.orderStage;

        this.orderStartPosition = builder.orderStartPosition;
        this.orderGetonPostion = builder.orderGetonPostion;
        this.orderDestPosition = builder.orderDestPosition;

        this.token = builder.token;
        this.driverId = builder.driverId;
        this.travelId = builder.travelId;
        this.lastOrderId = builder.lastOrderId;

        this.orderStartPoint = builder.orderStartPoint;
        this.orderGetOnPoint = builder.orderGetOnPoint;
        this.orderDestPoint = builder.orderDestPoint;
        // The list reference is stored as given, not copied, so adding to or removing from the
        // caller's list after build() shows up through getOrderApproachPoints().
        orderApproachPoints = builder.orderApproachPoints;

        this.psgSyncTripType = builder.psgSyncTripType;
    }

    public int getBizType() {
        return bizType;
    }

    public long getDriverId() {
        return driverId;
    }

    public String getLastOrderId() {
        return lastOrderId;
    }

    /**
     * Returns the same list instance handed to the builder, or null if it was never set.
     */
    public List<PsgSyncTripOdPoint> getOrderApproachPoints() {
        return orderApproachPoints;
    }

    public PsgSyncTripOdPoint getOrderDestPoint() {
        return orderDestPoint;
    }

    public LatLng getOrderDestPosition() {
        return orderDestPosition;
    }

    public PsgSyncTripOdPoint getOrderGetOnPoint() {
        return orderGetOnPoint;
    }

    public LatLng getOrderGetonPostion() {
        return orderGetonPostion;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStage() {
        return orderStage;
    }

    public PsgSyncTripOdPoint getOrderStartPoint() {
        return orderStartPoint;
    }

    public LatLng getOrderStartPosition() {
        return orderStartPosition;
    }

    public PsgSyncTripType getPsgSyncTripType() {
        return psgSyncTripType;
    }

    public String getToken() {
        return token;
    }

    public String getTravelId() {
        return travelId;
    }

    /**
     * Lists the fields for logging; any unset reference prints as the text null.
     */
    @Override
    public String toString() {
        return "PsgOrderProperty{" +
                "orderId='" + orderId + '\'' +
                ", bizType=" + bizType +
                ", orderStage=" + orderStage +
                ", orderStartPosition=" + orderStartPosition +
                ", orderGetonPostion=" + orderGetonPostion +
                ", orderDestPosition=" + orderDestPosition +
                ", orderStartPoint=" + orderStartPoint +
                ", orderGetOnPoint=" + orderGetOnPoint +
                ", orderDestPoint=" + orderDestPoint +
                ", orderApproachPoints=" + orderApproachPoints +
                ", token='" + token + '\'' +
                ", driverId=" + driverId +
                ", travelId='" + travelId + '\'' +
                ", lastOrderId='" + lastOrderId + '\'' +
                '}';
    }

    /**
     * Collects order fields in any order and with any subset set; every setter returns this so
     * calls chain, for example new Builder().orderId(id).bizType(t).build().
     */
    public static class Builder {
        //订单号
        private String orderId;
        //订单类型
        private int bizType;
        //订单阶段
        private int orderStage;
        //订单起点
        private LatLng orderStartPosition;
        //订单上车点
        private LatLng orderGetonPostion;
        //订单终点
        private LatLng orderDestPosition;

        private PsgSyncTripOdPoint orderStartPoint;
        private PsgSyncTripOdPoint orderGetOnPoint;
        private PsgSyncTripOdPoint orderDestPoint;
        private List<PsgSyncTripOdPoint> orderApproachPoints;

        //乘客token
        private String token;
        //司机Id
        private long driverId;
        //travelId
        private String travelId;
        //最后一个被取消的订单Id
        private String lastOrderId;

        private PsgSyncTripType psgSyncTripType;

        public Builder() {
        }

        public Builder bizType(int bizType) {
            this.bizType = bizType;
            return this;
        }

        /**
         * Can be called more than once; each call yields a new PsgOrderProperty holding the
         * Builder's current values, with reference fields such as the approach list shared between
         * those objects.
         */
        public PsgOrderProperty build() {
            return new PsgOrderProperty(this);
        }

        public Builder driverId(long driverId) {
            this.driverId = driverId;
            return this;
        }

        public Builder lastOrderId(String lastOrderId) {
            this.lastOrderId = lastOrderId;
            return this;
        }

        public Builder orderApproachPoints(List<PsgSyncTripOdPoint> orderApproachPoints) {
            this.orderApproachPoints = orderApproachPoints;
            return this;
        }

        public Builder orderDestPoint(PsgSyncTripOdPoint orderDestPoint) {
            this.orderDestPoint = orderDestPoint;
            return this;
        }

        public Builder orderDestPosition(LatLng orderDestPosition) {
            this.orderDestPosition = orderDestPosition;
            return this;
        }

        public Builder orderGetOnPoint(PsgSyncTripOdPoint orderGetOnPoint) {
            this.orderGetOnPoint = orderGetOnPoint;
            return this;
        }

        /**
         * The method name differs from the field it fills, orderGetonPostion, whose value
         * getOrderGetonPostion() later returns.
         */
        public Builder orderGetOnPosition(LatLng orderGetonPostion) {
            this.orderGetonPostion = orderGetonPostion;
            return this;
        }

        public Builder orderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder orderStage(int orderStage) {
            this.orderStage = orderStage;
            return this;
        }

        public Builder orderStartPoint(PsgSyncTripOdPoint orderStartPoint) {
            this.orderStartPoint = orderStartPoint;
            return this;
        }

        public Builder orderStartPosition(LatLng orderStartPosition) {
            this.orderStartPosition = orderStartPosition;
            return this;
        }

        public Builder psgSyncTripType(PsgSyncTripType psgSyncTripType) {
            this.psgSyncTripType = psgSyncTripType;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder travelId(String travelId) {
            this.travelId = travelId;
            return this;
        }
    }
}
