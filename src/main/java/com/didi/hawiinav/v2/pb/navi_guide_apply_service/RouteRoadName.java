/*
 * Pairs a road name with a begin and an end MapRoutePoint in an immutable Wire message, made only
 * through Builder.build(). equals and hashCode both walk name, beginPos and endPos in that order.
 */
package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A road's name and the stretch of the route on it. Field tags number the fields in the order RouteResponseParser reads them.
 */
public final class RouteRoadName extends Message {

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String name;

    @ProtoField(tag = 2, type = Message.Datatype.MESSAGE)
    public final MapRoutePoint beginPos;

    /**
     * beginPos and endPos are distinct fields, so a stretch and its reverse, with the two points
     * swapped, are not equal and usually hash apart.
     */
    @ProtoField(tag = 3, type = Message.Datatype.MESSAGE)
    public final MapRoutePoint endPos;

    private RouteRoadName(Builder builder) {
        this.name = builder.name;
        this.beginPos = builder.beginPos;
        this.endPos = builder.endPos;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RouteRoadName)) return false;
        RouteRoadName o = (RouteRoadName) other;
        return equals(name, o.name)
                && equals(beginPos, o.beginPos)
                && equals(endPos, o.endPos);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 37 before adding the next field, so position matters: a name
        // hashing to h with both points null gives h*37*37. Null fields count as 0, and the result
        // is cached in the inherited hashCode field unless it comes out 0.
        int result = hashCode;
        if (result == 0) {
            result = name != null ? name.hashCode() : 0;
            result = result * 37 + (beginPos != null ? beginPos.hashCode() : 0);
            result = result * 37 + (endPos != null ? endPos.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RouteRoadName> {
        public String name;
        public MapRoutePoint beginPos;
        public MapRoutePoint endPos;

        public Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder beginPos(MapRoutePoint beginPos) {
            this.beginPos = beginPos;
            return this;
        }

        public Builder endPos(MapRoutePoint endPos) {
            this.endPos = endPos;
            return this;
        }

        @Override
        public RouteRoadName build() {
            return new RouteRoadName(this);
        }
    }
}
