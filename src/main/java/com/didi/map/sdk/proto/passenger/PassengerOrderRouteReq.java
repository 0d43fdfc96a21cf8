/*
 * Gathers what a client sends to ask for an order's route into one Wire message of 25 optional
 * fields: order and trip identifiers, the route id and traffic version already held, three boolean
 * flags, device and version strings, two DoublePoint end points and a repeated OdPoint list. A
 * caller fills the Builder and calls build, and the private constructor assigns each value to a
 * final field; only odPoints passes through immutableCopyOf. No field is required and build checks
 * nothing, so a request may go out with any field null.
 */
package com.didi.map.sdk.proto.passenger;

import java.util.List;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The passenger's request for the order's route: the order, what the passenger has shown so far and its end points.
 */
public final class PassengerOrderRouteReq extends Message {

    /**
     * orderId, travelId and lastOrderId are STRINGs, while driverId and routeDbId are INT64.
     * Mixing them with the Long ids of MapPassengeOrderRouteRes therefore needs explicit
     * conversion.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String orderId;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String phoneNum;

    @ProtoField(tag = 3, type = Message.Datatype.INT64)
    public final Long driverId;

    /**
     * curRouteId and curTrafficVersion are INT64, like routeId and trafficVersion in
     * MapPassengeOrderRouteRes, so a Long taken from one response can be put into the next request
     * unchanged.
     */
    @ProtoField(tag = 4, type = Message.Datatype.INT64)
    public final Long curRouteId;

    @ProtoField(tag = 5, type = Message.Datatype.INT64)
    public final Long curTrafficVersion;

    /**
     * A Boolean has three states here: TRUE, FALSE and null for never set. Unboxing a null in a
     * plain if throws NullPointerException, so readers should compare with Boolean.TRUE.
     */
    @ProtoField(tag = 6, type = Message.Datatype.BOOL)
    public final Boolean noNeedGeo;

    @ProtoField(tag = 7, type = Message.Datatype.INT32)
    public final Integer bizType;

    @ProtoField(tag = 8, type = Message.Datatype.INT32)
    public final Integer orderStage;

    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String imei;

    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public final String version;

    @ProtoField(tag = 11, type = Message.Datatype.BOOL)
    public final Boolean isNeedTraj;

    @ProtoField(tag = 12, type = Message.Datatype.BOOL)
    public final Boolean isCarpool;

    @ProtoField(tag = 13, type = Message.Datatype.INT64)
    public final Long routeDbId;

    @ProtoField(tag = 14, type = Message.Datatype.STRING)
    public final String travelId;

    @ProtoField(tag = 15, type = Message.Datatype.STRING)
    public final String lastOrderId;

    /**
     * timestamp is an INT64 varint with no unit fixed in this class. Each byte carries seven bits,
     * so a value of 2^35, which needs 36 bits, takes six bytes.
     */
    @ProtoField(tag = 16, type = Message.Datatype.INT64)
    public final Long timestamp;

    /**
     * Tags 16 to 25 need a two-byte key. pickupEndPoint at tag 17 is keyed (17 << 3) | 2 = 138,
     * which is sent as 0x8A 0x01.
     */
    @ProtoField(tag = 17)
    public final DoublePoint pickupEndPoint;

    @ProtoField(tag = 18)
    public final DoublePoint orderEndPoint;

    /**
     * odPoints is the only list here and the only field that goes through immutableCopyOf. Each
     * OdPoint is written as its own tag-19 entry in list order.
     */
    @ProtoField(tag = 19, label = Message.Label.REPEATED, messageType = OdPoint.class)
    public final List<OdPoint> odPoints;

    @ProtoField(tag = 20, type = Message.Datatype.STRING)
    public final String token;

    @ProtoField(tag = 21, type = Message.Datatype.STRING)
    public final String didiVersion;

    /**
     * psgBizType and bizType are separate INT32 fields, and nothing here links their values.
     */
    @ProtoField(tag = 22, type = Message.Datatype.INT32)
    public final Integer psgBizType;

    @ProtoField(tag = 23, type = Message.Datatype.STRING)
    public final String sdkmaptype;

    @ProtoField(tag = 24, type = Message.Datatype.STRING)
    public final String productId;

    @ProtoField(tag = 25, type = Message.Datatype.STRING)
    public final String countryId;

