/*
 * Carries a session's sequence number and id as an immutable Wire message. Callers fill the
 * Builder through its public fields or chained setters. build() then hands the builder to the
 * private constructor, which copies each field once. Because the message never changes after that,
 * hashCode can cache its result.
 */
package com.didi.hawiinav.v2.pb.navi_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The navigation session a route request belongs to. Field tags number the fields in the order NaviRequestBuilder fills them.
 */
public final class SessionInfo extends Message {

    /**
     * Tag numbers are what identify fields in the encoded form, so renumbering one breaks exchange
     * with anything already using it. INT64 is held as a nullable Long, and null means unset.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long seq;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String sessionId;

    private SessionInfo(Builder builder) {
        this.seq = builder.seq;
        this.sessionId = builder.sessionId;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SessionInfo)) return false;
        SessionInfo o = (SessionInfo) other;
        return equals(seq, o.seq)
                && equals(sessionId, o.sessionId);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The result is cached in the inherited hashCode field, where 0 means not yet computed.
        // For example, seq 1 with no sessionId gives 1*37+0 = 37.
        if (result == 0) {
            result = seq != null ? seq.hashCode() : 0;
            result = result * 37 + (sessionId != null ? sessionId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SessionInfo> {
        public Long seq;
        public String sessionId;

        public Builder() {
        }

        public Builder seq(Long seq) {
            this.seq = seq;
            return this;
        }

        public Builder sessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        @Override
        public SessionInfo build() {
            return new SessionInfo(this);
        }
    }
}
