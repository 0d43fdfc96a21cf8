/*
 * Groups three optional string values as an immutable Wire message. The values go into Builder,
 * and build() copies them into the message once.
 */
package com.didi.hawiinav.v2.pb.navi_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The driver a route request is made for. Field tags number the fields in the order NaviRequestBuilder fills them.
 */
public final class UserInfo extends Message {

    /**
     * All three are nullable Strings stored as given, with no trimming or validation. equals
     * therefore compares them exactly and case-sensitively.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String ticket;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String userId;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String phone;

    private UserInfo(Builder builder) {
        this.ticket = builder.ticket;
        this.userId = builder.userId;
        this.phone = builder.phone;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserInfo)) return false;
        UserInfo o = (UserInfo) other;
        return equals(ticket, o.ticket)
                && equals(userId, o.userId)
                && equals(phone, o.phone);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Hashes ticket, userId and phone in tag order with weights 37*37, 37 and 1. For
            // example, if only phone is set, the result is just its String hash, and a 0 result is
            // recomputed on every call.
            result = ticket != null ? ticket.hashCode() : 0;
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (phone != null ? phone.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserInfo> {
        public String ticket;
        public String userId;
        public String phone;

        public Builder() {
        }

        public Builder ticket(String ticket) {
            this.ticket = ticket;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        @Override
        public UserInfo build() {
            return new UserInfo(this);
        }
    }
}
