/*
 * Wraps one repeated list of TrafficStatusLine entries in an immutable Wire message, built only
 * through its Builder, whose setter passes the list through checkForNulls before storing it.
 */
package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * The traffic along a route, one line per stretch. Field tags number the fields in the order RouteResponseParser reads them.
 */
public final class RouteTrafficInfo extends Message {

    @ProtoField(tag = 1, type = Message.Datatype.MESSAGE, label = Message.Label.REPEATED, messageType = TrafficStatusLine.class)
    public final List<TrafficStatusLine> lineStatus;

    private RouteTrafficInfo(Builder builder) {
        this.lineStatus = immutableCopyOf(builder.lineStatus);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RouteTrafficInfo)) return false;
        RouteTrafficInfo o = (RouteTrafficInfo) other;
        return equals(lineStatus, o.lineStatus);
    }

    @Override
    public int hashCode() {
        // The hash is just the list's hash, cached in the inherited hashCode field. A null list
        // counts as 1, which is also what an empty List hashes to, so both give 1. A non-empty
        // list whose List hash comes out 0 is rehashed on each call.
        int result = hashCode;
        if (result == 0) {
            result = lineStatus != null ? lineStatus.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RouteTrafficInfo> {
        public List<TrafficStatusLine> lineStatus;

        public Builder() {
        }

        public Builder lineStatus(List<TrafficStatusLine> lineStatus) {
            this.lineStatus = checkForNulls(lineStatus);
            return this;
        }

        @Override
        public RouteTrafficInfo build() {
            return new RouteTrafficInfo(this);
        }
    }
}
