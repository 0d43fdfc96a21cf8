/*
 * Carries a service reply as an integer ret, a traceId string, an opaque ByteString pack and an
 * integer confidence, in an immutable Wire message built only through its Builder. The pack stays
 * as raw bytes here; nothing in this class decodes it, so any reader must parse routeEngineResPack
 * itself. equals and hashCode walk the four fields in declaration order.
 */
package com.didi.hawiinav.v2.pb.order_route_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import okio.ByteString;

/**
 * The route service's answer to a driver's order route request: result code, trace id, the route engine's packed result and the main/side road confidence. Field tags number the fields in the order RouteResponseParser reads them.
 */
public final class DriverOrderRouteRes extends Message {

    /**
     * Both ret and confidence are boxed, so an unset value reads as null, not 0.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer ret;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String traceId;

    /**
     * okio's ByteString is immutable and compares by content, so two replies with the same bytes
     * in the pack count as equal.
     */
    @ProtoField(tag = 3, type = Message.Datatype.BYTES)
    public final ByteString routeEngineResPack;

    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer confidence;

    private DriverOrderRouteRes(Builder builder) {
        this.ret = builder.ret;
        this.traceId = builder.traceId;
        this.routeEngineResPack = builder.routeEngineResPack;
        this.confidence = builder.confidence;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DriverOrderRouteRes)) return false;
        DriverOrderRouteRes o = (DriverOrderRouteRes) other;
        return equals(ret, o.ret)
                && equals(traceId, o.traceId)
                && equals(routeEngineResPack, o.routeEngineResPack)
                && equals(confidence, o.confidence);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Integer hashes to its own value, ByteString to a hash of its bytes, and null fields
            // count as 0. With only ret set to 0 the whole hash is 0, which marks the cache as
            // empty, so that case is recomputed on each call.
            result = ret != null ? ret.hashCode() : 0;
            result = result * 37 + (traceId != null ? traceId.hashCode() : 0);
            result = result * 37 + (routeEngineResPack != null ? routeEngineResPack.hashCode() : 0);
            result = result * 37 + (confidence != null ? confidence.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DriverOrderRouteRes> {
        public Integer ret;
        public String traceId;
        public ByteString routeEngineResPack;
        public Integer confidence;

        public Builder() {
        }

        public Builder ret(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder traceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public Builder routeEngineResPack(ByteString routeEngineResPack) {
            this.routeEngineResPack = routeEngineResPack;
            return this;
        }

        public Builder confidence(Integer confidence) {
            this.confidence = confidence;
            return this;
        }

        @Override
        public DriverOrderRouteRes build() {
            return new DriverOrderRouteRes(this);
        }
    }
}
