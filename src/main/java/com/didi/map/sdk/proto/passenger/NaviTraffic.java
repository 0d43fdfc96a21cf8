/*
 * Describes one traffic event as five INT32 values in a Wire message; TrafficItem embeds it as
 * navi_traffic at tag 1. It is built through its Builder, whose snake_case setters match the field
 * names one to one.
 */
package com.didi.map.sdk.proto.passenger;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The traffic event on a stretch of route: its id, kind, how it is told, its shape and the speed on it.
 */
public final class NaviTraffic extends Message {

    /**
     * All five fields are INT32 varints. Values 0 to 127 take one byte and 128 to 16383 take two;
     * for example, 300 encodes as 0xAC 0x02. Any negative value takes ten bytes.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer event_id;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer event_type;

    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer inform_type;

    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer shape_type;

    /**
     * speed has no unit or range enforced here: any int fits, and null means it was never set.
     */
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final Integer speed;

    /**
     * The constructor only assigns. event_type, inform_type and shape_type take whatever codes the
     * builder holds, with no check against a known set.
     */
    private NaviTraffic(Builder builder) {
        this.event_id = builder.event_id;
        this.event_type = builder.event_type;
        this.inform_type = builder.inform_type;
        this.shape_type = builder.shape_type;
        this.speed = builder.speed;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<NaviTraffic> {

        public Integer event_id;
        public Integer event_type;
        public Integer inform_type;
        public Integer shape_type;
        public Integer speed;

        public Builder() {
        }

        public Builder event_id(Integer event_id) {
            this.event_id = event_id;
            return this;
        }

        public Builder event_type(Integer event_type) {
            this.event_type = event_type;
            return this;
        }

        public Builder inform_type(Integer inform_type) {
            this.inform_type = inform_type;
            return this;
        }

        public Builder shape_type(Integer shape_type) {
            this.shape_type = shape_type;
            return this;
        }

        public Builder speed(Integer speed) {
            this.speed = speed;
            return this;
        }

        @Override
        public NaviTraffic build() {
            return new NaviTraffic(this);
        }
    }
}
