/*
 * Holds one point as two optional float coordinates and two optional double coordinates in an
 * immutable Wire message built only through its Builder. The pairs are independent fields, so
 * nothing here keeps lat in step with dlat or lng with dlng; equals and hashCode cover all four.
 */
package com.didi.hawiinav.v2.pb.order_route_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A point: lat/lng as float degrees, dlat/dlng as double in 1e-5 degrees. Field tags number the fields in the order NaviRequestBuilder fills them.
 */
public final class DoublePoint extends Message {

    /**
     * A float keeps 24 significant bits, so near a value of 116 its step is 2^-17, about 7.6e-6,
     * far coarser than the double fields.
     */
    @ProtoField(tag = 1, type = Message.Datatype.FLOAT)
    public final Float lat;

    @ProtoField(tag = 2, type = Message.Datatype.FLOAT)
    public final Float lng;

    @ProtoField(tag = 3, type = Message.Datatype.DOUBLE)
    public final Double dlat;

    @ProtoField(tag = 4, type = Message.Datatype.DOUBLE)
    public final Double dlng;

    private DoublePoint(Builder builder) {
        this.lat = builder.lat;
        this.lng = builder.lng;
        this.dlat = builder.dlat;
        this.dlng = builder.dlng;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DoublePoint)) return false;
        DoublePoint o = (DoublePoint) other;
        return equals(lat, o.lat)
                && equals(lng, o.lng)
                && equals(dlat, o.dlat)
                && equals(dlng, o.dlng);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Float and Double hash by bit pattern, so 0.0f hashes to 0 but -0.0f hashes to
            // -2147483648, and points that differ only in the sign of a zero do not share a hash.
            result = lat != null ? lat.hashCode() : 0;
            result = result * 37 + (lng != null ? lng.hashCode() : 0);
            result = result * 37 + (dlat != null ? dlat.hashCode() : 0);
            result = result * 37 + (dlng != null ? dlng.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DoublePoint> {
        public Float lat;
        public Float lng;
        public Double dlat;
        public Double dlng;

        public Builder() {
        }

        public Builder lat(Float lat) {
            this.lat = lat;
            return this;
        }

        public Builder lng(Float lng) {
            this.lng = lng;
            return this;
        }

        public Builder dlat(Double dlat) {
            this.dlat = dlat;
            return this;
        }

        public Builder dlng(Double dlng) {
            this.dlng = dlng;
            return this;
        }

        @Override
        public DoublePoint build() {
            return new DoublePoint(this);
        }
    }
}
