package com.didi.hawiinav.v2.pb.navi_api_proto;

import com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint;
import com.didi.hawiinav.v2.pb.order_route_api_proto.HisTraj;
import com.didi.hawiinav.v2.pb.order_route_api_proto.NaviStatus;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * What route is asked for: ends, pass points, where the car is and has been. Field tags number the fields in the order NaviRequestBuilder fills them.
 */
public final class RouteInfo extends Message {

    @ProtoField(tag = 1, type = Message.Datatype.MESSAGE)
    public final DoublePoint startPoint;

    @ProtoField(tag = 2, type = Message.Datatype.MESSAGE)
    public final DoublePoint endPoint;

    @ProtoField(tag = 3, type = Message.Datatype.MESSAGE, label = Message.Label.REPEATED, messageType = DoublePoint.class)
    public final List<DoublePoint> passPoint;

    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer eventType;

    @ProtoField(tag = 5, type = Message.Datatype.MESSAGE)
    public final NaviStatus naviStatus;

    @ProtoField(tag = 6, type = Message.Datatype.INT64)
    public final Long lastRouteId;

    @ProtoField(tag = 7, type = Message.Datatype.MESSAGE)
    public final BindInfo bindInfo;

    @ProtoField(tag = 8, type = Message.Datatype.INT32)
    public final Integer routeCnt;

    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String routeScene;

    @ProtoField(tag = 10, type = Message.Datatype.MESSAGE)
    public final HisTraj trajs;

    @ProtoField(tag = 11, type = Message.Datatype.INT64)
    public final Long press_dia_link;

    @ProtoField(tag = 12, type = Message.Datatype.MESSAGE)
    public final Time time;

    @ProtoField(tag = 13, type = Message.Datatype.STRING)
    public final String cityId;

    @ProtoField(tag = 14, type = Message.Datatype.INT32)
    public final Integer biztype;

    private RouteInfo(Builder builder) {
        this.startPoint = builder.startPoint;
        this.endPoint = builder.endPoint;
        this.passPoint = immutableCopyOf(builder.passPoint);
        this.eventType = builder.eventType;
        this.naviStatus = builder.naviStatus;
        this.lastRouteId = builder.lastRouteId;
        this.bindInfo = builder.bindInfo;
        this.routeCnt = builder.routeCnt;
        this.routeScene = builder.routeScene;
        this.trajs = builder.trajs;
        this.press_dia_link = builder.press_dia_link;
        this.time = builder.time;
        this.cityId = builder.cityId;
        this.biztype = builder.biztype;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RouteInfo)) return false;
        RouteInfo o = (RouteInfo) other;
        return equals(startPoint, o.startPoint)
                && equals(endPoint, o.endPoint)
                && equals(passPoint, o.passPoint)
                && equals(eventType, o.eventType)
                && equals(naviStatus, o.naviStatus)
                && equals(lastRouteId, o.lastRouteId)
                && equals(bindInfo, o.bindInfo)
                && equals(routeCnt, o.routeCnt)
                && equals(routeScene, o.routeScene)
                && equals(trajs, o.trajs)
                && equals(press_dia_link, o.press_dia_link)
                && equals(time, o.time)
                && equals(cityId, o.cityId)
                && equals(biztype, o.biztype);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = startPoint != null ? startPoint.hashCode() : 0;
            result = result * 37 + (endPoint != null ? endPoint.hashCode() : 0);
            result = result * 37 + (passPoint != null ? passPoint.hashCode() : 1);
            result = result * 37 + (eventType != null ? eventType.hashCode() : 0);
            result = result * 37 + (naviStatus != null ? naviStatus.hashCode() : 0);
            result = result * 37 + (lastRouteId != null ? lastRouteId.hashCode() : 0);
            result = result * 37 + (bindInfo != null ? bindInfo.hashCode() : 0);
            result = result * 37 + (routeCnt != null ? routeCnt.hashCode() : 0);
            result = result * 37 + (routeScene != null ? routeScene.hashCode() : 0);
            result = result * 37 + (trajs != null ? trajs.hashCode() : 0);
            result = result * 37 + (press_dia_link != null ? press_dia_link.hashCode() : 0);
            result = result * 37 + (time != null ? time.hashCode() : 0);
            result = result * 37 + (cityId != null ? cityId.hashCode() : 0);
            result = result * 37 + (biztype != null ? biztype.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RouteInfo> {
        public DoublePoint startPoint;
        public DoublePoint endPoint;
        public List<DoublePoint> passPoint;
        public Integer eventType;
        public NaviStatus naviStatus;
        public Long lastRouteId;
        public BindInfo bindInfo;
        public Integer routeCnt;
        public String routeScene;
        public HisTraj trajs;
        public Long press_dia_link;
        public Time time;
        public String cityId;
        public Integer biztype;

        public Builder() {
        }

        public Builder startPoint(DoublePoint startPoint) {
            this.startPoint = startPoint;
            return this;
        }

        public Builder endPoint(DoublePoint endPoint) {
            this.endPoint = endPoint;
            return this;
        }

        public Builder passPoint(List<DoublePoint> passPoint) {
            this.passPoint = checkForNulls(passPoint);
            return this;
        }

        public Builder eventType(Integer eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder naviStatus(NaviStatus naviStatus) {
            this.naviStatus = naviStatus;
            return this;
        }

        public Builder lastRouteId(Long lastRouteId) {
            this.lastRouteId = lastRouteId;
            return this;
        }

        public Builder bindInfo(BindInfo bindInfo) {
            this.bindInfo = bindInfo;
            return this;
        }

        public Builder routeCnt(Integer routeCnt) {
            this.routeCnt = routeCnt;
            return this;
        }

        public Builder routeScene(String routeScene) {
            this.routeScene = routeScene;
            return this;
        }

        public Builder trajs(HisTraj trajs) {
            this.trajs = trajs;
            return this;
        }

        public Builder press_dia_link(Long press_dia_link) {
            this.press_dia_link = press_dia_link;
            return this;
        }

        public Builder time(Time time) {
            this.time = time;
            return this;
        }

        public Builder cityId(String cityId) {
            this.cityId = cityId;
            return this;
        }

        public Builder biztype(Integer biztype) {
            this.biztype = biztype;
            return this;
        }

        @Override
        public RouteInfo build() {
            return new RouteInfo(this);
        }
    }
}
