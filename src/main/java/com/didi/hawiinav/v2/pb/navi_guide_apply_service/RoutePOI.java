/*
 * Carries one named point with its address and a geoPoint of the DoublePoint type from the order
 * route package, as an immutable Wire message built only through its Builder. equals compares
 * name, addr and geoPoint in turn, and hashCode folds them in the same order.
 */
package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A passing point of the request: name, address, location. Field tags number the fields in the order RouteResponseParser reads them.
 */
public final class RoutePOI extends Message {

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String name;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String addr;

    /**
     * geoPoint is the order_route_api_proto DoublePoint, so its comparison and hash come from that
     * class.
     */
    @ProtoField(tag = 3, type = Message.Datatype.MESSAGE)
    public final DoublePoint geoPoint;

    private RoutePOI(Builder builder) {
        this.name = builder.name;
        this.addr = builder.addr;
        this.geoPoint = builder.geoPoint;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RoutePOI)) return false;
        RoutePOI o = (RoutePOI) other;
        return equals(name, o.name)
                && equals(addr, o.addr)
                && equals(geoPoint, o.geoPoint);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field. Null fields count as 0, so a point
        // with all three fields null hashes to 0; since 0 also marks an empty cache, that point is
        // rehashed on every call.
        int result = hashCode;
        if (result == 0) {
            result = name != null ? name.hashCode() : 0;
            result = result * 37 + (addr != null ? addr.hashCode() : 0);
            result = result * 37 + (geoPoint != null ? geoPoint.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RoutePOI> {
        public String name;
        public String addr;
        public DoublePoint geoPoint;

        public Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder addr(String addr) {
            this.addr = addr;
            return this;
        }

        public Builder geoPoint(DoublePoint geoPoint) {
            this.geoPoint = geoPoint;
            return this;
        }

        @Override
        public RoutePOI build() {
            return new RoutePOI(this);
        }
    }
}
