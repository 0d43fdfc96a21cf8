/*
 * An empty Wire message with no fields, so every instance equals every other one and hashes to 0.
 */
package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;

/**
 * A marker section of a route; its parser only counts them.
 */
public final class MarkerSection extends Message {

    private MarkerSection(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MarkerSection)) return false;
        // With no fields to compare, any MarkerSection equals this one. A list of them therefore
        // compares by length alone.
        return true;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // 0 is also the not-yet-computed marker, so this branch runs on every call, which does
            // no harm.
            result = 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MarkerSection> {

        public Builder() {
        }

        @Override
        public MarkerSection build() {
            return new MarkerSection(this);
        }
    }
}
