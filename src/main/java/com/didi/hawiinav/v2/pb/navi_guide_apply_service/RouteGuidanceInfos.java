/*
 * Holds two repeated parts of a guidance answer, the passing points and the per-route guidance
 * entries, as an immutable Wire message. Callers fill a Builder through its list setters and call
 * build(), which hands the builder to the private constructor. equals and hashCode then compare
 * and hash the two lists in the same order.
 */
package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * The guidance service's answer: the passing points of the request and one guidance entry per route. Field tags number the fields in the order RouteResponseParser reads them.
 */
public final class RouteGuidanceInfos extends Message {

    @ProtoField(tag = 1, type = Message.Datatype.MESSAGE, label = Message.Label.REPEATED, messageType = RoutePOI.class)
    public final List<RoutePOI> passingPoint;

    @ProtoField(tag = 2, type = Message.Datatype.MESSAGE, label = Message.Label.REPEATED, messageType = RouteGuidanceInfo.class)
    public final List<RouteGuidanceInfo> rginfo;

    /**
     * The only way in is Builder.build(), so every instance is made from a Builder's current
     * lists.
     */
    private RouteGuidanceInfos(Builder builder) {
        this.passingPoint = immutableCopyOf(builder.passingPoint);
        this.rginfo = immutableCopyOf(builder.rginfo);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RouteGuidanceInfos)) return false;
        RouteGuidanceInfos o = (RouteGuidanceInfos) other;
        return equals(passingPoint, o.passingPoint)
                && equals(rginfo, o.rginfo);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // null list counts as 1, the same as an empty list under the List contract, so with both
        // lists empty or null the result is 1*37+1 = 38.
        int result = hashCode;
        if (result == 0) {
            result = passingPoint != null ? passingPoint.hashCode() : 1;
            result = result * 37 + (rginfo != null ? rginfo.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RouteGuidanceInfos> {
        public List<RoutePOI> passingPoint;
        public List<RouteGuidanceInfo> rginfo;

        public Builder() {
        }

        public Builder passingPoint(List<RoutePOI> passingPoint) {
            this.passingPoint = checkForNulls(passingPoint);
            return this;
        }

        public Builder rginfo(List<RouteGuidanceInfo> rginfo) {
            this.rginfo = checkForNulls(rginfo);
            return this;
        }

        @Override
        public RouteGuidanceInfos build() {
            return new RouteGuidanceInfos(this);
        }
    }
}
