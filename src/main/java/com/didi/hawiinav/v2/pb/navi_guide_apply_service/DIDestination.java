/*
 * Pairs an INT32 number with a nested MapRoutePoint as an immutable Wire message. The nested point
 * is itself a message, so equality and hashing here reach into its location, index and offset.
 */
package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A destination on the route: its number and where on the shape it lies. Field tags number the fields in the order RouteResponseParser reads them.
 */
public final class DIDestination extends Message {

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer destNo;

    /**
     * As a MESSAGE field, targetPos is decoded into a nested MapRoutePoint and stays null when
     * absent. Readers must check it before touching its fields.
     */
    @ProtoField(tag = 2, type = Message.Datatype.MESSAGE)
    public final MapRoutePoint targetPos;

    private DIDestination(Builder builder) {
        this.destNo = builder.destNo;
        this.targetPos = builder.targetPos;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DIDestination)) return false;
        DIDestination o = (DIDestination) other;
        return equals(destNo, o.destNo)
                && equals(targetPos, o.targetPos);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = destNo != null ? destNo.hashCode() : 0;
            // targetPos contributes its own hashCode, so the first hash of a DIDestination also
            // computes and caches the point's hash.
            result = result * 37 + (targetPos != null ? targetPos.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DIDestination> {
        public Integer destNo;
        public MapRoutePoint targetPos;

        public Builder() {
        }

        public Builder destNo(Integer destNo) {
            this.destNo = destNo;
            return this;
        }

        public Builder targetPos(MapRoutePoint targetPos) {
            this.targetPos = targetPos;
            return this;
        }

        @Override
        public DIDestination build() {
            return new DIDestination(this);
        }
    }
}
