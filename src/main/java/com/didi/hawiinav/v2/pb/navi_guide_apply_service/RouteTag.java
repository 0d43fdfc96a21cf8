/*
 * Holds one string key and one string value as an immutable Wire message built only through its
 * Builder; equals and hashCode cover key, then value.
 */
package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A key/value tag of a route (originRouteETA, dynamicRouteETA, KeyRoadName, ...). Field tags number the fields in the order RouteResponseParser reads them.
 */
public final class RouteTag extends Message {

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String key;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String value;

    private RouteTag(Builder builder) {
        this.key = builder.key;
        this.value = builder.value;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RouteTag)) return false;
        RouteTag o = (RouteTag) other;
        return equals(key, o.key)
                && equals(value, o.value);
    }

    @Override
    public int hashCode() {
        // The key is weighted by 37, so order matters: key "a" (97) and value "b" (98) give
        // 97*37+98 = 3687, while the swapped tag gives 98*37+97 = 3723. Null strings count as 0,
        // and two nulls give 0, which is never kept in the cache.
        int result = hashCode;
        if (result == 0) {
            result = key != null ? key.hashCode() : 0;
            result = result * 37 + (value != null ? value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RouteTag> {
        public String key;
        public String value;

        public Builder() {
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        @Override
        public RouteTag build() {
            return new RouteTag(this);
        }
    }
}
