/*
 * Wire message carrying one traffic light's DoublePoint under tag 1. Callers fill a Builder and
 * call build(), which passes the builder to the private constructor so the final field is set
 * once.
 */
package com.didi.map.sdk.proto.passenger;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A traffic light on the route.
 */
public final class TrafficLighInfo extends Message {

    @ProtoField(tag = 1)
    public final DoublePoint point;

    private TrafficLighInfo(Builder builder) {
        this.point = builder.point;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<TrafficLighInfo> {

        public DoublePoint point;

        public Builder() {
        }

        public Builder point(DoublePoint point) {
            this.point = point;
            return this;
        }

        @Override
        public TrafficLighInfo build() {
            return new TrafficLighInfo(this);
        }
    }
}
