/*
 * Wire request for the live traffic of one route. Callers set any of thirteen optional fields
 * through chained Builder setters, then build() copies every field into the final message. The tag
 * numbers on the ProtoField annotations, not the field names or their order, identify each field
 * in the encoded bytes. They must match the peer's schema, and changing or reusing a tag breaks
 * decoding on the other side.
 */
package com.didi.map.sdk.proto.passenger;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The request for the live traffic of a route.
 */
public final class TrafficStatusReq extends Message {

    /**
     * Declared UINT64 but held in a signed Long, so route ids above Long.MAX_VALUE show up as
     * negative numbers in Java.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long routeId;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String sdkmaptype;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String routeEngineType;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String version;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String ticket;

    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public final Integer role;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String phoneNum;

    @ProtoField(tag = 8, type = Message.Datatype.INT32)
    public final Integer is_navi;

    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String imei;

    @ProtoField(tag = 10)
    public final NaviStatus status;

    @ProtoField(tag = 11, type = Message.Datatype.BOOL)
    public final Boolean showEvent;

    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public final String travelId;

    /**
     * DoublePoint is the same point type TrafficLighInfo carries.
     */
    @ProtoField(tag = 13)
    public final DoublePoint passengerEndPoint;

    /**
     * Every field is copied as it is, with no defaults and no checks, so any field left unset on
     * the builder is null in the message.
     */
    private TrafficStatusReq(Builder builder) {
        this.routeId = builder.routeId;
        this.sdkmaptype = builder.sdkmaptype;
        this.routeEngineType = builder.routeEngineType;
        this.version = builder.version;
        this.ticket = builder.ticket;
        this.role = builder.role;
        this.phoneNum = builder.phoneNum;
        this.is_navi = builder.is_navi;
        this.imei = builder.imei;
        this.status = builder.status;
        this.showEvent = builder.showEvent;
        this.travelId = builder.travelId;
        this.passengerEndPoint = builder.passengerEndPoint;
        // Hands the builder to the Wire base class, so anything it holds beyond these fields, such
        // as unknown tags, stays with the message.
        setBuilder(builder);
    }

    /**
     * Builder fields are public and boxed, so they can also be assigned directly; a null field is
     * left out of the encoded request.
     */
    public static final class Builder extends Message.Builder<TrafficStatusReq> {

        public Long routeId;
        public String sdkmaptype;
        public String routeEngineType;
        public String version;
        public String ticket;
        public Integer role;
        public String phoneNum;
        public Integer is_navi;
        public String imei;
        public NaviStatus status;
        public Boolean showEvent;
        public String travelId;
        public DoublePoint passengerEndPoint;

        public Builder() {
        }

        /**
         * Each setter stores its argument, null included, and returns the same builder so calls
         * can be chained.
         */
        public Builder routeId(Long routeId) {
            this.routeId = routeId;
            return this;
        }

        public Builder sdkmaptype(String sdkmaptype) {
            this.sdkmaptype = sdkmaptype;
            return this;
        }

        public Builder routeEngineType(String routeEngineType) {
            this.routeEngineType = routeEngineType;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder ticket(String ticket) {
            this.ticket = ticket;
            return this;
        }

        public Builder role(Integer role) {
            this.role = role;
            return this;
        }

        public Builder phoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
            return this;
        }

        public Builder is_navi(Integer is_navi) {
            this.is_navi = is_navi;
            return this;
        }

        public Builder imei(String imei) {
            this.imei = imei;
            return this;
        }

        public Builder status(NaviStatus status) {
            this.status = status;
            return this;
        }

        public Builder showEvent(Boolean showEvent) {
            this.showEvent = showEvent;
            return this;
        }

        public Builder travelId(String travelId) {
            this.travelId = travelId;
            return this;
        }

        public Builder passengerEndPoint(DoublePoint passengerEndPoint) {
            this.passengerEndPoint = passengerEndPoint;
            return this;
        }

        /**
         * May be called more than once; each call makes a new message from the builder's current
         * values.
         */
        @Override
        public TrafficStatusReq build() {
            return new TrafficStatusReq(this);
        }
    }
}
