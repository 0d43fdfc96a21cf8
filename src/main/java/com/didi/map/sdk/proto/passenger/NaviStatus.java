/*
 * Pairs two DoublePoint messages in one Wire message, built through its Builder. Both are nested
 * messages, so each is written length-delimited, and each may be null if never set.
 */
package com.didi.map.sdk.proto.passenger;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The navigation state sent with a traffic request: where the trip started and where the car is.
 */
public final class NaviStatus extends Message {

    @ProtoField(tag = 1)
    public final DoublePoint coorStart;

    @ProtoField(tag = 2)
    public final DoublePoint position;

    /**
     * coorStart and position are separate fields, so a message may carry one without the other;
     * nothing here makes them agree or differ.
     */
    private NaviStatus(Builder builder) {
        this.coorStart = builder.coorStart;
        this.position = builder.position;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<NaviStatus> {

        public DoublePoint coorStart;
        public DoublePoint position;

        public Builder() {
        }

        public Builder coorStart(DoublePoint coorStart) {
            this.coorStart = coorStart;
            return this;
        }

        public Builder position(DoublePoint position) {
            this.position = position;
            return this;
        }

        @Override
        public NaviStatus build() {
            return new NaviStatus(this);
        }
    }
}
