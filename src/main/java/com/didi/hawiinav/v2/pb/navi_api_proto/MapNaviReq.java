package com.didi.hawiinav.v2.pb.navi_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A route request, as NaviRequestBuilder serializes it. Field tags number the fields in the order NaviRequestBuilder fills them.
 */
public final class MapNaviReq extends Message {

    @ProtoField(tag = 1, type = Message.Datatype.MESSAGE)
    public final UserInfo userInfo;

    @ProtoField(tag = 2, type = Message.Datatype.MESSAGE)
    public final RouteInfo routeInfo;

    @ProtoField(tag = 3, type = Message.Datatype.MESSAGE)
    public final TraceInfo traceInfo;

    @ProtoField(tag = 4, type = Message.Datatype.MESSAGE)
    public final SdkInfo sdkInfo;

    @ProtoField(tag = 5, type = Message.Datatype.MESSAGE)
    public final SessionInfo sessionInfo;

    @ProtoField(tag = 6, type = Message.Datatype.MESSAGE)
    public final SwitchInfo switchInfo;

    private MapNaviReq(Builder builder) {
        this.userInfo = builder.userInfo;
        this.routeInfo = builder.routeInfo;
        this.traceInfo = builder.traceInfo;
        this.sdkInfo = builder.sdkInfo;
        this.sessionInfo = builder.sessionInfo;
        this.switchInfo = builder.switchInfo;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MapNaviReq)) return false;
        MapNaviReq o = (MapNaviReq) other;
        return equals(userInfo, o.userInfo)
                && equals(routeInfo, o.routeInfo)
                && equals(traceInfo, o.traceInfo)
                && equals(sdkInfo, o.sdkInfo)
                && equals(sessionInfo, o.sessionInfo)
                && equals(switchInfo, o.switchInfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = userInfo != null ? userInfo.hashCode() : 0;
            result = result * 37 + (routeInfo != null ? routeInfo.hashCode() : 0);
            result = result * 37 + (traceInfo != null ? traceInfo.hashCode() : 0);
            result = result * 37 + (sdkInfo != null ? sdkInfo.hashCode() : 0);
            result = result * 37 + (sessionInfo != null ? sessionInfo.hashCode() : 0);
            result = result * 37 + (switchInfo != null ? switchInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MapNaviReq> {
        public UserInfo userInfo;
        public RouteInfo routeInfo;
        public TraceInfo traceInfo;
        public SdkInfo sdkInfo;
        public SessionInfo sessionInfo;
        public SwitchInfo switchInfo;

        public Builder() {
        }

        public Builder userInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Builder routeInfo(RouteInfo routeInfo) {
            this.routeInfo = routeInfo;
            return this;
        }

        public Builder traceInfo(TraceInfo traceInfo) {
            this.traceInfo = traceInfo;
            return this;
        }

        public Builder sdkInfo(SdkInfo sdkInfo) {
            this.sdkInfo = sdkInfo;
            return this;
        }

        public Builder sessionInfo(SessionInfo sessionInfo) {
            this.sessionInfo = sessionInfo;
            return this;
        }

        public Builder switchInfo(SwitchInfo switchInfo) {
            this.switchInfo = switchInfo;
            return this;
        }

        @Override
        public MapNaviReq build() {
            return new MapNaviReq(this);
        }
    }
}
