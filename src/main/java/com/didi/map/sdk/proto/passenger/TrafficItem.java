/*
 * Describes one traffic stretch as a Wire message that nests a NaviTraffic and two DoublePoint
 * messages, built through its Builder; MapPassengeOrderRouteRes carries a repeated list of them at
 * tag 11. The stretch is given twice, as point indexes and as positions, and nothing here keeps
 * the two in step.
 */
package com.didi.map.sdk.proto.passenger;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * One traffic stretch of a route: its event and its first and last point (index and position).
 */
public final class TrafficItem extends Message {

    @ProtoField(tag = 1)
    public final NaviTraffic navi_traffic;

    /**
     * startIndex and endIndex are unchecked INT32s. Nothing requires startIndex <= endIndex, so
     * readers must bound both before indexing a point list.
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer startIndex;

    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer endIndex;

    @ProtoField(tag = 4)
    public final DoublePoint startPoint;

    @ProtoField(tag = 5)
    public final DoublePoint endPoint;

    /**
     * status is a bare INT32 code, separate from the event codes inside navi_traffic, and any
     * value passes through.
     */
    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public final Integer status;

    /**
     * Assignments only; the nested messages are held by reference.
     */
    private TrafficItem(Builder builder) {
        this.navi_traffic = builder.navi_traffic;
        this.startIndex = builder.startIndex;
        this.endIndex = builder.endIndex;
        this.startPoint = builder.startPoint;
        this.endPoint = builder.endPoint;
        this.status = builder.status;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<TrafficItem> {

        public NaviTraffic navi_traffic;
        public Integer startIndex;
        public Integer endIndex;
        public DoublePoint startPoint;
        public DoublePoint endPoint;
        public Integer status;

        public Builder() {
        }

        /**
         * Takes an already built NaviTraffic, so the inner message must be built before this outer
         * one.
         */
        public Builder navi_traffic(NaviTraffic navi_traffic) {
            this.navi_traffic = navi_traffic;
            return this;
        }

        public Builder startIndex(Integer startIndex) {
            this.startIndex = startIndex;
            return this;
        }

        public Builder endIndex(Integer endIndex) {
            this.endIndex = endIndex;
            return this;
        }

        public Builder startPoint(DoublePoint startPoint) {
            this.startPoint = startPoint;
            return this;
        }

        public Builder endPoint(DoublePoint endPoint) {
            this.endPoint = endPoint;
            return this;
        }

        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        @Override
        public TrafficItem build() {
            return new TrafficItem(this);
        }
    }
}
