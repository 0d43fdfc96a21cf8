/*
 * Wire response for a route's live traffic: a result code, repeated lists of TrafficItem and
 * NaviTrafficSegment messages, and naviEvents as raw bytes. Callers fill a Builder and call
 * build(). The constructor routes both lists through immutableCopyOf and takes the scalar and
 * bytes fields as they are.
 */
package com.didi.map.sdk.proto.passenger;

import java.util.List;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

/**
 * The live traffic of a route: the result code, its traffic stretches, segment times and the navigation events.
 */
public final class TrafficStatusRes extends Message {

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer ret;

    /**
     * A REPEATED field may hold any number of elements, in the order given; messageType tells Wire
     * which class to decode each element into.
     */
    @ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = TrafficItem.class)
    public final List<TrafficItem> traffic;

    @ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = NaviTrafficSegment.class)
    public final List<NaviTrafficSegment> traffic_segments;

    /**
     * Kept as an okio ByteString, which is immutable, so the message and the builder can share it
     * without copying; this message never parses its content.
     */
    @ProtoField(tag = 4, type = Message.Datatype.BYTES)
    public final ByteString naviEvents;

    private TrafficStatusRes(Builder builder) {
        this.ret = builder.ret;
        this.traffic = immutableCopyOf(builder.traffic);
        this.traffic_segments = immutableCopyOf(builder.traffic_segments);
        this.naviEvents = builder.naviEvents;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<TrafficStatusRes> {

        public Integer ret;
        public List<TrafficItem> traffic;
        public List<NaviTrafficSegment> traffic_segments;
        public ByteString naviEvents;

        public Builder() {
        }

        public Builder ret(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder traffic(List<TrafficItem> traffic) {
            this.traffic = traffic;
            return this;
        }

        public Builder traffic_segments(List<NaviTrafficSegment> traffic_segments) {
            this.traffic_segments = traffic_segments;
            return this;
        }

        public Builder naviEvents(ByteString naviEvents) {
            this.naviEvents = naviEvents;
            return this;
        }

        @Override
        public TrafficStatusRes build() {
            return new TrafficStatusRes(this);
        }
    }
}
