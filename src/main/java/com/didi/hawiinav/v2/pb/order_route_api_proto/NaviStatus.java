/*
 * Bundles a car state as an integer coorStart, double accuracy, angle and speed, and a DoublePoint
 * position, in an immutable Wire message built only through its Builder. Each field is boxed and
 * may be null when its setter was never called, and equals and hashCode walk the five fields in
 * declaration order.
 */
package com.didi.hawiinav.v2.pb.order_route_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Where the car stands on the route now. Field tags number the fields in the order NaviRequestBuilder fills them.
 */
public final class NaviStatus extends Message {

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer coorStart;

    /**
     * accuracy, angle and speed are doubles, unlike the float lat and lng inside position.
     */
    @ProtoField(tag = 2, type = Message.Datatype.DOUBLE)
    public final Double accuracy;

    @ProtoField(tag = 3, type = Message.Datatype.DOUBLE)
    public final Double angle;

    /**
     * position is a nested DoublePoint, so it compares by that class's fields and contributes its
     * cached hash, which includes its float lat and lng.
     */
    @ProtoField(tag = 4, type = Message.Datatype.MESSAGE)
    public final DoublePoint position;

    @ProtoField(tag = 5, type = Message.Datatype.DOUBLE)
    public final Double speed;

    private NaviStatus(Builder builder) {
        this.coorStart = builder.coorStart;
        this.accuracy = builder.accuracy;
        this.angle = builder.angle;
        this.position = builder.position;
        this.speed = builder.speed;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NaviStatus)) return false;
        NaviStatus o = (NaviStatus) other;
        return equals(coorStart, o.coorStart)
                && equals(accuracy, o.accuracy)
                && equals(angle, o.angle)
                && equals(position, o.position)
                && equals(speed, o.speed);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Double hashes by its bit pattern, so 0.0 and -0.0 differ and every Double.NaN hashes
            // alike; null fields count as 0. With only coorStart set to 3, the hash is 3*37^4 =
            // 5622483.
            result = coorStart != null ? coorStart.hashCode() : 0;
            result = result * 37 + (accuracy != null ? accuracy.hashCode() : 0);
            result = result * 37 + (angle != null ? angle.hashCode() : 0);
            result = result * 37 + (position != null ? position.hashCode() : 0);
            result = result * 37 + (speed != null ? speed.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<NaviStatus> {
        public Integer coorStart;
        public Double accuracy;
        public Double angle;
        public DoublePoint position;
        public Double speed;

        public Builder() {
        }

        public Builder coorStart(Integer coorStart) {
            this.coorStart = coorStart;
            return this;
        }

        public Builder accuracy(Double accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder angle(Double angle) {
            this.angle = angle;
            return this;
        }

        public Builder position(DoublePoint position) {
            this.position = position;
            return this;
        }

        public Builder speed(Double speed) {
            this.speed = speed;
            return this;
        }

        @Override
        public NaviStatus build() {
            return new NaviStatus(this);
        }
    }
}
