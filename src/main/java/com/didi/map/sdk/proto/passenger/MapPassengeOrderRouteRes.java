/*
 * Holds the answer to a route request as a Wire message of 22 optional fields: scalars, nested
 * messages (DoublePoint, DiffGeoPoints, RouteFeature) and four repeated lists (TrafficItem,
 * OdPoint, RouteMsg, RoadNameItem). Values flow one way: a caller fills the public Builder fields
 * or calls its chaining setters, build hands the builder to the private constructor, and the
 * constructor assigns each value to a final field. The lists pass through immutableCopyOf, while
 * every other field is assigned as given. build checks nothing, so any field may come out null.
 */
package com.didi.map.sdk.proto.passenger;

import java.util.List;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

/**
 * The order's route for the passenger: the result, the driver's position, eta and distance, the route and the driven track, its traffic, pass points and messages.
 */
public final class MapPassengeOrderRouteRes extends Message {

    /**
     * Tags 1 to 15 cost a single key byte on the wire. For this INT32 at tag 1 the key is (1 << 3)
     * | 0 = 8.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer ret;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String msg;

    @ProtoField(tag = 3, type = Message.Datatype.INT64)
    public final Long routeId;

    /**
     * A message field uses wire type 2, which is length-delimited. So driverPoint is written as
     * key (4 << 3) | 2 = 34, then the byte length of the encoded DoublePoint, then its bytes.
     */
    @ProtoField(tag = 4)
    public final DoublePoint driverPoint;

    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final Integer direction;

    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public final Integer eta;

    @ProtoField(tag = 7, type = Message.Datatype.INT32)
    public final Integer distance;

    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String etaStr;

    @ProtoField(tag = 9)
    public final DiffGeoPoints routePoints;

    @ProtoField(tag = 10)
    public final DiffGeoPoints trajPoints;

    /**
     * Each TrafficItem is written as its own tag-11 entry, so the order on the wire follows the
     * list order. startIndex and endIndex inside each item are plain INT32s, and no bound is
     * checked here.
     */
    @ProtoField(tag = 11, label = Message.Label.REPEATED, messageType = TrafficItem.class)
    public final List<TrafficItem> traffic;

    @ProtoField(tag = 12, type = Message.Datatype.INT64)
    public final Long trafficVersion;

    /**
     * trafficEvent and guidePointCopywriting are raw okio ByteString payloads; this class never
     * parses them and only carries the bytes.
     */
    @ProtoField(tag = 13, type = Message.Datatype.BYTES)
    public final ByteString trafficEvent;

    @ProtoField(tag = 14, type = Message.Datatype.INT64)
    public final Long routeDbId;

    @ProtoField(tag = 15, type = Message.Datatype.STRING)
    public final String inheritFailedTips;

    /**
     * From tag 16 on, the key needs two varint bytes: (16 << 3) | 2 = 130, which is over 127, so
     * it encodes as 0x82 0x01.
     */
    @ProtoField(tag = 16, label = Message.Label.REPEATED, messageType = OdPoint.class)
    public final List<OdPoint> odPoints;

    @ProtoField(tag = 17, type = Message.Datatype.BYTES)
    public final ByteString guidePointCopywriting;

    @ProtoField(tag = 18, label = Message.Label.REPEATED, messageType = RouteMsg.class)
    public final List<RouteMsg> naviMsgs;

    /**
     * drvGeoIndex and drvGeoDistanceM are plain INT32 values. Nothing in this class ties
     * drvGeoIndex to the length of routePoints.
     */
    @ProtoField(tag = 19, type = Message.Datatype.INT32)
    public final Integer drvGeoIndex;

    @ProtoField(tag = 20, type = Message.Datatype.INT32)
    public final Integer drvGeoDistanceM;

    /**
     * rf holds a RouteFeature, whose only content is a repeated list of TrafficLighInfo.
     */
    @ProtoField(tag = 21)
    public final RouteFeature rf;

    @ProtoField(tag = 22, label = Message.Label.REPEATED, messageType = RoadNameItem.class)
    public final List<RoadNameItem> roadName;

