/*
 * Holds a DoublePoint location and two INT32 values as an immutable Wire message. It is the nested
 * type of both DIDestination and RouteGuidanceInfo's trafficLight list. Any change to its fields
 * therefore changes how both of those compare and hash.
 */
package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A point on a route: its location, the index of the shape point before it and its offset from there. Field tags number the fields in the order RouteResponseParser reads them.
 */
public final class MapRoutePoint extends Message {

    /**
     * A nested message from the order_route_api_proto package. It is null when absent and is
     * compared through DoublePoint's own equals.
     */
    @ProtoField(tag = 1, type = Message.Datatype.MESSAGE)
    public final DoublePoint geoPoint;

    /**
     * coorIdx and shapeOffset are nullable boxed Integers. Nothing here checks that coorIdx lies
     * inside any list of shape points or that shapeOffset is non-negative.
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer coorIdx;

    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer shapeOffset;

    private MapRoutePoint(Builder builder) {
        this.geoPoint = builder.geoPoint;
        this.coorIdx = builder.coorIdx;
        this.shapeOffset = builder.shapeOffset;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MapRoutePoint)) return false;
        MapRoutePoint o = (MapRoutePoint) other;
        return equals(geoPoint, o.geoPoint)
                && equals(coorIdx, o.coorIdx)
                && equals(shapeOffset, o.shapeOffset);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // For example, a null geoPoint with coorIdx 3 and shapeOffset 4 gives (0*37+3)*37+4 =
            // 115.
            result = geoPoint != null ? geoPoint.hashCode() : 0;
            result = result * 37 + (coorIdx != null ? coorIdx.hashCode() : 0);
            result = result * 37 + (shapeOffset != null ? shapeOffset.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MapRoutePoint> {
        public DoublePoint geoPoint;
        public Integer coorIdx;
        public Integer shapeOffset;

        public Builder() {
        }

        public Builder geoPoint(DoublePoint geoPoint) {
            this.geoPoint = geoPoint;
            return this;
        }

        public Builder coorIdx(Integer coorIdx) {
            this.coorIdx = coorIdx;
            return this;
        }

        public Builder shapeOffset(Integer shapeOffset) {
            this.shapeOffset = shapeOffset;
            return this;
        }

        @Override
        public MapRoutePoint build() {
            return new MapRoutePoint(this);
        }
    }
}
