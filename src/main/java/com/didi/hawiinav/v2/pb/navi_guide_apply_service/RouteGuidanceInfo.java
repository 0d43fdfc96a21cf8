/*
 * Gathers one route's scalar values, nested messages and seven repeated lists into a single
 * immutable Wire message. Builder setters store scalars directly and pass each list through
 * checkForNulls. build() hands the builder to the private constructor, which stores scalars and
 * nested messages as given and routes every list through immutableCopyOf. equals and hashCode
 * visit all thirteen fields in declaration order, recursing into nested messages such as
 * StartNavi, Event, MapRoutePoint and RouteTrafficInfo.
 */
package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * One route's guidance: id, travel time (seconds) and distance, the opening sentence, events, shape points, marker sections, road names, fishbone roads, traffic lights, the service's args, traffic and tags. Field tags number the fields in the order RouteResponseParser reads them.
 */
public final class RouteGuidanceInfo extends Message {

    /**
     * These are nullable Integers, so each value must fit a signed 32-bit range. Null means unset.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer traffictime;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer distance;

    @ProtoField(tag = 3, type = Message.Datatype.MESSAGE)
    public final StartNavi startNavi;

    /**
     * REPEATED with messageType tells Wire which class to decode each entry into. Entries keep the
     * order in which they were given.
     */
    @ProtoField(tag = 4, type = Message.Datatype.MESSAGE, label = Message.Label.REPEATED, messageType = Event.class)
    public final List<Event> event;

    /**
     * Shape points use DoublePoint from order_route_api_proto, the same type that MapRoutePoint
     * wraps as its location.
     */
    @ProtoField(tag = 5, type = Message.Datatype.MESSAGE, label = Message.Label.REPEATED, messageType = DoublePoint.class)
    public final List<DoublePoint> coor;

    /**
     * Because MarkerSection has no fields, two routes' markerSection lists are equal exactly when
     * they have the same length.
     */
    @ProtoField(tag = 6, type = Message.Datatype.MESSAGE, label = Message.Label.REPEATED, messageType = MarkerSection.class)
    public final List<MarkerSection> markerSection;

    @ProtoField(tag = 7, type = Message.Datatype.MESSAGE, label = Message.Label.REPEATED, messageType = RouteRoadName.class)
    public final List<RouteRoadName> roadName;

    @ProtoField(tag = 8, type = Message.Datatype.MESSAGE, label = Message.Label.REPEATED, messageType = LinkBrief.class)
    public final List<LinkBrief> fishbone;

    /**
     * Each entry is a full MapRoutePoint with its own location, index and offset, compared and
     * hashed field by field.
     */
    @ProtoField(tag = 9, type = Message.Datatype.MESSAGE, label = Message.Label.REPEATED, messageType = MapRoutePoint.class)
    public final List<MapRoutePoint> trafficLight;

    /**
     * INT64 held as a nullable Long. It is only one of the thirteen fields that equals compares,
     * so two routes with the same routeid but different contents are not equal.
     */
    @ProtoField(tag = 10, type = Message.Datatype.INT64)
    public final Long routeid;

    /**
     * A string stored untouched and compared exactly by equals.
     */
    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public final String args;

    @ProtoField(tag = 12, type = Message.Datatype.MESSAGE)
    public final RouteTrafficInfo trafficInfo;

    @ProtoField(tag = 13, type = Message.Datatype.MESSAGE, label = Message.Label.REPEATED, messageType = RouteTag.class)
    public final List<RouteTag> tag;

