/*
 * Pairs a segment index with a time as a two-field Wire message, built through its Builder.
 */
package com.didi.map.sdk.proto.passenger;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The travel time of one route segment, in seconds.
 */
public final class NaviTrafficSegment extends Message {

    /**
     * segidx is a bare INT32 with no bound check, so matching it to a segment list is up to the
     * reader.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer segidx;

    /**
     * As a varint, a time_s of 59 takes one byte and 3600 takes two (0x90 0x1C).
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer time_s;

    private NaviTrafficSegment(Builder builder) {
        this.segidx = builder.segidx;
        this.time_s = builder.time_s;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<NaviTrafficSegment> {

        public Integer segidx;
        public Integer time_s;

        public Builder() {
        }

        public Builder segidx(Integer segidx) {
            this.segidx = segidx;
            return this;
        }

        public Builder time_s(Integer time_s) {
            this.time_s = time_s;
            return this;
        }

        @Override
        public NaviTrafficSegment build() {
            return new NaviTrafficSegment(this);
        }
    }
}
