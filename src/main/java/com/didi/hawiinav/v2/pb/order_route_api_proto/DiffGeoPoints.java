/*
 * Holds a base DoublePoint and two repeated int32 lists, dlats and dlngs, as an immutable Wire
 * message built only through its Builder. The lists are set independently, so nothing here keeps
 * their lengths equal; code that pairs them by index must fill both alike.
 */
package com.didi.hawiinav.v2.pb.order_route_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * A track as a base point and the steps to each next point, in 1e-7 degrees. Field tags number the fields in the order NaviRequestBuilder fills them.
 */
public final class DiffGeoPoints extends Message {

    @ProtoField(tag = 1, type = Message.Datatype.MESSAGE)
    public final DoublePoint base;

    /**
     * These are sent as plain int32 varints, unlike the sint32 deltas of the passenger
     * DiffGeoPoints, so the two classes differ on the wire even when they hold the same values.
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT32, label = Message.Label.REPEATED)
    public final List<Integer> dlats;

    @ProtoField(tag = 3, type = Message.Datatype.INT32, label = Message.Label.REPEATED)
    public final List<Integer> dlngs;

    private DiffGeoPoints(Builder builder) {
        this.base = builder.base;
        this.dlats = immutableCopyOf(builder.dlats);
        this.dlngs = immutableCopyOf(builder.dlngs);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DiffGeoPoints)) return false;
        DiffGeoPoints o = (DiffGeoPoints) other;
        return equals(base, o.base)
                && equals(dlats, o.dlats)
                && equals(dlngs, o.dlngs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null base counts as 0 and a null list as 1, matching an empty list, so with
            // nothing set the hash is (0*37+1)*37+1 = 38.
            result = base != null ? base.hashCode() : 0;
            result = result * 37 + (dlats != null ? dlats.hashCode() : 1);
            result = result * 37 + (dlngs != null ? dlngs.hashCode() : 1);
            hashCode = result;
        }
        return result;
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
         * Each list goes through checkForNulls before it is kept; build() then hands both lists to
         * the constructor.
         */
        public Builder dlats(List<Integer> dlats) {
            this.dlats = checkForNulls(dlats);
            return this;
        }

        public Builder dlngs(List<Integer> dlngs) {
            this.dlngs = checkForNulls(dlngs);
            return this;
        }

        @Override
        public DiffGeoPoints build() {
            return new DiffGeoPoints(this);
        }
    }
}
