/*
 * Carries one message as a type code and a text in a Wire message, built through its Builder;
 * MapPassengeOrderRouteRes holds a repeated list of them at tag 18.
 */
package com.didi.map.sdk.proto.passenger;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A message about the route for the passenger: its kind and text.
 */
public final class RouteMsg extends Message {

    /**
     * type is an open INT32 code with no check here, and msgStr is sent as length-prefixed UTF-8.
     * Either may be null if never set.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer type;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String msgStr;

    private RouteMsg(Builder builder) {
        this.type = builder.type;
        this.msgStr = builder.msgStr;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<RouteMsg> {

        public Integer type;
        public String msgStr;

        public Builder() {
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder msgStr(String msgStr) {
            this.msgStr = msgStr;
            return this;
        }

        @Override
        public RouteMsg build() {
            return new RouteMsg(this);
        }
    }
}