    /**
     * Each list goes through immutableCopyOf, while scalars and nested messages are assigned as
     * they are. setBuilder is called only after all assignments.
     */
    private MapPassengeOrderRouteRes(Builder builder) {
        this.ret = builder.ret;
        this.msg = builder.msg;
        this.routeId = builder.routeId;
        this.driverPoint = builder.driverPoint;
        this.direction = builder.direction;
        this.eta = builder.eta;
        this.distance = builder.distance;
        this.etaStr = builder.etaStr;
        this.routePoints = builder.routePoints;
        this.trajPoints = builder.trajPoints;
        this.traffic = immutableCopyOf(builder.traffic);
        this.trafficVersion = builder.trafficVersion;
        this.trafficEvent = builder.trafficEvent;
        this.routeDbId = builder.routeDbId;
        this.inheritFailedTips = builder.inheritFailedTips;
        this.odPoints = immutableCopyOf(builder.odPoints);
        this.guidePointCopywriting = builder.guidePointCopywriting;
        this.naviMsgs = immutableCopyOf(builder.naviMsgs);
        this.drvGeoIndex = builder.drvGeoIndex;
        this.drvGeoDistanceM = builder.drvGeoDistanceM;
        this.rf = builder.rf;
        this.roadName = immutableCopyOf(builder.roadName);
        setBuilder(builder);
    }

    /**
     * The public fields and the setters write the same slots, so either style works and the last
     * write wins. build never resets the builder, so one builder can produce several messages that
     * differ only in the fields changed between calls.
     */
    public static final class Builder extends Message.Builder<MapPassengeOrderRouteRes> {

        public Integer ret;
        public String msg;
        public Long routeId;
        public DoublePoint driverPoint;
        public Integer direction;
        public Integer eta;
        public Integer distance;
        public String etaStr;
        public DiffGeoPoints routePoints;
        public DiffGeoPoints trajPoints;
        public List<TrafficItem> traffic;
        public Long trafficVersion;
        public ByteString trafficEvent;
        public Long routeDbId;
        public String inheritFailedTips;
        public List<OdPoint> odPoints;
        public ByteString guidePointCopywriting;
        public List<RouteMsg> naviMsgs;
        public Integer drvGeoIndex;
        public Integer drvGeoDistanceM;
        public RouteFeature rf;
        public List<RoadNameItem> roadName;

        public Builder() {
        }

        public Builder ret(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder routeId(Long routeId) {
            this.routeId = routeId;
            return this;
        }

        public Builder driverPoint(DoublePoint driverPoint) {
            this.driverPoint = driverPoint;
            return this;
        }

        public Builder direction(Integer direction) {
            this.direction = direction;
            return this;
        }

        public Builder eta(Integer eta) {
            this.eta = eta;
            return this;
        }

        public Builder distance(Integer distance) {
            this.distance = distance;
            return this;
        }

        public Builder etaStr(String etaStr) {
            this.etaStr = etaStr;
            return this;
        }

        public Builder routePoints(DiffGeoPoints routePoints) {
            this.routePoints = routePoints;
            return this;
        }

        public Builder trajPoints(DiffGeoPoints trajPoints) {
            this.trajPoints = trajPoints;
            return this;
        }

        /**
         * This setter keeps the caller's list reference as passed; the only list handling happens
         * in the constructor at build time.
         */
        public Builder traffic(List<TrafficItem> traffic) {
            this.traffic = traffic;
            return this;
        }

        public Builder trafficVersion(Long trafficVersion) {
            this.trafficVersion = trafficVersion;
            return this;
        }

        public Builder trafficEvent(ByteString trafficEvent) {
            this.trafficEvent = trafficEvent;
            return this;
        }

        public Builder routeDbId(Long routeDbId) {
            this.routeDbId = routeDbId;
            return this;
        }

        public Builder inheritFailedTips(String inheritFailedTips) {
            this.inheritFailedTips = inheritFailedTips;
            return this;
        }

        public Builder odPoints(List<OdPoint> odPoints) {
            this.odPoints = odPoints;
            return this;
        }

        public Builder guidePointCopywriting(ByteString guidePointCopywriting) {
            this.guidePointCopywriting = guidePointCopywriting;
            return this;
        }

        public Builder naviMsgs(List<RouteMsg> naviMsgs) {
            this.naviMsgs = naviMsgs;
            return this;
        }

        public Builder drvGeoIndex(Integer drvGeoIndex) {
            this.drvGeoIndex = drvGeoIndex;
            return this;
        }

        public Builder drvGeoDistanceM(Integer drvGeoDistanceM) {
            this.drvGeoDistanceM = drvGeoDistanceM;
            return this;
        }

        public Builder rf(RouteFeature rf) {
            this.rf = rf;
            return this;
        }

        public Builder roadName(List<RoadNameItem> roadName) {
            this.roadName = roadName;
            return this;
        }

        @Override
        public MapPassengeOrderRouteRes build() {
            return new MapPassengeOrderRouteRes(this);
        }
    }
}
