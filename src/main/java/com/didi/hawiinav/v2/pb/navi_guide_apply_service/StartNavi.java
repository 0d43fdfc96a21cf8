/*
 * Holds one sentence string in an immutable Wire message made only through Builder.build().
 */
package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * What is said as guidance starts. Field tags number the fields in the order RouteResponseParser reads them.
 */
public final class StartNavi extends Message {

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String sentence;

    private StartNavi(Builder builder) {
        this.sentence = builder.sentence;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StartNavi)) return false;
        StartNavi o = (StartNavi) other;
        // Equality rests on sentence alone, so two instances with the same text are equal.
        return equals(sentence, o.sentence);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash equals the sentence's String hash, cached in the inherited hashCode field.
            // With a null sentence it is 0, the value that marks the cache as empty, so it is
            // recomputed on every call.
            result = sentence != null ? sentence.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<StartNavi> {
        public String sentence;

        public Builder() {
        }

        public Builder sentence(String sentence) {
            this.sentence = sentence;
            return this;
        }

        @Override
        public StartNavi build() {
            return new StartNavi(this);
        }
    }
}
