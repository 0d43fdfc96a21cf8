/*
 * Couples a DIKindEnum with an optional DIDestination as an immutable Wire message built through
 * Builder. Nothing here ties the two fields together, so a message may carry either, both or
 * neither whatever the kind.
 */
package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * What a display event shows: its kind and, for destinations, the destination. Field tags number the fields in the order RouteResponseParser reads them.
 */
public final class DIInfo extends Message {

    /**
     * Stored as the enum constant, with its number on the wire supplied by DIKindEnum.getValue.
     * The field is null when the kind was never set, and equals treats that as different from
     * DIKind_Unknown.
     */
    @ProtoField(tag = 1, type = Message.Datatype.ENUM, enumType = DIKindEnum.class)
    public final DIKindEnum infoKind;

    @ProtoField(tag = 2, type = Message.Datatype.MESSAGE)
    public final DIDestination infoDIDest;

    private DIInfo(Builder builder) {
        this.infoKind = builder.infoKind;
        this.infoDIDest = builder.infoDIDest;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DIInfo)) return false;
        DIInfo o = (DIInfo) other;
        return equals(infoKind, o.infoKind)
                && equals(infoDIDest, o.infoDIDest);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // An enum's hashCode is Object's identity hash, which can differ between runs. This
            // hash is therefore stable only within one process.
            result = infoKind != null ? infoKind.hashCode() : 0;
            result = result * 37 + (infoDIDest != null ? infoDIDest.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DIInfo> {
        public DIKindEnum infoKind;
        public DIDestination infoDIDest;

        public Builder() {
        }

        public Builder infoKind(DIKindEnum infoKind) {
            this.infoKind = infoKind;
            return this;
        }

        public Builder infoDIDest(DIDestination infoDIDest) {
            this.infoDIDest = infoDIDest;
            return this;
        }

        @Override
        public DIInfo build() {
            return new DIInfo(this);
        }
    }
}
