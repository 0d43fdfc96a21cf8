/*
 * Wraps a route-change notice as a two-field Wire message, built through its Builder and read back
 * through the public final fields.
 */
package com.didi.map.sdk.proto.passenger;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The push telling the passenger that the order's route changed: its kind and the new route id.
 */
public final class MapPassengeOrderRouteNotifyReq extends Message {

    /**
     * INT32 is a varint: small non-negative values take one or two bytes, but a negative one takes
     * ten, because it is sign-extended to 64 bits.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer notifyType;

    /**
     * Held as INT64, like routeId in MapPassengeOrderRouteRes and curRouteId in
     * PassengerOrderRouteReq, so one Long can move between them unchanged.
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long routeId;

    private MapPassengeOrderRouteNotifyReq(Builder builder) {
        this.notifyType = builder.notifyType;
        this.routeId = builder.routeId;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<MapPassengeOrderRouteNotifyReq> {

        public Integer notifyType;
        public Long routeId;

        public Builder() {
        }

        public Builder notifyType(Integer notifyType) {
            this.notifyType = notifyType;
            return this;
        }

        public Builder routeId(Long routeId) {
            this.routeId = routeId;
            return this;
        }

        @Override
        public MapPassengeOrderRouteNotifyReq build() {
            return new MapPassengeOrderRouteNotifyReq(this);
        }
    }
}
