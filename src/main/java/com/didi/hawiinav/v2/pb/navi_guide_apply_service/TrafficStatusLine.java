/*
 * Describes one stretch as a status, a begin and an end MapRoutePoint, and an integer color, held
 * in an immutable Wire message built only through its Builder. equals and hashCode walk status,
 * beginPos, endPos and color in the same order, and every field may be null when its setter was
 * never called.
 */
package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A stretch of the route with its traffic status, ends and colour. Field tags number the fields in the order RouteResponseParser reads them.
 */
public final class TrafficStatusLine extends Message {

    /**
     * status is sent as the enum's wire number from getValue, not its ordinal.
     */
    @ProtoField(tag = 1, type = Message.Datatype.ENUM, enumType = TrafficStatusEnum.class)
    public final TrafficStatusEnum status;

    @ProtoField(tag = 2, type = Message.Datatype.MESSAGE)
    public final MapRoutePoint beginPos;

    @ProtoField(tag = 3, type = Message.Datatype.MESSAGE)
    public final MapRoutePoint endPos;

    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer color;

    private TrafficStatusLine(Builder builder) {
        this.status = builder.status;
        this.beginPos = builder.beginPos;
        this.endPos = builder.endPos;
        this.color = builder.color;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TrafficStatusLine)) return false;
        TrafficStatusLine o = (TrafficStatusLine) other;
        return equals(status, o.status)
                && equals(beginPos, o.beginPos)
                && equals(endPos, o.endPos)
                && equals(color, o.color);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // An enum's hashCode is Object's identity hash, so this value, and any hash built on
            // it, can differ between runs even for equal lines; do not store or send it. Null
            // fields count as 0, and color adds its int value, so a line with only color 5 set
            // hashes to 5.
            result = status != null ? status.hashCode() : 0;
            result = result * 37 + (beginPos != null ? beginPos.hashCode() : 0);
            result = result * 37 + (endPos != null ? endPos.hashCode() : 0);
            result = result * 37 + (color != null ? color.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<TrafficStatusLine> {
        public TrafficStatusEnum status;
        public MapRoutePoint beginPos;
        public MapRoutePoint endPos;
        public Integer color;

        public Builder() {
        }

        public Builder status(TrafficStatusEnum status) {
            this.status = status;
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

        public Builder color(Integer color) {
            this.color = color;
            return this;
        }

        @Override
        public TrafficStatusLine build() {
            return new TrafficStatusLine(this);
        }
    }
}
