/*
 * Carries a numeric code and two string ids as an immutable Wire message. The values are assembled
 * through Builder and fixed by build().
 */
package com.didi.hawiinav.v2.pb.navi_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The trace a route request is logged under. Field tags number the fields in the order NaviRequestBuilder fills them.
 */
public final class TraceInfo extends Message {

    /**
     * INT64 is held as a nullable Long, and the two STRING fields are nullable too. equals
     * compares each of them exactly, so null and any set string differ.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long hintCode;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String spanId;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String traceId;

    private TraceInfo(Builder builder) {
        this.hintCode = builder.hintCode;
        this.spanId = builder.spanId;
        this.traceId = builder.traceId;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TraceInfo)) return false;
        TraceInfo o = (TraceInfo) other;
        return equals(hintCode, o.hintCode)
                && equals(spanId, o.spanId)
                && equals(traceId, o.traceId);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Long.hashCode folds the high and low 32 bits together, so hintCode 1 contributes 1.
            // With spanId and traceId both null, the result is 1*37*37 = 1369.
            result = hintCode != null ? hintCode.hashCode() : 0;
            result = result * 37 + (spanId != null ? spanId.hashCode() : 0);
            result = result * 37 + (traceId != null ? traceId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<TraceInfo> {
        public Long hintCode;
        public String spanId;
        public String traceId;

        public Builder() {
        }

        /**
         * The setters store values without any check, and build() accepts any mix of null and set
         * fields.
         */
        public Builder hintCode(Long hintCode) {
            this.hintCode = hintCode;
            return this;
        }

        public Builder spanId(String spanId) {
            this.spanId = spanId;
            return this;
        }

        public Builder traceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        @Override
        public TraceInfo build() {
            return new TraceInfo(this);
        }
    }
}
