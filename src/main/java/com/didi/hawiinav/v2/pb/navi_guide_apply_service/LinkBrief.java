/*
 * Wraps a single optional string as an immutable Wire message built through Builder.
 */
package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A road joining the route (fishbone), by name. Field tags number the fields in the order RouteResponseParser reads them.
 */
public final class LinkBrief extends Message {

    /**
     * Null when unset, and equality and the cached hash both depend on this string alone.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String roadName;

    private LinkBrief(Builder builder) {
        this.roadName = builder.roadName;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LinkBrief)) return false;
        LinkBrief o = (LinkBrief) other;
        return equals(roadName, o.roadName);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // With only one field, the hash is roadName's String hash, or 0 when it is null. A
            // result of 0 is recomputed on every call, because 0 also marks the cache as empty.
            result = roadName != null ? roadName.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LinkBrief> {
        public String roadName;

        public Builder() {
        }

        public Builder roadName(String roadName) {
            this.roadName = roadName;
            return this;
        }

        @Override
        public LinkBrief build() {
            return new LinkBrief(this);
        }
    }
}