    private RouteGuidanceInfo(Builder builder) {
        this.traffictime = builder.traffictime;
        this.distance = builder.distance;
        this.startNavi = builder.startNavi;
        this.event = immutableCopyOf(builder.event);
        this.coor = immutableCopyOf(builder.coor);
        this.markerSection = immutableCopyOf(builder.markerSection);
        this.roadName = immutableCopyOf(builder.roadName);
        this.fishbone = immutableCopyOf(builder.fishbone);
        this.trafficLight = immutableCopyOf(builder.trafficLight);
        this.routeid = builder.routeid;
        this.args = builder.args;
        this.trafficInfo = builder.trafficInfo;
        this.tag = immutableCopyOf(builder.tag);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RouteGuidanceInfo)) return false;
        RouteGuidanceInfo o = (RouteGuidanceInfo) other;
        return equals(traffictime, o.traffictime)
                && equals(distance, o.distance)
                && equals(startNavi, o.startNavi)
                && equals(event, o.event)
                && equals(coor, o.coor)
                && equals(markerSection, o.markerSection)
                && equals(roadName, o.roadName)
                && equals(fishbone, o.fishbone)
                && equals(trafficLight, o.trafficLight)
                && equals(routeid, o.routeid)
                && equals(args, o.args)
                && equals(trafficInfo, o.trafficInfo)
                && equals(tag, o.tag);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Folds each field into result*37 + hash. For example, traffictime 60 and distance 100
            // start the hash at 60*37+100 = 2320. After that, every null scalar only multiplies by
            // 37, while every null list also adds 1.
            result = traffictime != null ? traffictime.hashCode() : 0;
            result = result * 37 + (distance != null ? distance.hashCode() : 0);
            result = result * 37 + (startNavi != null ? startNavi.hashCode() : 0);
            // A null list adds 1 rather than 0, the same value List.hashCode gives for an empty
            // list. A null list and an empty one therefore hash alike, while equals still tells
            // them apart.
            result = result * 37 + (event != null ? event.hashCode() : 1);
            result = result * 37 + (coor != null ? coor.hashCode() : 1);
            result = result * 37 + (markerSection != null ? markerSection.hashCode() : 1);
            result = result * 37 + (roadName != null ? roadName.hashCode() : 1);
            result = result * 37 + (fishbone != null ? fishbone.hashCode() : 1);
            result = result * 37 + (trafficLight != null ? trafficLight.hashCode() : 1);
            result = result * 37 + (routeid != null ? routeid.hashCode() : 0);
            result = result * 37 + (args != null ? args.hashCode() : 0);
            result = result * 37 + (trafficInfo != null ? trafficInfo.hashCode() : 0);
            result = result * 37 + (tag != null ? tag.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RouteGuidanceInfo> {
        public Integer traffictime;
        public Integer distance;
        public StartNavi startNavi;
        public List<Event> event;
        public List<DoublePoint> coor;
        public List<MarkerSection> markerSection;
        public List<RouteRoadName> roadName;
        public List<LinkBrief> fishbone;
        public List<MapRoutePoint> trafficLight;
        public Long routeid;
        public String args;
        public RouteTrafficInfo trafficInfo;
        public List<RouteTag> tag;

        public Builder() {
        }

        public Builder traffictime(Integer traffictime) {
            this.traffictime = traffictime;
            return this;
        }

        public Builder distance(Integer distance) {
            this.distance = distance;
            return this;
        }

        public Builder startNavi(StartNavi startNavi) {
            this.startNavi = startNavi;
            return this;
        }

        public Builder event(List<Event> event) {
            // The builder keeps whatever checkForNulls returns, and build() later passes that
            // through immutableCopyOf.
            this.event = checkForNulls(event);
            return this;
        }

        public Builder coor(List<DoublePoint> coor) {
            this.coor = checkForNulls(coor);
            return this;
        }

        public Builder markerSection(List<MarkerSection> markerSection) {
            this.markerSection = checkForNulls(markerSection);
            return this;
        }

        public Builder roadName(List<RouteRoadName> roadName) {
            this.roadName = checkForNulls(roadName);
            return this;
        }

        public Builder fishbone(List<LinkBrief> fishbone) {
            this.fishbone = checkForNulls(fishbone);
            return this;
        }

        public Builder trafficLight(List<MapRoutePoint> trafficLight) {
            this.trafficLight = checkForNulls(trafficLight);
            return this;
        }

        public Builder routeid(Long routeid) {
            this.routeid = routeid;
            return this;
        }

        public Builder args(String args) {
            this.args = args;
            return this;
        }

        public Builder trafficInfo(RouteTrafficInfo trafficInfo) {
            this.trafficInfo = trafficInfo;
            return this;
        }

        /**
         * Like the other list setters, this replaces any list set earlier rather than appending to
         * it.
         */
        public Builder tag(List<RouteTag> tag) {
            this.tag = checkForNulls(tag);
            return this;
        }

        @Override
        public RouteGuidanceInfo build() {
            // No field is required, so a builder with nothing set still builds a message whose
            // scalars are null.
            return new RouteGuidanceInfo(this);
        }
    }
}
