/*
 * Holds a base DoublePoint from this package and two sint32 delta lists in an immutable Wire
 * message built only through its Builder.
 */
package com.didi.map.sdk.proto.passenger;

import java.util.List;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Points sent as a base point and the running deltas of latitude and longitude from it.
 */
public final class DiffGeoPoints extends Message {

    @ProtoField(tag = 1)
    public final DoublePoint base;

    /**
     * SINT32 uses zigzag encoding, so small negative deltas stay as short on the wire as small
     * positive ones.
     */
    @ProtoField(tag = 2, type = Message.Datatype.SINT32, label = Message.Label.REPEATED)
    public final List<Integer> dlats;

    @ProtoField(tag = 3, type = Message.Datatype.SINT32, label = Message.Label.REPEATED)
    public final List<Integer> dlngs;

    /**
     * The class declares no equals or hashCode of its own, so comparison and hashing come from
     * Message.
     */
    private DiffGeoPoints(Builder builder) {
        this.base = builder.base;
        this.dlats = immutableCopyOf(builder.dlats);
        this.dlngs = immutableCopyOf(builder.dlngs);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DiffGeoPoints> {

        public DoublePoint base;
        public List<Integer> dlats;
        public List<Integer> dlngs;

        public Builder() {
        }

        public Builder base(DoublePoint base) {
            this.base = base;
            return this;
        }

        /**
         * Unlike the order route DiffGeoPoints, these setters store the list as given, with no
         * checkForNulls step.
         */
        public Builder dlats(List<Integer> dlats) {
            this.dlats = dlats;
            return this;
        }

        public Builder dlngs(List<Integer> dlngs) {
            this.dlngs = dlngs;
            return this;
        }

        @Override
        public DiffGeoPoints build() {
            return new DiffGeoPoints(this);
        }
    }
}
