/*
 * Wraps one repeated list of TrafficLighInfo in a Wire message, built through its Builder and held
 * by MapPassengeOrderRouteRes as rf.
 */
package com.didi.map.sdk.proto.passenger;

import java.util.List;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * What lies along the route: its traffic lights.
 */
public final class RouteFeature extends Message {

    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = TrafficLighInfo.class)
    public final List<TrafficLighInfo> trafficLights;

    /**
     * The list is the sole field and passes through immutableCopyOf. Each element is written as
     * its own tag-1 entry in list order.
     */
    private RouteFeature(Builder builder) {
        this.trafficLights = immutableCopyOf(builder.trafficLights);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<RouteFeature> {

        public List<TrafficLighInfo> trafficLights;

        public Builder() {
        }

        public Builder trafficLights(List<TrafficLighInfo> trafficLights) {
            this.trafficLights = trafficLights;
            return this;
        }

        @Override
        public RouteFeature build() {
            return new RouteFeature(this);
        }
    }
}
