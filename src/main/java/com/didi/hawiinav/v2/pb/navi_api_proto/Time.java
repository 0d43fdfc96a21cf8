/*
 * Pairs two optional INT32 time values as an immutable Wire message. Builder collects them, and
 * build() copies them into the message through the private constructor.
 */
package com.didi.hawiinav.v2.pb.navi_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Times of a route request, in seconds. Field tags number the fields in the order NaviRequestBuilder fills them.
 */
public final class Time extends Message {

    /**
     * Values are boxed Integers, so a seconds count must fit a signed 32-bit int. Null means the
     * value was never set.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer lastBindGpsTime;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer phoneTime;

    private Time(Builder builder) {
        this.lastBindGpsTime = builder.lastBindGpsTime;
        this.phoneTime = builder.phoneTime;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Time)) return false;
        Time o = (Time) other;
        return equals(lastBindGpsTime, o.lastBindGpsTime)
                && equals(phoneTime, o.phoneTime);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // For example, lastBindGpsTime 10 and phoneTime 20 hash to 10*37+20 = 390, which is then
        // cached in the inherited hashCode field.
        if (result == 0) {
            result = lastBindGpsTime != null ? lastBindGpsTime.hashCode() : 0;
            result = result * 37 + (phoneTime != null ? phoneTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Time> {
        public Integer lastBindGpsTime;
        public Integer phoneTime;

        public Builder() {
        }

        public Builder lastBindGpsTime(Integer lastBindGpsTime) {
            this.lastBindGpsTime = lastBindGpsTime;
            return this;
        }

        public Builder phoneTime(Integer phoneTime) {
            this.phoneTime = phoneTime;
            return this;
        }

        @Override
        public Time build() {
            return new Time(this);
        }
    }
}
