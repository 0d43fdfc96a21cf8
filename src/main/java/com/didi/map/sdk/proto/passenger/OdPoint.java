/*
 * Wraps one pass point of a trip in a Wire message, built through its Builder. The same type
 * appears as a repeated field in both PassengerOrderRouteReq and MapPassengeOrderRouteRes, so one
 * list can travel in either direction. It nests two DoublePoint messages, point and circleCenter,
 * which are separate fields and may differ or be null.
 */
package com.didi.map.sdk.proto.passenger;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A pass point of a shared trip: its place, the order it belongs to, its kind, and the circle round it.
 */
public final class OdPoint extends Message {

    @ProtoField(tag = 1)
    public final DoublePoint point;

    /**
     * orderId is INT64 here, while PassengerOrderRouteReq carries orderId as a STRING, so moving a
     * value between them needs a conversion the caller must do.
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long orderId;

    /**
     * odType, pointType and circleIndex are open INT32 codes, and nothing here checks them.
     */
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer odType;

    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer pointType;

    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final Integer circleIndex;

    /**
     * radius_m is a 4-byte FLOAT, so a value such as 0.1 is stored only approximately, as about
     * 0.100000001.
     */
    @ProtoField(tag = 6, type = Message.Datatype.FLOAT)
    public final Float radius_m;

    @ProtoField(tag = 7)
    public final DoublePoint circleCenter;

    private OdPoint(Builder builder) {
        this.point = builder.point;
        this.orderId = builder.orderId;
        this.odType = builder.odType;
        this.pointType = builder.pointType;
        this.circleIndex = builder.circleIndex;
        this.radius_m = builder.radius_m;
        this.circleCenter = builder.circleCenter;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<OdPoint> {

        public DoublePoint point;
        public Long orderId;
        public Integer odType;
        public Integer pointType;
        public Integer circleIndex;
        public Float radius_m;
        public DoublePoint circleCenter;

        public Builder() {
        }

        public Builder point(DoublePoint point) {
            this.point = point;
            return this;
        }

        public Builder orderId(Long orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder odType(Integer odType) {
            this.odType = odType;
            return this;
        }

        public Builder pointType(Integer pointType) {
            this.pointType = pointType;
            return this;
        }

        public Builder circleIndex(Integer circleIndex) {
            this.circleIndex = circleIndex;
            return this;
        }

        public Builder radius_m(Float radius_m) {
            this.radius_m = radius_m;
            return this;
        }

        public Builder circleCenter(DoublePoint circleCenter) {
            this.circleCenter = circleCenter;
            return this;
        }

        @Override
        public OdPoint build() {
            return new OdPoint(this);
        }
    }
}