    /**
     * These are plain assignments in tag order. Adding a field needs a new annotated field, a
     * builder field, a setter and an assignment here; without the assignment, the builder value is
     * silently dropped from the message.
     */
    private PassengerOrderRouteReq(Builder builder) {
        this.orderId = builder.orderId;
        this.phoneNum = builder.phoneNum;
        this.driverId = builder.driverId;
        this.curRouteId = builder.curRouteId;
        this.curTrafficVersion = builder.curTrafficVersion;
        this.noNeedGeo = builder.noNeedGeo;
        this.bizType = builder.bizType;
        this.orderStage = builder.orderStage;
        this.imei = builder.imei;
        this.version = builder.version;
        this.isNeedTraj = builder.isNeedTraj;
        this.isCarpool = builder.isCarpool;
        this.routeDbId = builder.routeDbId;
        this.travelId = builder.travelId;
        this.lastOrderId = builder.lastOrderId;
        this.timestamp = builder.timestamp;
        this.pickupEndPoint = builder.pickupEndPoint;
        this.orderEndPoint = builder.orderEndPoint;
        this.odPoints = immutableCopyOf(builder.odPoints);
        this.token = builder.token;
        this.didiVersion = builder.didiVersion;
        this.psgBizType = builder.psgBizType;
        this.sdkmaptype = builder.sdkmaptype;
        this.productId = builder.productId;
        this.countryId = builder.countryId;
        setBuilder(builder);
    }

    /**
     * Public builder fields and chaining setters write the same slots, so the last write wins.
     * build never resets the builder, so it may be reused.
     */
    public static final class Builder extends Message.Builder<PassengerOrderRouteReq> {

        public String orderId;
        public String phoneNum;
        public Long driverId;
        public Long curRouteId;
        public Long curTrafficVersion;
        public Boolean noNeedGeo;
        public Integer bizType;
        public Integer orderStage;
        public String imei;
        public String version;
        public Boolean isNeedTraj;
        public Boolean isCarpool;
        public Long routeDbId;
        public String travelId;
        public String lastOrderId;
        public Long timestamp;
        public DoublePoint pickupEndPoint;
        public DoublePoint orderEndPoint;
        public List<OdPoint> odPoints;
        public String token;
        public String didiVersion;
        public Integer psgBizType;
        public String sdkmaptype;
        public String productId;
        public String countryId;

        public Builder() {
        }

        public Builder orderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder phoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
            return this;
        }

        public Builder driverId(Long driverId) {
            this.driverId = driverId;
            return this;
        }

        public Builder curRouteId(Long curRouteId) {
            this.curRouteId = curRouteId;
            return this;
        }

        public Builder curTrafficVersion(Long curTrafficVersion) {
            this.curTrafficVersion = curTrafficVersion;
            return this;
        }

        public Builder noNeedGeo(Boolean noNeedGeo) {
            this.noNeedGeo = noNeedGeo;
            return this;
        }

        public Builder bizType(Integer bizType) {
            this.bizType = bizType;
            return this;
        }

        public Builder orderStage(Integer orderStage) {
            this.orderStage = orderStage;
            return this;
        }

        public Builder imei(String imei) {
            this.imei = imei;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder isNeedTraj(Boolean isNeedTraj) {
            this.isNeedTraj = isNeedTraj;
            return this;
        }

        public Builder isCarpool(Boolean isCarpool) {
            this.isCarpool = isCarpool;
            return this;
        }

        public Builder routeDbId(Long routeDbId) {
            this.routeDbId = routeDbId;
            return this;
        }

        public Builder travelId(String travelId) {
            this.travelId = travelId;
            return this;
        }

        public Builder lastOrderId(String lastOrderId) {
            this.lastOrderId = lastOrderId;
            return this;
        }

        public Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder pickupEndPoint(DoublePoint pickupEndPoint) {
            this.pickupEndPoint = pickupEndPoint;
            return this;
        }

        public Builder orderEndPoint(DoublePoint orderEndPoint) {
            this.orderEndPoint = orderEndPoint;
            return this;
        }

        /**
         * Keeps the caller's list reference; the only list handling happens in the constructor
         * when build runs.
         */
        public Builder odPoints(List<OdPoint> odPoints) {
            this.odPoints = odPoints;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder didiVersion(String didiVersion) {
            this.didiVersion = didiVersion;
            return this;
        }

        public Builder psgBizType(Integer psgBizType) {
            this.psgBizType = psgBizType;
            return this;
        }

        public Builder sdkmaptype(String sdkmaptype) {
            this.sdkmaptype = sdkmaptype;
            return this;
        }

        public Builder productId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder countryId(String countryId) {
            this.countryId = countryId;
            return this;
        }

        /**
         * Never fails for missing values. An empty builder gives a request with all fields null
         * or, for odPoints, whatever immutableCopyOf returns for a null list.
         */
        @Override
        public PassengerOrderRouteReq build() {
            return new PassengerOrderRouteReq(this);
        }
    }
}
